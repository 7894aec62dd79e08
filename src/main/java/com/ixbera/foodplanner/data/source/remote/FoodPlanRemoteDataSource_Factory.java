/*
 * Dagger factory that builds a new FoodPlanRemoteDataSource on each get(), passing the
 * PreferencesHelper its provider returns at that call.
 */
package com.ixbera.foodplanner.data.source.remote;

import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodPlanRemoteDataSource_Factory implements Factory<FoodPlanRemoteDataSource> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public FoodPlanRemoteDataSource_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    // This null check runs only when Java assertions are enabled.
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public FoodPlanRemoteDataSource get() {
    return new FoodPlanRemoteDataSource(preferencesHelperProvider.get());
  }

  public static Factory<FoodPlanRemoteDataSource> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // The provider is only stored here and is asked for its value on each get().
    return new FoodPlanRemoteDataSource_Factory(preferencesHelperProvider);
  }
}
