/*
 * Builds TemplatePresenter instances for dependency injection with Dagger. It keeps one Provider
 * for each constructor argument, and create is a static way to build the same factory. Each call
 * to get reads a value from every provider and returns a new presenter.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatePresenter_Factory implements Factory<TemplatePresenter> {
  private final Provider<TemplateUseCasesFactory> useCaseFactoryProvider;
  private final Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider;
  private final Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider;

  public TemplatePresenter_Factory(
      Provider<TemplateUseCasesFactory> useCaseFactoryProvider,
      Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, in get.
    assert useCaseFactoryProvider != null;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    assert categoryUseCasesFactoryProvider != null;
    this.categoryUseCasesFactoryProvider = categoryUseCasesFactoryProvider;
    assert foodPlanDataRepositoryProvider != null;
    this.foodPlanDataRepositoryProvider = foodPlanDataRepositoryProvider;
  }

  @Override
  public TemplatePresenter get() {
    return new TemplatePresenter(
        useCaseFactoryProvider.get(),
        categoryUseCasesFactoryProvider.get(),
        foodPlanDataRepositoryProvider.get());
  }

  public static Factory<TemplatePresenter> create(
      Provider<TemplateUseCasesFactory> useCaseFactoryProvider,
      Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    return new TemplatePresenter_Factory(
        useCaseFactoryProvider, categoryUseCasesFactoryProvider, foodPlanDataRepositoryProvider);
  }
}
