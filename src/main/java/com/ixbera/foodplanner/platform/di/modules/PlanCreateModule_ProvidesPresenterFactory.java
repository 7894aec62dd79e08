/*
 * Wraps PlanCreateModule.providesPresenter as a Dagger Factory. Each get() takes a
 * FoodPlanUseCasesFactory from the stored provider and passes it to the module, which builds a new
 * PlanCreatePresenter bound to the module's view. Two get() calls therefore give two distinct
 * presenters that share one view. create builds the same object as the constructor, and
 * proxyProvidesPresenter skips the provider when the argument is already at hand.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.PlanCreatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanCreateModule_ProvidesPresenterFactory implements Factory<PlanCreatePresenter> {
  private final PlanCreateModule module;

  private final Provider<FoodPlanUseCasesFactory> foodPlanUseCasesFactoryProvider;

  public PlanCreateModule_ProvidesPresenterFactory(
      PlanCreateModule module, Provider<FoodPlanUseCasesFactory> foodPlanUseCasesFactoryProvider) {
    // These checks apply only with assertions enabled. Without them, a null argument is stored and
    // surfaces as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert foodPlanUseCasesFactoryProvider != null;
    this.foodPlanUseCasesFactoryProvider = foodPlanUseCasesFactoryProvider;
  }

  @Override
  public PlanCreatePresenter get() {
    // The module method shown always returns a new object, so this null check can trip only if
    // providesPresenter is changed to return null.
    return Preconditions.checkNotNull(
        module.providesPresenter(foodPlanUseCasesFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanCreatePresenter> create(
      PlanCreateModule module, Provider<FoodPlanUseCasesFactory> foodPlanUseCasesFactoryProvider) {
    return new PlanCreateModule_ProvidesPresenterFactory(
        module, foodPlanUseCasesFactoryProvider);
  }

  /** Proxies {@link PlanCreateModule#providesPresenter(FoodPlanUseCasesFactory)}. */
  public static PlanCreatePresenter proxyProvidesPresenter(
      PlanCreateModule instance, FoodPlanUseCasesFactory foodPlanUseCasesFactory) {
    return instance.providesPresenter(foodPlanUseCasesFactory);
  }
}
