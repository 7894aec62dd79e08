/*
 * Dagger Factory for ShoppingListUseCasesFactory. It keeps three Providers and resolves all of
 * them on every get() call, building a new factory each time. It holds no cached result, so object
 * reuse comes only from the providers. The static create method builds this factory with the same
 * arguments as its public constructor.
 */
package com.ixbera.foodplanner.domain.factories;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.repository.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListUseCasesFactory_Factory
    implements Factory<ShoppingListUseCasesFactory> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ShoppingListUseCasesFactory_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // accepted here and fails when get() calls it.
    assert shoppingListRepositoryProvider != null;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ShoppingListUseCasesFactory get() {
    // The arguments match the constructor's order of shopping-list repository, executor, then
    // scheduler. Each get() reads all three providers again.
    return new ShoppingListUseCasesFactory(
        shoppingListRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static Factory<ShoppingListUseCasesFactory> create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShoppingListUseCasesFactory_Factory(
        shoppingListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
