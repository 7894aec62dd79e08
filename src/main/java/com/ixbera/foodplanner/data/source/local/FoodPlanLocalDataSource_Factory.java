/*
 * Acts as a dagger Factory that builds a new FoodPlanLocalDataSource on each get(). It pulls a
 * PreferencesHelper from the provider at that moment rather than when the factory is built. The
 * static create method wraps a provider.
 */
package com.ixbera.foodplanner.data.source.local;

import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodPlanLocalDataSource_Factory implements Factory<FoodPlanLocalDataSource> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public FoodPlanLocalDataSource_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    // This check runs only when Java assertions are enabled.
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public FoodPlanLocalDataSource get() {
    return new FoodPlanLocalDataSource(preferencesHelperProvider.get());
  }

  public static Factory<FoodPlanLocalDataSource> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new FoodPlanLocalDataSource_Factory(preferencesHelperProvider);
  }
}
