/*
 * Supplies ShoppingListPresenter instances for dependency injection. Every get() call reads a
 * ShoppingListUseCasesFactory from the provider and wraps it in a new presenter. The static create
 * method only calls the constructor and returns it as a Factory.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.domain.factories.ShoppingListUseCasesFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListPresenter_Factory implements Factory<ShoppingListPresenter> {
    private final Provider<ShoppingListUseCasesFactory> useCaseFactoryProvider;

    public ShoppingListPresenter_Factory(
            Provider<ShoppingListUseCasesFactory> useCaseFactoryProvider) {
        // Checked only when the JVM runs with assertions enabled, so a null provider otherwise
        // fails in get().
        assert useCaseFactoryProvider != null;
        this.useCaseFactoryProvider = useCaseFactoryProvider;
    }

    @Override
    public ShoppingListPresenter get() {
        return new ShoppingListPresenter(useCaseFactoryProvider.get());
    }

    public static Factory<ShoppingListPresenter> create(
            Provider<ShoppingListUseCasesFactory> useCaseFactoryProvider) {
        return new ShoppingListPresenter_Factory(useCaseFactoryProvider);
    }
}
