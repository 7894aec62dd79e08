/*
 * Runs the categories screen. It either sends the user to tutorial step 1 or loads the category
 * list, and it deletes categories. The loaded list is kept in memory so a deletion can be shown
 * without reloading. Each action takes a use case from the injected factory, stores it in the
 * single useCase field and runs it with an inner observer that updates the view. setView must be
 * called before viewReady or deleteCategory, because both do nothing while the view reference is
 * null. Observers check the weakly held view for null before using it.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.Observer;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.interactor.DeleteCategory;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.presentation.views.CategoriesView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoriesPresenter {

    /**
     * Holds the use case started most recently. Starting a new action replaces it, so destroy
     * disposes only that latest one.
     */
    private UseCase useCase;
    private CategoryUseCasesFactory categoriesUseCasesFactory;
    private WeakReference<CategoriesView> view;
    /**
     * Filled by a list load and then changed in place by deletions. It is null until the first
     * load finishes and becomes an empty list if the load fails.
     */
    private List<Category> categories;
    private FoodPlanDataRepository foodPlanDataRepository;

    @Inject
    public CategoriesPresenter(CategoryUseCasesFactory useCaseFactory, FoodPlanDataRepository foodPlanDataRepository){
        this.categoriesUseCasesFactory = useCaseFactory;
        this.foodPlanDataRepository = foodPlanDataRepository;
    }

    public void setView(CategoriesView categoriesView){
        this.view = new WeakReference<>(categoriesView);
    }

    public void viewReady() {
        if(view != null) {
            CategoriesView v = view.get();
            boolean tutorialStep0Done = foodPlanDataRepository.getTutorialStep0Done();
            boolean tutorialStep1Done = foodPlanDataRepository.getTutorialStep1Done();
            // Sends the user to step 1 only when step 0 is done and step 1 is not. Every other
            // combination loads the list, including the case where neither step is done.
            if(tutorialStep0Done && !tutorialStep1Done){
                v.navigateToTutorialStep1();
            } else {
                v.showProgress();
                useCase = categoriesUseCasesFactory.getCategoriesUseCase();
                useCase.execute(new GetCategoriesListObserver(), null);
            }
        }
    }

    public void deleteCategory(String id){
        if(view != null) {
            CategoriesView v = view.get();
            v.showProgress();
            useCase = categoriesUseCasesFactory.getDeleteCategoryUseCase();
            // The observer gets back the deleted ID and uses it to remove that category from the
            // cached list.
            useCase.execute(new DeleteCategoryObserver(), DeleteCategory.Params.forDeletingCategory(id));
        }
    }

    public void destroy(){
        if(this.useCase != null){
            this.useCase.dispose();
        }
    }

    private final class GetCategoriesListObserver extends Observer<List<Category>>{

        @Override
        public void onSuccess(List<Category> list) {
            categories = list;
            CategoriesView v = view.get();
            if(v != null) {
                v.hideProgress();
                if(categories.size() == 0){
                    v.showEmptyMessage();
                } else {
                    v.hideEmptyMessage();
                    // Step 0 is marked done only when at least one category exists. An empty
                    // result leaves the flag as it was.
                    foodPlanDataRepository.setTutorialStep0Done();
                    v.updateList(categories);
                }
            }
        }

        @Override
        public void onError(Throwable ignored) {
            // An empty list means a later delete callback can loop over categories without it
            // being null.
            categories = new ArrayList<>();
            CategoriesView v = view.get();
            if(v != null) {
                v.hideProgress();
                v.showEmptyMessage();
                v.showInitError();
            }
        }
    }
    private final class DeleteCategoryObserver extends Observer<String>{
        @Override
        public void onSuccess(String id) {
            // Removes only the first category whose ID matches. The break stops the for-each loop
            // right after the list changes, so it does not keep iterating a modified list. If no
            // ID matches, the list stays the same and is simply redrawn.
            for(Category i : categories){
                if(i.get_id().equals(id)){
                    categories.remove(i);
                    break;
                }
            }
            CategoriesView v = view.get();
            if(v != null) {
                v.hideProgress();
                if(categories.size() == 0){
                    v.showEmptyMessage();
                } else {
                    v.hideEmptyMessage();
                    v.updateList(categories);
                }
            }
        }

        @Override
        public void onError(Throwable ignored) {
            CategoriesView v = view.get();
            if(v != null) {
                v.hideProgress();
                // The cached list is left as it was, so the screen still shows every category.
                v.showDeleteError();
            }
        }
    }
}
