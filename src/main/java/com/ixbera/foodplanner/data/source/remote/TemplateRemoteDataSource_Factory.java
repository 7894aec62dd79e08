/*
 * Supplies TemplateRemoteDataSource to Dagger, building a new instance on each get from the
 * provider's PreferencesHelper, so the plan id is read again every time. The assert checks the
 * provider only when assertions are enabled.
 */
package com.ixbera.foodplanner.data.source.remote;

import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateRemoteDataSource_Factory implements Factory<TemplateRemoteDataSource> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public TemplateRemoteDataSource_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public TemplateRemoteDataSource get() {
    return new TemplateRemoteDataSource(preferencesHelperProvider.get());
  }

  public static Factory<TemplateRemoteDataSource> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new TemplateRemoteDataSource_Factory(preferencesHelperProvider);
  }
}
