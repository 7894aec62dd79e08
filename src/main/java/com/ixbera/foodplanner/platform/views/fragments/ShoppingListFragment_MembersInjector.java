/*
 * Dagger MembersInjector that fills ShoppingListFragment's mPresenter field from a Provider.
 * injectMembers calls get on every injection, so whether fragments share one presenter depends on
 * how the provider is scoped.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.presentation.presenters.ShoppingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingListFragment_MembersInjector
    implements MembersInjector<ShoppingListFragment> {
  private final Provider<ShoppingListPresenter> mPresenterProvider;

  public ShoppingListFragment_MembersInjector(Provider<ShoppingListPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider fails only
    // later, at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingListFragment> create(
      Provider<ShoppingListPresenter> mPresenterProvider) {
    return new ShoppingListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingListFragment instance) {
    // Rejects null up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form without the null check: a null instance throws NullPointerException at the field
   * assignment.
   */
  public static void injectMPresenter(
      ShoppingListFragment instance, Provider<ShoppingListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
