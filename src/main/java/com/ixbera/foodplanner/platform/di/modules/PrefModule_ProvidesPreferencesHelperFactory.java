/*
 * Supplies the graph's PreferencesHelper: get() takes a Context from contextProvider, gives it to
 * PrefModule.providesPreferencesHelper and refuses a null answer. The Context comes from whatever
 * provider is passed to create(), such as the application-context factory.
 */
package com.ixbera.foodplanner.platform.di.modules;

import android.content.Context;

import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new AppPreferencesHelper through PrefModule on each get(). The component wraps this
 * factory in DoubleCheck, so in practice only one is made.
 */
public final class PrefModule_ProvidesPreferencesHelperFactory
    implements Factory<PreferencesHelper> {
  private final PrefModule module;

  private final Provider<Context> contextProvider;

  public PrefModule_ProvidesPreferencesHelperFactory(
      PrefModule module, Provider<Context> contextProvider) {
    // Checked only under -ea; otherwise a null module or provider fails with NullPointerException
    // inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The Context is fetched on each call before the module builds the helper; a null helper
    // becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesPreferencesHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesHelper> create(
      PrefModule module, Provider<Context> contextProvider) {
    return new PrefModule_ProvidesPreferencesHelperFactory(module, contextProvider);
  }

  /** Proxies {@link PrefModule#providesPreferencesHelper(Context)}. */
  public static PreferencesHelper proxyProvidesPreferencesHelper(
      PrefModule instance, Context context) {
    // Uses the given Context as is, without a provider or a null check on the result.
    return instance.providesPreferencesHelper(context);
  }
}
