/*
 * Dagger factory for FoodPlanDataRepository. It keeps one provider for the local source and one
 * for the remote source, and each get() pulls a new instance from both to build a fresh
 * repository. create() is a static shortcut to the constructor with the same two providers in the
 * same order.
 */
package com.ixbera.foodplanner.data;

import com.ixbera.foodplanner.data.source.FoodPlanDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodPlanDataRepository_Factory
    implements Factory<FoodPlanDataRepository> {
  private final Provider<FoodPlanDataSource.Local> localDataSourceProvider;

  private final Provider<FoodPlanDataSource.Remote> remoteDataSourceProvider;

  public FoodPlanDataRepository_Factory(
      Provider<FoodPlanDataSource.Local> localDataSourceProvider,
      Provider<FoodPlanDataSource.Remote> remoteDataSourceProvider) {
    // Each provider's null check is active only when Java assertions are enabled.
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FoodPlanDataRepository get() {
    // The arguments must follow the constructor's order, local first and then remote. Both are
    // interfaces of one data source type, so swapping them would fail to compile rather than mix
    // up silently.
    return new FoodPlanDataRepository(
        localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static Factory<FoodPlanDataRepository> create(
      Provider<FoodPlanDataSource.Local> localDataSourceProvider,
      Provider<FoodPlanDataSource.Remote> remoteDataSourceProvider) {
    return new FoodPlanDataRepository_Factory(
        localDataSourceProvider, remoteDataSourceProvider);
  }
}
