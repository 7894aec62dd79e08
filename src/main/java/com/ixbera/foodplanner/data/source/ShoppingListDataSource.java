package com.ixbera.foodplanner.data.source;

import android.support.annotation.NonNull;

import com.ixbera.foodplanner.domain.model.ShoppingListItem;

import io.reactivex.Single;

import java.util.List;

/**
 * Contract for shopping list items. All operations are remote, and each returns a Single that
 * completes with one value or one error.
 */
public interface ShoppingListDataSource {

    /**
     * Items are addressed by their id, and title and id arguments must not be null.
     */
    interface Remote {

        /**
         *
         * @return an {@link Single } containing the list of shopping list items
         */
        Single<List<ShoppingListItem>> getShoppingListItems();

        /**
         *
         * @param itemTitle title of new item
         * @return an {@link Single } containing a shopping list item object that was added
         */
        Single<ShoppingListItem> addItem(@NonNull String itemTitle);

        /**
         *
         * @param itemId the id in firebase of the item to be deleted
         * @return an {@link Single } containing a string of the id of the item that was deleted
         */
        Single<String> deleteShoppingListItem(@NonNull String itemId);

        /**
         *
         * @param id the id of the item to be checked or unchecked
         * @param isChecked whether the item is to be checked or not
         * @return an {@link Single } containing the shopping list item checked or not
         */
        Single<ShoppingListItem> setItemChecked(@NonNull String id, boolean isChecked);

        /**
         *
         * @param itemId string of the id of the item to be edited
         * @param newItem string of the text to set for the item title
         * @return an {@link Single } containing the edited shopping list item
         */
        Single<ShoppingListItem> editItem(@NonNull String itemId, @NonNull String newItem);
    }

    /**
     * Declares no members, so shopping list data has no local store behind this contract.
     */
    interface Local {
    }
}
