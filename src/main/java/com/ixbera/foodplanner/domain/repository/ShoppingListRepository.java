/*
 * Contract for shopping list items: a list query, plus add, edit, check and delete by id, each
 * returning a Single. Delete emits a String rather than the item.
 */
package com.ixbera.foodplanner.domain.repository;

import com.ixbera.foodplanner.domain.model.ShoppingListItem;

import io.reactivex.Single;

import java.util.List;

public interface ShoppingListRepository {

    Single<List<ShoppingListItem>> getShoppingListItems();
    Single<ShoppingListItem> addItem(String name);
    Single<ShoppingListItem> editItem(String id, String name);
    Single<ShoppingListItem> setItemChecked(String id, boolean checked);
    Single<String> deleteItem(String id);
}
