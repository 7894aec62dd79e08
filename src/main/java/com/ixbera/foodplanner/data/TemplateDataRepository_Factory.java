/*
 * Dagger factory for TemplateDataRepository. Each get() asks the stored provider for a remote
 * template source and wraps it in a new repository. create() is a static shortcut to the
 * constructor.
 */
package com.ixbera.foodplanner.data;

import com.ixbera.foodplanner.data.source.TemplateDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateDataRepository_Factory
    implements Factory<TemplateDataRepository> {
  private final Provider<TemplateDataSource.Remote> remoteDataSourceProvider;

  public TemplateDataRepository_Factory(
      Provider<TemplateDataSource.Remote> remoteDataSourceProvider) {
    // This null check on the provider runs only when Java assertions are enabled.
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TemplateDataRepository get() {
    return new TemplateDataRepository(remoteDataSourceProvider.get());
  }

  public static Factory<TemplateDataRepository> create(
      Provider<TemplateDataSource.Remote> remoteDataSourceProvider) {
    return new TemplateDataRepository_Factory(remoteDataSourceProvider);
  }
}
