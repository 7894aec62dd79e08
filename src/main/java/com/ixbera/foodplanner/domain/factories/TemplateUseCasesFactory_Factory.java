/*
 * Supplies TemplateUseCasesFactory instances by holding one Provider per constructor argument and
 * pulling values from them each time get is called. The static create method is just another way
 * to call the constructor. No instance is cached, so every get call builds a new
 * TemplateUseCasesFactory. Whether those factories share their repository and executors depends on
 * what each provider returns.
 */
package com.ixbera.foodplanner.domain.factories;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.repository.TemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateUseCasesFactory_Factory implements Factory<TemplateUseCasesFactory> {
  private final Provider<TemplateRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TemplateUseCasesFactory_Factory(
      Provider<TemplateRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and throws a NullPointerException the first time get dereferences it.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public TemplateUseCasesFactory get() {
    // The providers are queried in constructor-argument order on every call, so two get calls
    // yield two distinct TemplateUseCasesFactory objects.
    return new TemplateUseCasesFactory(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but typed as the Factory interface.
   */
  public static Factory<TemplateUseCasesFactory> create(
      Provider<TemplateRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TemplateUseCasesFactory_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
