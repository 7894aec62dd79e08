/*
 * Exposes the concrete ShoppingListRemoteDataSource under its ShoppingListDataSource.Remote
 * interface. get() first asks the injected provider for the concrete object. It then hands that
 * object to the module method, which returns it unchanged, and finally rejects a null result.
 * Whether repeated get() calls share one instance is decided entirely by the provider given at
 * construction. The static proxy performs the same upcast for a caller that already holds both the
 * module and the data source.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.source.ShoppingListDataSource;
import com.ixbera.foodplanner.data.source.remote.ShoppingListRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ShoppingListDataSource.Remote by passing the provider's ShoppingListRemoteDataSource
 * through the module. This class caches nothing itself.
 */
public final class ShoppingListRepositoryModule_ProvideShoppingListRemoteDataSourceFactory implements Factory<ShoppingListDataSource.Remote> {
  /**
   * Kept only to call its provide method, which reads no module state and simply returns its
   * argument.
   */
  private final ShoppingListRepositoryModule module;

  private final Provider<ShoppingListRemoteDataSource> remoteDataSourceProvider;

  public ShoppingListRepositoryModule_ProvideShoppingListRemoteDataSourceFactory(
      ShoppingListRepositoryModule module, Provider<ShoppingListRemoteDataSource> remoteDataSourceProvider) {
    // Both checks are skipped unless assertions are enabled, in which case a null provider is only
    // discovered when get() dereferences it.
    assert module != null;
    this.module = module;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ShoppingListDataSource.Remote get() {
    // Because the module returns its argument as is, this check fails only when the provider
    // itself yields null, and then throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideShoppingListRemoteDataSource(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingListDataSource.Remote> create(
      ShoppingListRepositoryModule module, Provider<ShoppingListRemoteDataSource> remoteDataSourceProvider) {
    // The result is identical to calling the constructor. No check beyond the constructor's
    // asserts happens here.
    return new ShoppingListRepositoryModule_ProvideShoppingListRemoteDataSourceFactory(module, remoteDataSourceProvider);
  }

  /**
   * Proxies
   * {@link ShoppingListRepositoryModule#provideShoppingListRemoteDataSource(ShoppingListRemoteDataSource)}.
   */
  public static ShoppingListDataSource.Remote proxyProvideShoppingListRemoteDataSource(
      ShoppingListRepositoryModule instance, ShoppingListRemoteDataSource remoteDataSource) {
    return instance.provideShoppingListRemoteDataSource(remoteDataSource);
  }
}
