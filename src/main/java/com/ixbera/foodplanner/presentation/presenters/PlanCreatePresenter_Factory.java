/*
 * Builds PlanCreatePresenter instances for dependency injection. Each get() call takes a
 * FoodPlanUseCasesFactory from the provider and returns a new presenter, so no instance is cached
 * here.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanCreatePresenter_Factory implements Factory<PlanCreatePresenter> {
    private final Provider<FoodPlanUseCasesFactory> useCaseFactoryProvider;

    public PlanCreatePresenter_Factory(Provider<FoodPlanUseCasesFactory> useCaseFactoryProvider) {
        // Java checks this only when the JVM runs with assertions enabled. Otherwise a null
        // provider surfaces as a NullPointerException in get().
        assert useCaseFactoryProvider != null;
        this.useCaseFactoryProvider = useCaseFactoryProvider;
    }

    @Override
    public PlanCreatePresenter get() {
        return new PlanCreatePresenter(useCaseFactoryProvider.get());
    }

    public static Factory<PlanCreatePresenter> create(
            Provider<FoodPlanUseCasesFactory> useCaseFactoryProvider) {
        return new PlanCreatePresenter_Factory(useCaseFactoryProvider);
    }
}
