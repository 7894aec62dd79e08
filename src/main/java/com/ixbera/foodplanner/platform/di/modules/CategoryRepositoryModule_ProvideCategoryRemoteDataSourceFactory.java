/*
 * Supplies CategoryDataSource.Remote by taking a CategoryRemoteDataSource from its provider and
 * returning it through CategoryRepositoryModule.provideCategoryRemoteDataSource. That module
 * method hands the same object back, typed as the interface. The constructor and create only
 * record the module and the provider, and get resolves the provider again each time it is called.
 * The static proxy lets a caller use the module method with an instance it already holds.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.source.CategoryDataSource;
import com.ixbera.foodplanner.data.source.remote.CategoryRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryRepositoryModule_ProvideCategoryRemoteDataSourceFactory
    implements Factory<CategoryDataSource.Remote> {
  private final CategoryRepositoryModule module;

  private final Provider<CategoryRemoteDataSource> categoryRemoteDataSourceProvider;

  public CategoryRepositoryModule_ProvideCategoryRemoteDataSourceFactory(
      CategoryRepositoryModule module,
      Provider<CategoryRemoteDataSource> categoryRemoteDataSourceProvider) {
    // Enforced only when the JVM runs with assertions enabled; otherwise the values are stored
    // unchecked.
    assert module != null;
    this.module = module;
    assert categoryRemoteDataSourceProvider != null;
    this.categoryRemoteDataSourceProvider = categoryRemoteDataSourceProvider;
  }

  @Override
  public CategoryDataSource.Remote get() {
    // The concrete data source is obtained first and then passed through the module. Should the
    // module return null, this throws a NullPointerException with the given message rather than
    // returning it.
    return Preconditions.checkNotNull(
        module.provideCategoryRemoteDataSource(categoryRemoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryDataSource.Remote> create(
      CategoryRepositoryModule module,
      Provider<CategoryRemoteDataSource> categoryRemoteDataSourceProvider) {
    return new CategoryRepositoryModule_ProvideCategoryRemoteDataSourceFactory(
        module, categoryRemoteDataSourceProvider);
  }

  /**
   * Proxies {@link CategoryRepositoryModule#provideCategoryRemoteDataSource(CategoryRemoteDataSource)}.
   */
  public static CategoryDataSource.Remote proxyProvideCategoryRemoteDataSource(
      CategoryRepositoryModule instance, CategoryRemoteDataSource categoryRemoteDataSource) {
    // Direct module call with a caller-supplied source, with no provider lookup and no null check.
    return instance.provideCategoryRemoteDataSource(categoryRemoteDataSource);
  }
}
