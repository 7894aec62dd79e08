/*
 * Dagger factory for CategoryDataRepository. It holds a provider of the remote category source
 * and, on each get(), passes a freshly provided source into a new repository. create() only wraps
 * the constructor, so callers can get the factory without naming its class.
 */
package com.ixbera.foodplanner.data;

import com.ixbera.foodplanner.data.source.CategoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryDataRepository_Factory
    implements Factory<CategoryDataRepository> {
  private final Provider<CategoryDataSource.Remote> remoteDataSourceProvider;

  public CategoryDataRepository_Factory(
      Provider<CategoryDataSource.Remote> remoteDataSourceProvider) {
    // Guards against a null provider only when assertions are enabled at runtime.
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CategoryDataRepository get() {
    return new CategoryDataRepository(remoteDataSourceProvider.get());
  }

  public static Factory<CategoryDataRepository> create(
      Provider<CategoryDataSource.Remote> remoteDataSourceProvider) {
    return new CategoryDataRepository_Factory(remoteDataSourceProvider);
  }
}
