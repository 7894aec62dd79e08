/*
 * Builds ShoppingListRemoteDataSource for Dagger. get creates a new instance on each call from the
 * provider's PreferencesHelper, so each instance reads the plan id current at that moment. The
 * assert checks the provider only when assertions are enabled.
 */
package com.ixbera.foodplanner.data.source.remote;

import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListRemoteDataSource_Factory implements Factory<ShoppingListRemoteDataSource> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ShoppingListRemoteDataSource_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ShoppingListRemoteDataSource get() {
    return new ShoppingListRemoteDataSource(preferencesHelperProvider.get());
  }

  public static Factory<ShoppingListRemoteDataSource> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ShoppingListRemoteDataSource_Factory(preferencesHelperProvider);
  }
}
