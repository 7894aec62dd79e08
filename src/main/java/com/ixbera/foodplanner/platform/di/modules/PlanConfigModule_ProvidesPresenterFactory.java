/*
 * Adapts PlanConfigModule's presenter method to Dagger's Factory interface so a
 * PlanConfigPresenter can be built on demand. The constructor, or create, stores the module and a
 * provider of the use-case factory. Each get() asks that provider for a value, hands it to the
 * module, and rejects a null result. proxyProvidesPresenter calls the same module method directly
 * for a caller that already holds the argument.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.PlanConfigPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanConfigModule_ProvidesPresenterFactory implements Factory<PlanConfigPresenter> {
  private final PlanConfigModule module;

  private final Provider<FoodPlanUseCasesFactory> foodPlanUseCasesFactoryProvider;

  public PlanConfigModule_ProvidesPresenterFactory(
      PlanConfigModule module, Provider<FoodPlanUseCasesFactory> foodPlanUseCasesFactoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null module or
    // provider is stored silently and fails later inside get().
    assert module != null;
    this.module = module;
    assert foodPlanUseCasesFactoryProvider != null;
    this.foodPlanUseCasesFactoryProvider = foodPlanUseCasesFactoryProvider;
  }

  @Override
  public PlanConfigPresenter get() {
    // The provider is asked again on every call, so whether presenters share one use-case factory
    // depends on how that provider is scoped. A null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesPresenter(foodPlanUseCasesFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanConfigPresenter> create(
      PlanConfigModule module, Provider<FoodPlanUseCasesFactory> foodPlanUseCasesFactoryProvider) {
    return new PlanConfigModule_ProvidesPresenterFactory(
        module, foodPlanUseCasesFactoryProvider);
  }

  /** Proxies {@link PlanConfigModule#providesPresenter(FoodPlanUseCasesFactory)}. */
  public static PlanConfigPresenter proxyProvidesPresenter(
      PlanConfigModule instance, FoodPlanUseCasesFactory foodPlanUseCasesFactory) {
    return instance.providesPresenter(foodPlanUseCasesFactory);
  }
}
