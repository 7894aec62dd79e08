/*
 * Supplies the PreferencesHelper interface as an AppPreferencesHelper built from whatever Context
 * binding the component offers.
 */
package com.ixbera.foodplanner.platform.di.modules;

import android.content.Context;

import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;
import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * This module is responsible for preferences helper dependency creation.
 */
@dagger.Module
public class PrefModule {

  @Singleton
  @Provides
  PreferencesHelper providesPreferencesHelper(Context context) {
    return new AppPreferencesHelper(context);
  }
}
