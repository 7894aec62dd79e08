/*
 * Builds PlanConfigPresenter for Dagger from one provider of the food plan use-case factory. get
 * returns a new presenter, built with that provider's current value, on each call. create wraps
 * the same provider in a new factory.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanConfigPresenter_Factory implements Factory<PlanConfigPresenter> {
  private final Provider<FoodPlanUseCasesFactory> useCaseFactoryProvider;

  public PlanConfigPresenter_Factory(Provider<FoodPlanUseCasesFactory> useCaseFactoryProvider) {
    // Checked only when assertions are enabled.
    assert useCaseFactoryProvider != null;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
  }

  @Override
  public PlanConfigPresenter get() {
    return new PlanConfigPresenter(useCaseFactoryProvider.get());
  }

  public static Factory<PlanConfigPresenter> create(
      Provider<FoodPlanUseCasesFactory> useCaseFactoryProvider) {
    return new PlanConfigPresenter_Factory(useCaseFactoryProvider);
  }
}
