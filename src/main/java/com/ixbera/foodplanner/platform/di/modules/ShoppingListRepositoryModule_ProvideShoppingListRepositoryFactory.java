/*
 * Exposes ShoppingListDataRepository as the domain-level ShoppingListRepository. get() takes the
 * concrete repository from the stored provider and passes it through the module method, which
 * returns the same object typed as the interface. It then refuses a null result. Instance sharing
 * therefore follows the provider handed in at construction. The static proxy performs the same
 * pass-through without a provider.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.ShoppingListDataRepository;
import com.ixbera.foodplanner.domain.repository.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ShoppingListRepository by passing the provider's ShoppingListDataRepository through the
 * module. This class caches nothing itself.
 */
public final class ShoppingListRepositoryModule_ProvideShoppingListRepositoryFactory implements Factory<ShoppingListRepository> {
  /**
   * Used only to call provideShoppingListRepository, which holds no state and returns its
   * parameter.
   */
  private final ShoppingListRepositoryModule module;

  private final Provider<ShoppingListDataRepository> shoppingListDataRepositoryProvider;

  public ShoppingListRepositoryModule_ProvideShoppingListRepositoryFactory(
      ShoppingListRepositoryModule module, Provider<ShoppingListDataRepository> shoppingListDataRepositoryProvider) {
    // These asserts are active only with assertions enabled. Otherwise nulls pass through and fail
    // inside get().
    assert module != null;
    this.module = module;
    assert shoppingListDataRepositoryProvider != null;
    this.shoppingListDataRepositoryProvider = shoppingListDataRepositoryProvider;
  }

  @Override
  public ShoppingListRepository get() {
    // The module adds nothing but the interface type, so a NullPointerException here with the
    // message below means the provider returned null.
    return Preconditions.checkNotNull(
        module.provideShoppingListRepository(shoppingListDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingListRepository> create(
      ShoppingListRepositoryModule module, Provider<ShoppingListDataRepository> shoppingListDataRepositoryProvider) {
    // Shorthand for the constructor, with the same arguments and the same assert-only checks.
    return new ShoppingListRepositoryModule_ProvideShoppingListRepositoryFactory(module, shoppingListDataRepositoryProvider);
  }

  /**
   * Proxies
   * {@link ShoppingListRepositoryModule#provideShoppingListRepository(ShoppingListDataRepository)}.
   */
  public static ShoppingListRepository proxyProvideShoppingListRepository(
      ShoppingListRepositoryModule instance, ShoppingListDataRepository shoppingListDataRepository) {
    return instance.provideShoppingListRepository(shoppingListDataRepository);
  }
}
