/*
 * Adapts a Provider of UIThread into a Factory of PostExecutionThread: get() pulls a UIThread from
 * the provider, passes it through ExecutorModule.providePostExecutionThread and rejects a null
 * result. create() and the constructor only store their arguments, so how many UIThread objects
 * exist depends on the provider passed in.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.platform.executor.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes UIThread as PostExecutionThread. The module returns its argument unchanged, and nothing
 * is cached here, so each get() asks the provider again.
 */
public final class ExecutorModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final ExecutorModule module;

  private final Provider<UIThread> uiThreadProvider;

  public ExecutorModule_ProvidePostExecutionThreadFactory(
      ExecutorModule module, Provider<UIThread> uiThreadProvider) {
    // These asserts run only with -ea; without them, a null module or provider shows up later as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The provider is asked before the module method runs, so an error from the provider surfaces
    // here; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(uiThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(
      ExecutorModule module, Provider<UIThread> uiThreadProvider) {
    return new ExecutorModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  /** Proxies {@link ExecutorModule#providePostExecutionThread(UIThread)}. */
  public static PostExecutionThread proxyProvidePostExecutionThread(
      ExecutorModule instance, UIThread uiThread) {
    // Calls the module directly with a ready UIThread, with no provider and no null check.
    return instance.providePostExecutionThread(uiThread);
  }
}
