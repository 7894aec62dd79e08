/*
 * Adapts a Provider of JobExecutor into a Factory of ThreadExecutor: each get() asks the provider
 * for an executor, hands it to ExecutorModule.provideThreadExecutor and checks the result. Whether
 * every use case shares one three-thread pool rests on the provider passed to create().
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.executor.JobExecutor;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes JobExecutor as ThreadExecutor. The module returns its argument unchanged, and nothing is
 * cached here, so each get() asks the provider again.
 */
public final class ExecutorModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ExecutorModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public ExecutorModule_ProvideThreadExecutorFactory(
      ExecutorModule module, Provider<JobExecutor> jobExecutorProvider) {
    // With assertions disabled, a null argument passes here and fails only when get() first uses
    // it.
    assert module != null;
    this.module = module;
    assert jobExecutorProvider != null;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // jobExecutorProvider.get() is evaluated first; a null value from the module then raises
    // NullPointerException instead of reaching a use case.
    return Preconditions.checkNotNull(
        module.provideThreadExecutor(jobExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(
      ExecutorModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new ExecutorModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  /** Proxies {@link ExecutorModule#provideThreadExecutor(JobExecutor)}. */
  public static ThreadExecutor proxyProvideThreadExecutor(
      ExecutorModule instance, JobExecutor jobExecutor) {
    // Bypasses the provider and the null check, so the caller supplies the JobExecutor.
    return instance.provideThreadExecutor(jobExecutor);
  }
}
