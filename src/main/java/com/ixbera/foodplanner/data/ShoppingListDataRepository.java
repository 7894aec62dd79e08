/*
 * Implements the shopping list repository by forwarding each call to an injected remote data
 * source. Items are identified by string id, and add and edit take only the item name. The remote
 * source's Single is returned unchanged, so it decides what every emitted item or deletion result
 * holds.
 */
package com.ixbera.foodplanner.data;

import com.ixbera.foodplanner.data.source.ShoppingListDataSource;
import com.ixbera.foodplanner.domain.model.ShoppingListItem;
import com.ixbera.foodplanner.domain.repository.ShoppingListRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class ShoppingListDataRepository implements ShoppingListRepository {

    private ShoppingListDataSource.Remote remoteDataSource;

    @Inject
    public ShoppingListDataRepository(ShoppingListDataSource.Remote remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Single<List<ShoppingListItem>> getShoppingListItems() {
        return this.remoteDataSource.getShoppingListItems();
    }

    @Override
    public Single<String> deleteItem(String id) {
        return this.remoteDataSource.deleteShoppingListItem(id);
    }

    /**
     * Only a name is sent. The returned ShoppingListItem, including its id, comes from the remote
     * source.
     */
    @Override
    public Single<ShoppingListItem> addItem(String name) {
        return this.remoteDataSource.addItem(name);
    }

    @Override
    public Single<ShoppingListItem> editItem(String id, String newName) {
        return this.remoteDataSource.editItem(id,newName);
    }

    /**
     * Checking and unchecking share one call, and the boolean picks the new state. For example,
     * passing false for a checked item asks the remote source to clear it.
     */
    @Override
    public Single<ShoppingListItem> setItemChecked(String id, boolean checked) {
        return this.remoteDataSource.setItemChecked(id,checked);
    }

}
