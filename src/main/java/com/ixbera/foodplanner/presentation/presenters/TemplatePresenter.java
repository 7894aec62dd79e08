/*
 * Runs the template screen: it loads categories and then template items through use cases, keeps
 * both lists, and has the view redraw its table from them after every change. The order of calls
 * matters: setView must come before viewReady or updateTemplateItem, since both do nothing while
 * no view is set. Categories load first and their success starts the template item load, so the
 * table always gets categories with the items. Each add, edit or delete result is applied to the
 * cached item list before the table is rebuilt, and the first successful add also moves the
 * tutorial to step 2.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.Observer;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory;
import com.ixbera.foodplanner.domain.interactor.AddTemplateItem;
import com.ixbera.foodplanner.domain.interactor.DeleteTemplateItem;
import com.ixbera.foodplanner.domain.interactor.EditTemplateItem;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.TemplateItem;
import com.ixbera.foodplanner.presentation.views.TemplateView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TemplatePresenter {

    /**
     * Held weakly so the presenter does not keep the screen alive; the view can be cleared at any
     * time, so every observer callback checks view.get() for null before touching it.
     */
    private WeakReference<TemplateView> view;
    private TemplateUseCasesFactory templateUseCasesFactory;
    private CategoryUseCasesFactory categoryUseCasesFactory;
    private FoodPlanDataRepository foodPlanDataRepository;
    /**
     * Holds only the most recently started use case; each new request overwrites it.
     */
    private UseCase useCase;
    /**
     * Both lists start empty and are passed together to fillTemplateTable; the load observers
     * replace them, while the add, update and delete observers change templateItems in place.
     */
    private List<Category> categories;
    private List<TemplateItem> templateItems;

    @Inject
    public TemplatePresenter(TemplateUseCasesFactory useCaseFactory, CategoryUseCasesFactory categoryUseCasesFactory, FoodPlanDataRepository foodPlanDataRepository) {
        this.templateUseCasesFactory = useCaseFactory;
        this.categoryUseCasesFactory = categoryUseCasesFactory;
        this.foodPlanDataRepository = foodPlanDataRepository;
        categories = new ArrayList<>();
        templateItems = new ArrayList<>();
    }

    public void setView(TemplateView templateView) {
        view = new WeakReference<>(templateView);
    }

    /**
     * Returns the field itself, so a caller sees in-place changes, but not a list that a later
     * load puts in its place.
     */
    public List<Category> getCategories() {
        return categories;
    }

    public List<TemplateItem> getTemplateItems() {
        return templateItems;
    }

    /**
     * With tutorial step 1 done and step 2 not done, the view goes straight to step 2 and nothing
     * is loaded; in every other case progress is shown and the category load starts the chain that
     * ends in fillTemplateTable.
     */
    public void viewReady() {
        if (view != null) {
            TemplateView v = view.get();

            boolean tutorialStep1Done = foodPlanDataRepository.getTutorialStep1Done();
            boolean tutorialStep2Done = foodPlanDataRepository.getTutorialStep2Done();

            if (tutorialStep1Done && !tutorialStep2Done) {
                v.navigateToTutorialStep2();
            } else {
                v.showProgress();

                useCase = categoryUseCasesFactory.getCategoriesUseCase();
                useCase.execute(new GetCategoriesListObserver(), null);
            }
        }
    }

    /**
     * The id decides the action: remove=true with id "x1" deletes, remove=false with id "x1"
     * edits, and remove=false with an empty id adds the item as new; remove=true with an empty id
     * sends nothing and shows no progress.
     */
    public void updateTemplateItem(TemplateItem itemToAlter, boolean remove) {
        if (view != null) {
            if (remove) {
                if (!itemToAlter.get_id().equals("")) {
                    view.get().showProgress();

                    useCase = templateUseCasesFactory.getDeleteTemplateItemUseCase();
                    useCase.execute(new DeleteTemplateItemObserver(), DeleteTemplateItem.Params.forDeletingTemplateItem(itemToAlter.get_id()));
                }
            } else {
                if (!itemToAlter.get_id().equals("")) {
                    view.get().showProgress();

                    useCase = templateUseCasesFactory.getUpdateTemplateItemUseCase();
                    useCase.execute(new UpdateTemplateItemObserver(), EditTemplateItem.Params.forEditingTemplateItem(itemToAlter));
                } else {
                    view.get().showProgress();

                    useCase = templateUseCasesFactory.getAddTemplateItemUseCase();
                    useCase.execute(new AddTemplateItemObserver(), AddTemplateItem.Params.forAddingTemplateItem(itemToAlter));
                }
            }
        }
    }

    public final class AddTemplateItemObserver extends Observer<TemplateItem> {

        @Override
        public void onSuccess(TemplateItem templateItem) {
            // The item is stored even when the view is gone, so the cache stays in step with the
            // saved data.
            templateItems.add(templateItem);

            TemplateView v = view.get();
            if (v != null) {

                // The first successful add marks tutorial step 1 done and opens step 2; progress
                // is still hidden and the table refilled afterwards.
                if (!foodPlanDataRepository.getTutorialStep1Done()) {
                    foodPlanDataRepository.setTutorialStep1Done();

                    v.navigateToTutorialStep2();
                }

                v.hideProgress();

                //Rebuild the table
                v.fillTemplateTable(categories, templateItems);
            }
        }

        @Override
        public void onError(Throwable e) {
            TemplateView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showAddingError();
            }
        }
    }

    public final class UpdateTemplateItemObserver extends Observer<TemplateItem> {

        @Override
        public void onSuccess(TemplateItem templateItem) {
            //Replace previous item with the same id by this one
            for (int i = 0; i < templateItems.size(); i++) {
                TemplateItem item = templateItems.get(i);

                // Only the first item with a matching id is replaced; if none matches, the list is
                // unchanged but the table is still rebuilt.
                if (item.get_id().equals(templateItem.get_id())) {
                    templateItems.set(i, templateItem);
                    break;
                }
            }

            TemplateView v = view.get();
            if (v != null) {
                v.hideProgress();

                //Rebuild the table
                v.fillTemplateTable(categories, templateItems);
            }
        }

        @Override
        public void onError(Throwable e) {
            TemplateView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showUpdatingError();
            }
        }
    }

    public final class DeleteTemplateItemObserver extends Observer<String> {

        @Override
        public void onSuccess(String idToDelete) {
            //Remove item with idToDelete
            for (int i = 0; i < templateItems.size(); i++) {
                TemplateItem item = templateItems.get(i);

                // For ids [a, b, c] and idToDelete b, index 1 is removed, leaving [a, c]; the
                // break stops after the first match.
                if (item.get_id().equals(idToDelete)) {
                    templateItems.remove(i);
                    break;
                }
            }

            TemplateView v = view.get();
            if (v != null) {
                v.hideProgress();

                //Rebuild the table
                v.fillTemplateTable(categories, templateItems);
            }
        }

        @Override
        public void onError(Throwable e) {
            TemplateView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showDeletingError();
            }
        }
    }

    private final class GetTemplateItemsListObserver extends Observer<List<TemplateItem>> {

        @Override
        public void onSuccess(List<TemplateItem> itemsList) {
            // Replaces the list reference with the one returned by the use case, so later in-place
            // changes work on that list.
            templateItems = itemsList;

            TemplateView v = view.get();
            if (v != null) {
                v.hideProgress();

                //Display table
                v.fillTemplateTable(categories, templateItems);
            }
        }

        /**
         * On failure the item list is reset to empty and an init error is shown; categories loaded
         * earlier are kept.
         */
        @Override
        public void onError(Throwable e) {
            //Continue without template items
            templateItems = new ArrayList<>();

            TemplateView v = view.get();
            if (v != null) {
                v.hideProgress();

                v.showInitError();
            }
        }
    }

    private final class GetCategoriesListObserver extends Observer<List<Category>> {

        @Override
        public void onSuccess(List<Category> categoriesList) {
            // Stored before the item load starts, so GetTemplateItemsListObserver can pass them to
            // fillTemplateTable; progress stays visible until that second load ends.
            categories = categoriesList;

            //Get Template Items
            useCase = templateUseCasesFactory.getTemplateItemsUseCase();
            useCase.execute(new GetTemplateItemsListObserver(), null);
        }

        /**
         * On failure the template item load is never started, so the table is not filled and only
         * the init error appears.
         */
        @Override
        public void onError(Throwable e) {
            //Continue without categories
            categories = new ArrayList<>();

            TemplateView v = view.get();
            if (v != null) {
                v.hideProgress();

                v.showInitError();
            }
        }
    }
}
