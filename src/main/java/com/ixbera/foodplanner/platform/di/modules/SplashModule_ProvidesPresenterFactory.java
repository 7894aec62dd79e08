/*
 * Adapts SplashModule.providesPresenter to Dagger's Factory interface. Each get() asks the stored
 * provider for a FoodPlanUseCasesFactory, passes it to the module, and returns the new view-bound
 * SplashPresenter after a null check. create mirrors the constructor. proxyProvidesPresenter lets
 * a caller with the argument already in hand call the module directly.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidesPresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<FoodPlanUseCasesFactory> foodPlanUseCasesFactoryProvider;

  public SplashModule_ProvidesPresenterFactory(
      SplashModule module, Provider<FoodPlanUseCasesFactory> foodPlanUseCasesFactoryProvider) {
    // Checked only when assertions are enabled. Otherwise a null is kept and fails on the first
    // get().
    assert module != null;
    this.module = module;
    assert foodPlanUseCasesFactoryProvider != null;
    this.foodPlanUseCasesFactoryProvider = foodPlanUseCasesFactoryProvider;
  }

  @Override
  public SplashPresenter get() {
    // The shown module method always creates an object, so this null check only matters if that
    // method is changed to return null.
    return Preconditions.checkNotNull(
        module.providesPresenter(foodPlanUseCasesFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(
      SplashModule module, Provider<FoodPlanUseCasesFactory> foodPlanUseCasesFactoryProvider) {
    return new SplashModule_ProvidesPresenterFactory(
        module, foodPlanUseCasesFactoryProvider);
  }

  /** Proxies {@link SplashModule#providesPresenter(FoodPlanUseCasesFactory)}. */
  public static SplashPresenter proxyProvidesPresenter(
      SplashModule instance, FoodPlanUseCasesFactory foodPlanUseCasesFactory) {
    return instance.providesPresenter(foodPlanUseCasesFactory);
  }
}
