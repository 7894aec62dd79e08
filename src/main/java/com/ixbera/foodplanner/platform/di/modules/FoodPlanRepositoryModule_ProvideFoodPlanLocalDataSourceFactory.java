/*
 * Supplies FoodPlanDataSource.Local by obtaining a FoodPlanLocalDataSource from its provider and
 * returning it through FoodPlanRepositoryModule.provideFoodPlanLocalDataSource, which passes the
 * same object back as the interface. The constructor and create only record references, and get
 * does the resolving on each call. Caching for the module's @Singleton scope is not done in this
 * class; the static proxy calls the module method with an instance the caller holds.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.source.FoodPlanDataSource;
import com.ixbera.foodplanner.data.source.local.FoodPlanLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FoodPlanRepositoryModule_ProvideFoodPlanLocalDataSourceFactory
    implements Factory<FoodPlanDataSource.Local> {
  private final FoodPlanRepositoryModule module;

  private final Provider<FoodPlanLocalDataSource> foodPlanLocalDataSourceProvider;

  public FoodPlanRepositoryModule_ProvideFoodPlanLocalDataSourceFactory(
      FoodPlanRepositoryModule module,
      Provider<FoodPlanLocalDataSource> foodPlanLocalDataSourceProvider) {
    // Checked only when assertions are enabled; otherwise the arguments are kept as passed.
    assert module != null;
    this.module = module;
    assert foodPlanLocalDataSourceProvider != null;
    this.foodPlanLocalDataSourceProvider = foodPlanLocalDataSourceProvider;
  }

  @Override
  public FoodPlanDataSource.Local get() {
    // The provider is resolved, its value runs through the module, and a null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFoodPlanLocalDataSource(foodPlanLocalDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoodPlanDataSource.Local> create(
      FoodPlanRepositoryModule module,
      Provider<FoodPlanLocalDataSource> foodPlanLocalDataSourceProvider) {
    return new FoodPlanRepositoryModule_ProvideFoodPlanLocalDataSourceFactory(
        module, foodPlanLocalDataSourceProvider);
  }

  /**
   * Proxies {@link FoodPlanRepositoryModule#provideFoodPlanLocalDataSource(FoodPlanLocalDataSource)}.
   */
  public static FoodPlanDataSource.Local proxyProvideFoodPlanLocalDataSource(
      FoodPlanRepositoryModule instance, FoodPlanLocalDataSource foodPlanLocalDataSource) {
    // Calls the module directly, with no provider and no null check.
    return instance.provideFoodPlanLocalDataSource(foodPlanLocalDataSource);
  }
}
