/*
 * Supplies FoodPlanDataSource.Remote by taking a FoodPlanRemoteDataSource from its provider and
 * passing it to FoodPlanRepositoryModule.provideFoodPlanRemoteDataSource, which returns it typed
 * as the interface. Only references are stored at construction; get resolves the provider and
 * calls the module on every invocation. Nothing in this class enforces the module's @Singleton
 * scope. The static proxy offers the same module call for an instance the caller already has.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.source.FoodPlanDataSource;
import com.ixbera.foodplanner.data.source.remote.FoodPlanRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FoodPlanRepositoryModule_ProvideFoodPlanRemoteDataSourceFactory
    implements Factory<FoodPlanDataSource.Remote> {
  private final FoodPlanRepositoryModule module;

  private final Provider<FoodPlanRemoteDataSource> foodPlanRemoteDataSourceProvider;

  public FoodPlanRepositoryModule_ProvideFoodPlanRemoteDataSourceFactory(
      FoodPlanRepositoryModule module,
      Provider<FoodPlanRemoteDataSource> foodPlanRemoteDataSourceProvider) {
    // Runs only when the JVM has assertions enabled; otherwise nulls would be stored.
    assert module != null;
    this.module = module;
    assert foodPlanRemoteDataSourceProvider != null;
    this.foodPlanRemoteDataSourceProvider = foodPlanRemoteDataSourceProvider;
  }

  @Override
  public FoodPlanDataSource.Remote get() {
    // The concrete remote source comes from the provider first and then goes through the module. A
    // null return is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFoodPlanRemoteDataSource(foodPlanRemoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoodPlanDataSource.Remote> create(
      FoodPlanRepositoryModule module,
      Provider<FoodPlanRemoteDataSource> foodPlanRemoteDataSourceProvider) {
    return new FoodPlanRepositoryModule_ProvideFoodPlanRemoteDataSourceFactory(
        module, foodPlanRemoteDataSourceProvider);
  }

  /**
   * Proxies {@link FoodPlanRepositoryModule#provideFoodPlanRemoteDataSource(FoodPlanRemoteDataSource)}.
   */
  public static FoodPlanDataSource.Remote proxyProvideFoodPlanRemoteDataSource(
      FoodPlanRepositoryModule instance, FoodPlanRemoteDataSource foodPlanRemoteDataSource) {
    // Direct module call; the caller's argument is used as is, with no null check.
    return instance.provideFoodPlanRemoteDataSource(foodPlanRemoteDataSource);
  }
}
