/*
 * Exposes the shopping list as a use case whose build step returns
 * ShoppingListRepository.getShoppingListItems unchanged, with the executors forwarded to the
 * UseCase base.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.ShoppingListItem;
import com.ixbera.foodplanner.domain.repository.ShoppingListRepository;

import io.reactivex.Single;

import java.util.List;

public class GetShoppingListItems extends UseCase<List<ShoppingListItem>,Void> {

    private ShoppingListRepository shoppingListRepository;

    public GetShoppingListItems(ShoppingListRepository shoppingListRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.shoppingListRepository = shoppingListRepository;
    }

    @Override
    Single<List<ShoppingListItem>> buildUseCaseObservable(Void params) {
        // No input is needed, so the Void argument is ignored and may be null. Each build makes a
        // new call to the repository.
        return shoppingListRepository.getShoppingListItems();
    }
}
