/*
 * Supplies FoodPlanRepository by pulling a FoodPlanDataRepository from its provider and routing it
 * through FoodPlanRepositoryModule.provideFoodPlanRepository, which hands it back as the
 * interface. Construction stores the module and the provider only. Each get resolves the provider
 * and calls the module again, and this class itself keeps no instance. The static proxy runs the
 * module method for callers that hold the repository.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.repository.FoodPlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FoodPlanRepositoryModule_ProvideFoodPlanRepositoryFactory
    implements Factory<FoodPlanRepository> {
  private final FoodPlanRepositoryModule module;

  private final Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider;

  public FoodPlanRepositoryModule_ProvideFoodPlanRepositoryFactory(
      FoodPlanRepositoryModule module,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    // Active only with assertions enabled; otherwise arguments are stored as given.
    assert module != null;
    this.module = module;
    assert foodPlanDataRepositoryProvider != null;
    this.foodPlanDataRepositoryProvider = foodPlanDataRepositoryProvider;
  }

  @Override
  public FoodPlanRepository get() {
    // Provider first, then the module method. A null result is turned into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideFoodPlanRepository(foodPlanDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoodPlanRepository> create(
      FoodPlanRepositoryModule module,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    return new FoodPlanRepositoryModule_ProvideFoodPlanRepositoryFactory(
        module, foodPlanDataRepositoryProvider);
  }

  /**
   * Proxies {@link FoodPlanRepositoryModule#provideFoodPlanRepository(FoodPlanDataRepository)}.
   */
  public static FoodPlanRepository proxyProvideFoodPlanRepository(
      FoodPlanRepositoryModule instance, FoodPlanDataRepository foodPlanDataRepository) {
    // Bypasses the provider and the null check.
    return instance.provideFoodPlanRepository(foodPlanDataRepository);
  }
}
