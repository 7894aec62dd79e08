/*
 * Ties a ShoppingListPresenter to the ShoppingListView given at construction, so every presenter
 * this module provides reports to that view.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.domain.factories.ShoppingListUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.ShoppingListPresenter;
import com.ixbera.foodplanner.presentation.views.ShoppingListView;

import dagger.Provides;

@dagger.Module
public class ShoppingListModule {

  /**
   * Assigned only in the constructor, so every presenter created by this module instance gets the
   * same view.
   */
  private ShoppingListView view;

  public ShoppingListModule(ShoppingListView view) {
    this.view = view;
  }

  @Provides
  ShoppingListPresenter providesPresenter(ShoppingListUseCasesFactory shoppingListUseCasesFactory) {
    // The view is attached after construction, so nothing in the presenter's constructor can see
    // it.
    ShoppingListPresenter presenter = new ShoppingListPresenter(shoppingListUseCasesFactory);
    presenter.setView(this.view);
    return presenter;
  }
}
