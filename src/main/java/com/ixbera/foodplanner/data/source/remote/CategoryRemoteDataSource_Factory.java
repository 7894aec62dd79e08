/*
 * Dagger factory that builds a new CategoryRemoteDataSource on each get(), passing the
 * PreferencesHelper its provider returns at that call.
 */
package com.ixbera.foodplanner.data.source.remote;

import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRemoteDataSource_Factory implements Factory<CategoryRemoteDataSource> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public CategoryRemoteDataSource_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    // This null check runs only when Java assertions are enabled.
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public CategoryRemoteDataSource get() {
    // Each call builds a new instance, whose constructor reads the plan id current at that moment.
    return new CategoryRemoteDataSource(preferencesHelperProvider.get());
  }

  public static Factory<CategoryRemoteDataSource> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new CategoryRemoteDataSource_Factory(preferencesHelperProvider);
  }
}
