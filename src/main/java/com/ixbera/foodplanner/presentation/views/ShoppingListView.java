/*
 * Defines the shopping list screen: progress, init, editing and adding errors, the empty message,
 * list updates, and callbacks for checking, deleting and editing one item.
 */
package com.ixbera.foodplanner.presentation.views;

import com.ixbera.foodplanner.domain.model.ShoppingListItem;

import java.util.List;

public interface ShoppingListView extends BaseView {

    void showProgress();

    void hideProgress();

    void showInitError();

    void showEmptyMessage();

    void hideEmptyMessage();

    void updateList(List<ShoppingListItem> items);

    void onClickCheck(ShoppingListItem item, boolean newValue);

    void onDeleteItem(ShoppingListItem item);

    void onEditItem(ShoppingListItem item);

    void showEditingError();

    void showAddingError();
}
