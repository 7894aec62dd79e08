/*
 * Creates SplashPresenter instances for dependency injection. It fetches a FoodPlanUseCasesFactory
 * from the provider on each get() and passes it to a new presenter, so no presenter is reused
 * between calls.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    private final Provider<FoodPlanUseCasesFactory> useCaseFactoryProvider;

    public SplashPresenter_Factory(Provider<FoodPlanUseCasesFactory> useCaseFactoryProvider) {
        // Runs only with JVM assertions enabled.
        assert useCaseFactoryProvider != null;
        this.useCaseFactoryProvider = useCaseFactoryProvider;
    }

    @Override
    public SplashPresenter get() {
        return new SplashPresenter(useCaseFactoryProvider.get());
    }

    public static Factory<SplashPresenter> create(
            Provider<FoodPlanUseCasesFactory> useCaseFactoryProvider) {
        return new SplashPresenter_Factory(useCaseFactoryProvider);
    }
}
