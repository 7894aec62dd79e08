/*
 * Supplies CalendarPresenter objects to Dagger from four providers, one for each constructor
 * argument. The constructor stores the providers and get reads one value from each, in constructor
 * order, to build the presenter. The static create method wraps the same four providers in a new
 * factory. Nothing is cached here, so each get call returns a new presenter, and whether the
 * use-case factories and repository are shared depends on the providers passed in.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CalendarUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  /**
   * Each field is a provider, not a dependency, so no value is resolved until get runs.
   */
  private final Provider<CalendarUseCasesFactory> useCaseFactoryProvider;

  private final Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider;

  private final Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider;

  private final Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider;

  public CalendarPresenter_Factory(
      Provider<CalendarUseCasesFactory> useCaseFactoryProvider,
      Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider,
      Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails only when get calls it.
    assert useCaseFactoryProvider != null;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    assert templateUseCasesFactoryProvider != null;
    this.templateUseCasesFactoryProvider = templateUseCasesFactoryProvider;
    assert categoryUseCasesFactoryProvider != null;
    this.categoryUseCasesFactoryProvider = categoryUseCasesFactoryProvider;
    assert foodPlanDataRepositoryProvider != null;
    this.foodPlanDataRepositoryProvider = foodPlanDataRepositoryProvider;
  }

  @Override
  public CalendarPresenter get() {
    // The arguments go in the order calendar, template, category, repository. Because the four
    // types differ, a wrong order fails to compile instead of mixing up dependencies.
    return new CalendarPresenter(
        useCaseFactoryProvider.get(),
        templateUseCasesFactoryProvider.get(),
        categoryUseCasesFactoryProvider.get(),
        foodPlanDataRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, but the return type is the Factory interface.
   */
  public static Factory<CalendarPresenter> create(
      Provider<CalendarUseCasesFactory> useCaseFactoryProvider,
      Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider,
      Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    return new CalendarPresenter_Factory(
        useCaseFactoryProvider,
        templateUseCasesFactoryProvider,
        categoryUseCasesFactoryProvider,
        foodPlanDataRepositoryProvider);
  }
}
