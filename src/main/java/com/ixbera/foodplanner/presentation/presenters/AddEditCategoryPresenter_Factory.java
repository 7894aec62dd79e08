/*
 * Dagger factory that builds a new AddEditCategoryPresenter on every get call, pulling one value
 * from each of the two providers. The factory does not cache the presenter.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditCategoryPresenter_Factory implements Factory<AddEditCategoryPresenter> {
  private final Provider<CategoryUseCasesFactory> useCaseFactoryProvider;
  private final Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider;

  public AddEditCategoryPresenter_Factory(
      Provider<CategoryUseCasesFactory> useCaseFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is
    // accepted here and fails later in get.
    assert useCaseFactoryProvider != null;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    assert foodPlanDataRepositoryProvider != null;
    this.foodPlanDataRepositoryProvider = foodPlanDataRepositoryProvider;
  }

  @Override
  public AddEditCategoryPresenter get() {
    return new AddEditCategoryPresenter(
        useCaseFactoryProvider.get(), foodPlanDataRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the same two providers without calling get on them, so
   * dependency lookup waits until get.
   */
  public static Factory<AddEditCategoryPresenter> create(
      Provider<CategoryUseCasesFactory> useCaseFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    return new AddEditCategoryPresenter_Factory(
            useCaseFactoryProvider, foodPlanDataRepositoryProvider);
  }
}
