/*
 * Adapts TemplateModule.providesPresenter, which takes three dependencies, to Dagger's Factory
 * interface. The factory stores the module plus one provider per dependency. Each get() asks all
 * three providers and hands their results to the module in the order the method declares: template
 * use cases, category use cases, then the data repository. The module returns a new view-bound
 * presenter, which is null-checked. create mirrors the constructor, and proxyProvidesPresenter
 * calls the module directly with ready-made arguments.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.TemplatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateModule_ProvidesPresenterFactory implements Factory<TemplatePresenter> {
  private final TemplateModule module;
  /**
   * Each provider is queried once per get(), so sharing between presenters is decided by each
   * provider's own scope.
   */
  private final Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider;
  private final Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider;
  private final Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider;

  public TemplateModule_ProvidesPresenterFactory(TemplateModule module,
      Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider,
      Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {

    // All four checks run only with assertions enabled. Otherwise a null provider is stored and
    // fails when get() dereferences it.
    assert module != null;
    this.module = module;
    assert templateUseCasesFactoryProvider != null;
    this.templateUseCasesFactoryProvider = templateUseCasesFactoryProvider;
    assert categoryUseCasesFactoryProvider != null;
    this.categoryUseCasesFactoryProvider = categoryUseCasesFactoryProvider;
    assert foodPlanDataRepositoryProvider != null;
    this.foodPlanDataRepositoryProvider = foodPlanDataRepositoryProvider;
  }

  @Override
  public TemplatePresenter get() {
    // Java evaluates arguments left to right, so the template, category and repository providers
    // are called in that order. If one throws, the later ones are not called. A null presenter
    // results in a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesPresenter(templateUseCasesFactoryProvider.get(), categoryUseCasesFactoryProvider.get(), foodPlanDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplatePresenter> create(TemplateModule module, Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider,
      Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider, Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    // Equivalent to the constructor. The parameter order must match it, because the two use-case
    // providers have different types and would not compile if swapped.
    return new TemplateModule_ProvidesPresenterFactory(module, templateUseCasesFactoryProvider, categoryUseCasesFactoryProvider, foodPlanDataRepositoryProvider);
  }

  /**
   * Proxies {@link TemplateModule#providesPresenter(TemplateUseCasesFactory, CategoryUseCasesFactory, FoodPlanDataRepository)}.
   */
  public static TemplatePresenter proxyProvidesPresenter(TemplateModule instance, TemplateUseCasesFactory templateUseCasesFactory,
      CategoryUseCasesFactory categoryUseCasesFactory, FoodPlanDataRepository foodPlanDataRepository) {
    // Skips the providers entirely, so the caller must supply all three dependencies, in the same
    // order the module method declares them.
    return instance.providesPresenter(templateUseCasesFactory, categoryUseCasesFactory, foodPlanDataRepository);
  }
}
