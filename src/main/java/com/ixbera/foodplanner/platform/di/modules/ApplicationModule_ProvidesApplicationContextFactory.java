package com.ixbera.foodplanner.platform.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the Application held by ApplicationModule as the graph's Context. It takes no
 * providers, only the module.
 */
public final class ApplicationModule_ProvidesApplicationContextFactory
    implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationContextFactory(ApplicationModule module) {
    // Checked only when the JVM runs with -ea.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // A module built with a null Application fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.providesApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationContextFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesApplicationContext()}. */
  public static Context proxyProvidesApplicationContext(ApplicationModule instance) {
    return instance.providesApplicationContext();
  }
}
