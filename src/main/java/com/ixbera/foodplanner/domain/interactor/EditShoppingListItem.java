/*
 * Renames a shopping list entry by passing its id and new name to ShoppingListRepository.editItem.
 * The Single of the updated ShoppingListItem is returned untouched.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.ShoppingListItem;
import com.ixbera.foodplanner.domain.repository.ShoppingListRepository;

import io.reactivex.Single;

public class EditShoppingListItem extends UseCase<ShoppingListItem, EditShoppingListItem.Params> {
    private ShoppingListRepository shoppingListRepository;

    public EditShoppingListItem(ShoppingListRepository shoppingListRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.shoppingListRepository = shoppingListRepository;
    }

    @Override
    Single<ShoppingListItem> buildUseCaseObservable(Params params) {
        // The id comes first and the new name second. Both are Strings, so reversing them compiles
        // but passes the new name as the id.
        return this.shoppingListRepository.editItem(params.id, params.newName);
    }

    /**
     * Immutable pair of id and new name; the private constructor leaves forEditItem as the only
     * way to build it.
     */
    public static final class Params {
        private final String id;
        private final String newName;

        private Params(String id, String newName) {
            this.id = id;
            this.newName = newName;
        }
        public static Params forEditItem(String id, String newName) {
            return new Params(id, newName);
        }
    }
}
