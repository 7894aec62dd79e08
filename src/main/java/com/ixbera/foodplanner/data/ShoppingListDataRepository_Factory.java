/*
 * Dagger factory for ShoppingListDataRepository. It holds a provider of the remote shopping list
 * source and builds a new repository around a freshly provided source on every get(). create()
 * returns a factory bound to the given provider.
 */
package com.ixbera.foodplanner.data;

import com.ixbera.foodplanner.data.source.ShoppingListDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListDataRepository_Factory
    implements Factory<ShoppingListDataRepository> {
  private final Provider<ShoppingListDataSource.Remote> remoteDataSourceProvider;

  public ShoppingListDataRepository_Factory(
      Provider<ShoppingListDataSource.Remote> remoteDataSourceProvider) {
    // Checked only when Java assertions are enabled, so a null provider would otherwise surface at
    // get().
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ShoppingListDataRepository get() {
    return new ShoppingListDataRepository(remoteDataSourceProvider.get());
  }

  public static Factory<ShoppingListDataRepository> create(
      Provider<ShoppingListDataSource.Remote> remoteDataSourceProvider) {
    return new ShoppingListDataRepository_Factory(remoteDataSourceProvider);
  }
}
