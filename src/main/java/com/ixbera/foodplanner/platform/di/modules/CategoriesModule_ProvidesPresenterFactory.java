/*
 * Produces CategoriesPresenter instances for injection. It resolves a CategoryUseCasesFactory and
 * a FoodPlanDataRepository from two providers and passes them to
 * CategoriesModule.providesPresenter. The constructor and create only record the module and the
 * providers; the work happens in get. Because providesPresenter constructs a new presenter on
 * every call, each get returns a fresh presenter bound to the module's single view.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.CategoriesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoriesModule_ProvidesPresenterFactory implements Factory<CategoriesPresenter> {
  private final CategoriesModule module;

  private final Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider;

  private final Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider;

  public CategoriesModule_ProvidesPresenterFactory(
      CategoriesModule module,
      Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    // These asserts run only with assertions enabled; without them a null argument is stored as
    // given.
    assert module != null;
    this.module = module;
    assert categoryUseCasesFactoryProvider != null;
    this.categoryUseCasesFactoryProvider = categoryUseCasesFactoryProvider;
    assert foodPlanDataRepositoryProvider != null;
    this.foodPlanDataRepositoryProvider = foodPlanDataRepositoryProvider;
  }

  @Override
  public CategoriesPresenter get() {
    // Both providers are called on every get, the use-case factory first and then the repository,
    // matching the parameter order of providesPresenter. A null presenter becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            categoryUseCasesFactoryProvider.get(), foodPlanDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesPresenter> create(
      CategoriesModule module,
      Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    return new CategoriesModule_ProvidesPresenterFactory(
        module, categoryUseCasesFactoryProvider, foodPlanDataRepositoryProvider);
  }

  /** Proxies {@link CategoriesModule#providesPresenter(CategoryUseCasesFactory, FoodPlanDataRepository)}. */
  public static CategoriesPresenter proxyProvidesPresenter(
      CategoriesModule instance,
      CategoryUseCasesFactory categoryUseCasesFactory,
      FoodPlanDataRepository foodPlanDataRepository) {
    // Invokes the module with arguments the caller supplies, skipping the providers and the null
    // check.
    return instance.providesPresenter(categoryUseCasesFactory, foodPlanDataRepository);
  }
}
