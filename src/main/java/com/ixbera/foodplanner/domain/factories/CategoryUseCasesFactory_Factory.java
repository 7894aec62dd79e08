/*
 * Dagger Factory for CategoryUseCasesFactory. It holds three Providers and calls each one inside
 * get(), so every get() can receive different collaborator instances if the providers return new
 * objects. It keeps no cached CategoryUseCasesFactory, and each call constructs a new one. The
 * static create method wraps the constructor with the same argument order.
 */
package com.ixbera.foodplanner.domain.factories;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryUseCasesFactory_Factory
    implements Factory<CategoryUseCasesFactory> {
  private final Provider<CategoryRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CategoryUseCasesFactory_Factory(
      Provider<CategoryRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks apply only with assertions enabled. Without them, a null provider goes
    // unnoticed until get() dereferences it.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CategoryUseCasesFactory get() {
    // The arguments follow the constructor order of repository, executor, then scheduler. Swapping
    // the two generic providers would fail to compile, because their types differ.
    return new CategoryUseCasesFactory(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static Factory<CategoryUseCasesFactory> create(
      Provider<CategoryRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CategoryUseCasesFactory_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
