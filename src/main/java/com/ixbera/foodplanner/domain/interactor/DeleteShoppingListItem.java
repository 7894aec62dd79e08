/*
 * Deletes a shopping list entry by id through ShoppingListRepository.deleteItem. The returned
 * Single of String is passed through as the repository produces it.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.repository.ShoppingListRepository;

import io.reactivex.Single;

public class DeleteShoppingListItem extends UseCase<String, DeleteShoppingListItem.Params> {
    private ShoppingListRepository shoppingListRepository;

    public DeleteShoppingListItem(ShoppingListRepository shoppingListRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.shoppingListRepository = shoppingListRepository;
    }

    @Override
    Single<String> buildUseCaseObservable(Params params) {
        // Only the id is needed; it is forwarded with no check for null or empty.
        return this.shoppingListRepository.deleteItem(params.id);
    }

    /**
     * The constructor is private, so forDeletingShoppingListItem is the only way to create this
     * holder.
     */
    public static final class Params {
        private final String id;

        private Params(String id) {
            this.id = id;
        }

        public static Params forDeletingShoppingListItem(String id) {
            return new Params(id);
        }
    }
}
