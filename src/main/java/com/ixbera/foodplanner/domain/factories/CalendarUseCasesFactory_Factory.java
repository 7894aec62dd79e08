/*
 * Dagger Factory that builds CalendarUseCasesFactory objects from three Providers. On every call,
 * get() asks each provider for a fresh value and constructs a new instance, with nothing cached
 * here. Any reuse of objects depends on what the providers themselves return. The static create
 * method does the same job as the public constructor.
 */
package com.ixbera.foodplanner.domain.factories;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.repository.CalendarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarUseCasesFactory_Factory
    implements Factory<CalendarUseCasesFactory> {
  private final Provider<CalendarRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CalendarUseCasesFactory_Factory(
      Provider<CalendarRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, in get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CalendarUseCasesFactory get() {
    // The providers are passed in the constructor's parameter order: repository, executor, then
    // scheduler. Providers are resolved here, not when this factory is built.
    return new CalendarUseCasesFactory(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static Factory<CalendarUseCasesFactory> create(
      Provider<CalendarRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CalendarUseCasesFactory_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
