/*
 * Creates shopping-list use cases, all sharing the one repository, executor and scheduler injected
 * at construction. Each method returns a new UseCase that has not been started. Callers must run
 * it themselves and should not expect two calls to return the same object. Because the return type
 * is only UseCase, the concrete operation is fixed by which method is called, not by the
 * signature.
 */
package com.ixbera.foodplanner.domain.factories;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.interactor.AddShoppingListItem;
import com.ixbera.foodplanner.domain.interactor.DeleteShoppingListItem;
import com.ixbera.foodplanner.domain.interactor.EditShoppingListItem;
import com.ixbera.foodplanner.domain.interactor.GetShoppingListItems;
import com.ixbera.foodplanner.domain.interactor.SetShoppingListItemChecked;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.domain.repository.ShoppingListRepository;

import javax.inject.Inject;

public class ShoppingListUseCasesFactory {

  private ShoppingListRepository shoppingListRepository;
  private ThreadExecutor threadExecutor;
  private PostExecutionThread postExecutionThread;


  /**
   * Dagger supplies these through ShoppingListUseCasesFactory_Factory. The stored references stay
   * for this object's lifetime.
   */
  @Inject
  public ShoppingListUseCasesFactory(ShoppingListRepository shoppingListRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    this.shoppingListRepository = shoppingListRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  /**
   * Creates a GetShoppingListItems use case; no items are read until it is executed.
   */
  public UseCase getShoppingListUseCase() {
    return new GetShoppingListItems(shoppingListRepository, threadExecutor, postExecutionThread);
  }

  public UseCase addItemUseCase() {
    return new AddShoppingListItem(shoppingListRepository, threadExecutor, postExecutionThread);
  }

  public UseCase editItemUseCase() {
    return new EditShoppingListItem(shoppingListRepository, threadExecutor, postExecutionThread);
  }

  public UseCase deleteItemUseCase() {
    return new DeleteShoppingListItem(shoppingListRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Creates a SetShoppingListItemChecked use case. Like the add, edit and delete getters, it only
   * builds the object.
   */
  public UseCase setItemCheckedUseCase() {
    return new SetShoppingListItemChecked(shoppingListRepository, threadExecutor, postExecutionThread);
  }
}
