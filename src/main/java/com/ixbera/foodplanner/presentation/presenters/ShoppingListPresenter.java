/*
 * Keeps an in-memory copy of the shopping list and mirrors it into the view as items are loaded,
 * added, edited, checked and deleted. Each public action fetches a use case from
 * ShoppingListUseCasesFactory and runs it with an inner observer. The observers patch the shared
 * items list from the single result instead of reloading everything, then redraw the view.
 * Unchecked items are placed ahead of checked ones on load and after every edit. Call setView
 * before any action, since each does nothing while no view is set.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.domain.Observer;
import com.ixbera.foodplanner.domain.factories.ShoppingListUseCasesFactory;
import com.ixbera.foodplanner.domain.interactor.AddShoppingListItem;
import com.ixbera.foodplanner.domain.interactor.DeleteShoppingListItem;
import com.ixbera.foodplanner.domain.interactor.EditShoppingListItem;
import com.ixbera.foodplanner.domain.interactor.SetShoppingListItemChecked;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.domain.model.ShoppingListItem;
import com.ixbera.foodplanner.presentation.views.ShoppingListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShoppingListPresenter {
    private WeakReference<ShoppingListView> view;
    /**
     * Overwritten by every action, so it refers only to the use case started last.
     */
    private UseCase useCase;
    private ShoppingListUseCasesFactory shoppingListUseCasesFactory;
    /**
     * Empty until the first load finishes. GetShoppingListObserver replaces it on both success and
     * error.
     */
    private List<ShoppingListItem> items = new ArrayList<>();

    @Inject
    public ShoppingListPresenter(ShoppingListUseCasesFactory useCaseFactory) {
        this.shoppingListUseCasesFactory = useCaseFactory;
    }

    public void setView(ShoppingListView shoppingListView) {
        this.view = new WeakReference<>(shoppingListView);
    }

    /**
     * Loads the whole list. The load observer sorts it and picks between the empty message and the
     * list.
     */
    public void viewReady() {
        if (view != null) {
            useCase = shoppingListUseCasesFactory.getShoppingListUseCase();
            useCase.execute(new GetShoppingListObserver(), null);
        }
    }

    public void addItem(String name) {
        if (view != null) {
            view.get().showProgress();
            useCase = shoppingListUseCasesFactory.addItemUseCase();
            useCase.execute(new AddShoppingListItemObserver(),
                    AddShoppingListItem.Params.forAddItem(name));
        }
    }

    public void editItem(String id, String newName) {
        if (view != null) {
            view.get().showProgress();
            useCase = shoppingListUseCasesFactory.editItemUseCase();
            useCase.execute(new EditShoppingListItemObserver(),
                    EditShoppingListItem.Params.forEditItem(id, newName));
        }
    }

    /**
     * Unlike add, edit and delete, this shows no progress indicator. Its result goes through the
     * edit observer, which replaces the item and re-sorts, so a newly checked item drops below the
     * unchecked ones.
     */
    public void setItemChecked(String id, boolean checked) {
        if (view != null) {
            useCase = shoppingListUseCasesFactory.setItemCheckedUseCase();
            useCase.execute(new EditShoppingListItemObserver(),
                    SetShoppingListItemChecked.Params.forEditItem(id, checked));
        }
    }

    public void deleteItem(String id) {
        if (view != null) {
            view.get().showProgress();
            useCase = shoppingListUseCasesFactory.deleteItemUseCase();
            useCase.execute(new RemoveShoppingListItemObserver(),
                    DeleteShoppingListItem.Params.forDeletingShoppingListItem(id));
        }
    }

    /**
     * Only the use case started last is disposed, because earlier ones are no longer referenced.
     */
    public void destroy() {
        if (useCase != null) {
            useCase.dispose();
        }
    }

    private final class GetShoppingListObserver extends Observer<List<ShoppingListItem>> {
        @Override public void onSuccess(List<ShoppingListItem> list) {
            // Sorted on arrival: for example, [A checked, B, C checked, D] becomes [B, D, A, C].
            items = arrangeList(list);
            ShoppingListView v = view.get();
            if (v != null) {
                v.hideProgress();
                if (items.size() == 0) {
                    v.showEmptyMessage();
                } else {
                    v.hideEmptyMessage();
                    v.updateList(items);
                }
            }
        }

        @Override public void onError(Throwable ignored) {
            // Reset so that later add, edit and delete results work on an empty list instead of
            // data from before the failure.
            items = new ArrayList<>();
            ShoppingListView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showEmptyMessage();
                v.showInitError();
            }
        }
    }

    private final class AddShoppingListItemObserver extends Observer<ShoppingListItem> {
        /**
         * Builds a new list with the added item first and the old items after it. The list is not
         * re-sorted here.
         */
        @Override public void onSuccess(ShoppingListItem item) {
            List<ShoppingListItem> newList = new ArrayList<>();
            newList.add(item);
            newList.addAll(items);
            items = newList;
            ShoppingListView v = view.get();
            if (v != null) {
                v.hideProgress();
                if (items.size() == 0) {
                    v.showEmptyMessage();
                } else {
                    v.hideEmptyMessage();
                    v.updateList(items);
                }
            }
        }

        @Override public void onError(Throwable ignored) {
            ShoppingListView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showAddingError();
            }
        }
    }

    private final class EditShoppingListItemObserver extends Observer<ShoppingListItem> {
        @Override public void onSuccess(ShoppingListItem item) {
            // Replaces the first item whose id matches. If none matches, the list stays as it was.
            for (int i = 0; i < items.size(); i++) {
                ShoppingListItem oldItem = items.get(i);
                if (oldItem.get_id().equals(item.get_id())) {
                    items.set(i, item);
                    break;
                }
            }
            // Re-sorted because the edit may have flipped the checked flag. For example, checking
            // B in [B, D, A checked] gives [D, B, A].
            items = arrangeList(items);
            ShoppingListView v = view.get();
            if (v != null) {
                v.hideProgress();
                if (items.size() == 0) {
                    v.showEmptyMessage();
                } else {
                    v.hideEmptyMessage();
                    v.updateList(items);
                }
            }
        }

        @Override public void onError(Throwable ignored) {
            ShoppingListView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showEditingError();
            }
        }
    }

    private final class RemoveShoppingListItemObserver extends Observer<String> {
        @Override public void onSuccess(String id) {
            // The loop ends right after remove, so the for-each iterator never steps over a list
            // that has just changed.
            for (ShoppingListItem i : items) {
                if (i.get_id().equals(id)) {
                    items.remove(i);
                    break;
                }
            }
            ShoppingListView v = view.get();
            if (v != null) {
                v.hideProgress();
                if (items.size() == 0) {
                    v.showEmptyMessage();
                } else {
                    v.hideEmptyMessage();
                    v.updateList(items);
                }
            }
        }

        @Override public void onError(Throwable ignored) {
            // A failed delete also clears the local copy and shows the empty message with the init
            // error, the same as a failed load.
            items = new ArrayList<>();
            ShoppingListView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showEmptyMessage();
                v.showInitError();
            }
        }
    }

    /**
     * A stable split: unchecked items come first in their original relative order, followed by
     * checked items in theirs. It returns a new list and leaves the input unchanged, and an empty
     * input gives an empty list.
     */
    private List<ShoppingListItem> arrangeList(List<ShoppingListItem> input) {
        List<ShoppingListItem> items = new ArrayList<>();
        List<ShoppingListItem> notPendingItems = new ArrayList<>();
        for (ShoppingListItem i : input) {
            if (i.isChecked()) {
                notPendingItems.add(i);
            } else {
                items.add(i);
            }
        }
        items.addAll(notPendingItems);
        return items;
    }
}
