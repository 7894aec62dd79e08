/*
 * Builds CategoriesPresenter for Dagger from a category use-case factory provider and a repository
 * provider. get reads both providers and returns a new presenter each time it is called. create
 * wraps the same two providers in a new factory.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesPresenter_Factory implements Factory<CategoriesPresenter> {
  private final Provider<CategoryUseCasesFactory> useCaseFactoryProvider;

  private final Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider;

  public CategoriesPresenter_Factory(
      Provider<CategoryUseCasesFactory> useCaseFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, inside get.
    assert useCaseFactoryProvider != null;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    assert foodPlanDataRepositoryProvider != null;
    this.foodPlanDataRepositoryProvider = foodPlanDataRepositoryProvider;
  }

  @Override
  public CategoriesPresenter get() {
    // Arguments are passed in the order the constructor expects: the factory first, then the
    // repository.
    return new CategoriesPresenter(
        useCaseFactoryProvider.get(), foodPlanDataRepositoryProvider.get());
  }

  public static Factory<CategoriesPresenter> create(
      Provider<CategoryUseCasesFactory> useCaseFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    return new CategoriesPresenter_Factory(useCaseFactoryProvider, foodPlanDataRepositoryProvider);
  }
}
