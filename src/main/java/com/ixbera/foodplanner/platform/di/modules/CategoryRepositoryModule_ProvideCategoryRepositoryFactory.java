/*
 * Supplies CategoryRepository by pulling a CategoryDataRepository from its provider and routing it
 * through CategoryRepositoryModule.provideCategoryRepository, which returns it as the interface.
 * Construction, whether through the constructor or create, only stores references. Every get call
 * resolves the provider and calls the module anew, and the static proxy performs the same module
 * call for callers holding the argument.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.CategoryDataRepository;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryRepositoryModule_ProvideCategoryRepositoryFactory
    implements Factory<CategoryRepository> {
  private final CategoryRepositoryModule module;

  private final Provider<CategoryDataRepository> categoryDataRepositoryProvider;

  public CategoryRepositoryModule_ProvideCategoryRepositoryFactory(
      CategoryRepositoryModule module,
      Provider<CategoryDataRepository> categoryDataRepositoryProvider) {
    // Active only with assertions enabled; otherwise null arguments are stored without complaint.
    assert module != null;
    this.module = module;
    assert categoryDataRepositoryProvider != null;
    this.categoryDataRepositoryProvider = categoryDataRepositoryProvider;
  }

  @Override
  public CategoryRepository get() {
    // The provider's value feeds the module method. A null result raises a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideCategoryRepository(categoryDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryRepository> create(
      CategoryRepositoryModule module,
      Provider<CategoryDataRepository> categoryDataRepositoryProvider) {
    return new CategoryRepositoryModule_ProvideCategoryRepositoryFactory(
        module, categoryDataRepositoryProvider);
  }

  /** Proxies {@link CategoryRepositoryModule#provideCategoryRepository(CategoryDataRepository)}. */
  public static CategoryRepository proxyProvideCategoryRepository(
      CategoryRepositoryModule instance, CategoryDataRepository categoryDataRepository) {
    // Skips the provider and the null check, calling the module with the given repository.
    return instance.provideCategoryRepository(categoryDataRepository);
  }
}
