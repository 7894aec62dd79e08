/*
 * Marks a shopping list item as checked or unchecked. Callers build Params with forEditItem, and
 * buildUseCaseObservable forwards the id and flag to ShoppingListRepository.setItemChecked,
 * emitting the item that call returns.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.ShoppingListItem;
import com.ixbera.foodplanner.domain.repository.ShoppingListRepository;

import io.reactivex.Single;

public class SetShoppingListItemChecked extends UseCase<ShoppingListItem, SetShoppingListItemChecked.Params> {

    private ShoppingListRepository shoppingListRepository;

    public SetShoppingListItemChecked(ShoppingListRepository shoppingListRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.shoppingListRepository = shoppingListRepository;
    }

    @Override
    Single<ShoppingListItem> buildUseCaseObservable(Params params) {
        // params must be non-null because both fields are read directly, and the repository
        // receives them in the order id, then checked.
        return shoppingListRepository.setItemChecked(params.id, params.checked);
    }

    /**
     * Generates the parameters required to edit an item.
     */
    public static final class Params {

        private final String id;
        private final boolean checked;

        private Params(String id, boolean checked) {
            this.id = id;
            this.checked = checked;
        }

        /**
         * This is the only factory, since the constructor is private. For example,
         * forEditItem("a1", true) leads the build step to call setItemChecked("a1", true).
         */
        public static Params forEditItem(String itemId, boolean isChecked) {
            return new Params(itemId, isChecked);
        }
    }
}
