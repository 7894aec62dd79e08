/*
 * Adds a shopping list entry given only its name by calling ShoppingListRepository.addItem. The
 * returned Single of the created ShoppingListItem is passed through untouched.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.ShoppingListItem;
import com.ixbera.foodplanner.domain.repository.ShoppingListRepository;

import io.reactivex.Single;

public class AddShoppingListItem extends UseCase<ShoppingListItem, AddShoppingListItem.Params> {
    private ShoppingListRepository shoppingListRepository;

    public AddShoppingListItem(ShoppingListRepository shoppingListRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.shoppingListRepository = shoppingListRepository;
    }

    @Override
    Single<ShoppingListItem> buildUseCaseObservable(Params params) {
        // The name is forwarded exactly as given, with no trimming and no empty or null check.
        return this.shoppingListRepository.addItem(params.name);
    }

    /**
     * Holds just the item name; the private constructor leaves forAddItem as the only way to build
     * it.
     */
    public static final class Params {
        private final String name;

        private Params(String name) {
            this.name = name;
        }

        public static Params forAddItem(String name) {
            return new Params(name);
        }
    }
}
