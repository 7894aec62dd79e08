/*
 * Acts as a dagger Factory for CalendarRemoteDataSource. Each get() fetches a PreferencesHelper
 * from the provider and builds a fresh instance, whose constructor then reads the plan id and
 * builds its database reference. The static create method wraps a provider.
 */
package com.ixbera.foodplanner.data.source.remote;

import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarRemoteDataSource_Factory
    implements Factory<CalendarRemoteDataSource> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public CalendarRemoteDataSource_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    // This check runs only when Java assertions are enabled.
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public CalendarRemoteDataSource get() {
    return new CalendarRemoteDataSource(preferencesHelperProvider.get());
  }

  public static Factory<CalendarRemoteDataSource> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new CalendarRemoteDataSource_Factory(preferencesHelperProvider);
  }
}
