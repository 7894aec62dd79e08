/*
 * Dagger Factory that assembles FoodPlanUseCasesFactory from a plan repository provider, an
 * executor provider and a scheduler provider. Each call to get() pulls one value from each
 * provider and constructs a new instance. It never reuses an earlier result, so sharing depends
 * only on what the providers hand back. The static create method is another way to call the
 * constructor.
 */
package com.ixbera.foodplanner.domain.factories;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.repository.FoodPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodPlanUseCasesFactory_Factory
    implements Factory<FoodPlanUseCasesFactory> {
  private final Provider<FoodPlanRepository> foodPlanRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FoodPlanUseCasesFactory_Factory(
      Provider<FoodPlanRepository> foodPlanRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts reject a null provider only when assertions are turned on. Otherwise the null
    // is stored and surfaces as a failure in get().
    assert foodPlanRepositoryProvider != null;
    this.foodPlanRepositoryProvider = foodPlanRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FoodPlanUseCasesFactory get() {
    // The providers are passed in the order the constructor declares: plan repository, then
    // executor, then scheduler.
    return new FoodPlanUseCasesFactory(
        foodPlanRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static Factory<FoodPlanUseCasesFactory> create(
      Provider<FoodPlanRepository> foodPlanRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FoodPlanUseCasesFactory_Factory(
        foodPlanRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
