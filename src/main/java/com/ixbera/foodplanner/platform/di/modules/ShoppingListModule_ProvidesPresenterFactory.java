/*
 * Adapts ShoppingListModule.providesPresenter to Dagger's Factory interface. The factory keeps the
 * module and a provider of ShoppingListUseCasesFactory. Each get() takes a value from that
 * provider and lets the module build a new presenter already attached to the module's view. create
 * is a static shorthand for the constructor. proxyProvidesPresenter calls the module directly when
 * the caller already has the use-case factory.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.domain.factories.ShoppingListUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.ShoppingListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingListModule_ProvidesPresenterFactory implements Factory<ShoppingListPresenter> {
  private final ShoppingListModule module;

  private final Provider<ShoppingListUseCasesFactory> shoppingListUseCasesFactoryProvider;

  public ShoppingListModule_ProvidesPresenterFactory(
      ShoppingListModule module, Provider<ShoppingListUseCasesFactory> shoppingListUseCasesFactoryProvider) {
    // Enforced only when assertions are enabled. Otherwise a null is accepted here and fails on
    // the first get().
    assert module != null;
    this.module = module;
    assert shoppingListUseCasesFactoryProvider != null;
    this.shoppingListUseCasesFactoryProvider = shoppingListUseCasesFactoryProvider;
  }

  @Override
  public ShoppingListPresenter get() {
    // The provider is queried on each call, so sharing of the use-case factory across presenters
    // depends on that provider's scope. A null result throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providesPresenter(shoppingListUseCasesFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingListPresenter> create(
      ShoppingListModule module, Provider<ShoppingListUseCasesFactory> shoppingListUseCasesFactoryProvider) {
    return new ShoppingListModule_ProvidesPresenterFactory(
        module, shoppingListUseCasesFactoryProvider);
  }

  /** Proxies {@link ShoppingListModule#providesPresenter(ShoppingListUseCasesFactory)}. */
  public static ShoppingListPresenter proxyProvidesPresenter(
      ShoppingListModule instance, ShoppingListUseCasesFactory shoppingListUseCasesFactory) {
    return instance.providesPresenter(shoppingListUseCasesFactory);
  }
}
