/*
 * Drives a screen for creating or editing a category and managing that category's recipes. Each
 * request method reads values from the view and validates them, then shows a progress indicator
 * and starts a use case from the factory. An inner observer receives the result, hides the
 * progress indicator and updates the view. The recipes list is shared state: RecipesObserver
 * replaces it, and the add, edit and delete observers change it before passing it to
 * updateRecipes. setView must be called before any other public method, because the weak reference
 * is read without checking whether it was ever set.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.Observer;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.interactor.AddCategory;
import com.ixbera.foodplanner.domain.interactor.AddRecipe;
import com.ixbera.foodplanner.domain.interactor.DeleteRecipe;
import com.ixbera.foodplanner.domain.interactor.EditCategory;
import com.ixbera.foodplanner.domain.interactor.EditRecipe;
import com.ixbera.foodplanner.domain.interactor.GetRecipesForCategory;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.Recipe;
import com.ixbera.foodplanner.presentation.views.AddEditCategoryView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddEditCategoryPresenter {

    /**
     * Weak, so the presenter does not keep the screen alive. Every callback re-reads it and skips
     * UI work once the view has been collected.
     */
    private WeakReference<AddEditCategoryView> view;
    /**
     * Overwritten by every request, so it holds only the most recently started use case.
     */
    private UseCase useCase;
    private CategoryUseCasesFactory categoryUseCasesFactory;
    private FoodPlanDataRepository foodPlanDataRepository;
    /**
     * Empty until RecipesObserver replaces it with the loaded list. The add, edit and delete
     * observers then change that same list in place.
     */
    private List<Recipe> recipes = new ArrayList<>();

    @Inject
    public AddEditCategoryPresenter(CategoryUseCasesFactory useCaseFactory,
                                    FoodPlanDataRepository foodPlanDataRepository){
        this.categoryUseCasesFactory = useCaseFactory;
        this.foodPlanDataRepository = foodPlanDataRepository;
    }

    public void setView(AddEditCategoryView addEditCategoryView){
        this.view = new WeakReference<>(addEditCategoryView);
    }

    /**
     * A null or empty id starts no load, so the recipes list stays empty. A non-empty id fetches
     * the category's recipes.
     */
    public void viewReady(final String id){
        if (id != null && !id.isEmpty()) {
            final AddEditCategoryView v = view.get();
            if (v != null) {
                useCase = categoryUseCasesFactory.getRecipesForCategoryUseCase();
                useCase.execute(new RecipesObserver(), GetRecipesForCategory.Params.forGetRecipes(id));
            }
        }
    }

    public void requestAddCategory(){
        AddEditCategoryView v = view.get();
        if (v != null){
            // The checks run in order, so only one alert is shown per attempt: with both fields
            // empty, only alertNameRequired fires. The comparison is exact, so whitespace-only
            // text passes.
            if (v.getName().equals("")){
                v.alertNameRequired();
            }else if (v.getDescription().equals("")){
                v.alertDescriptionRequired();
            }else{
                v.showProgress();
                // On success AddCategoryObserver records tutorial step 0 and navigates back to the
                // categories.
                useCase = categoryUseCasesFactory.getAddCategoryUseCase();
                useCase.execute(new AddCategoryObserver(),
                        AddCategory.Params.forAddItem(v.getName(), v.getDescription(),
                                v.getImageURL(), v.getBackgroundColor(), v.getFontColor()));
            }
        }
    }

    public void requestAddRecipe(String name){
        AddEditCategoryView v = view.get();
        if (v != null){
            // A null name throws NullPointerException here rather than showing the alert.
            if (name.equals("")){
                v.alertRecipeNameRequired();
            }else{
                v.showRecipesProgress();
                useCase = categoryUseCasesFactory.getAddRecipeUseCase();
                // The category id comes from the view, so the view must already hold the category
                // that owns the recipe.
                useCase.execute(new AddRecipeObserver(), AddRecipe.Params.forAddRecipe(v.getCategoryId(), name));
            }
        }
    }

    public void requestEditRecipe(String id, String newName){
        AddEditCategoryView v = view.get();
        if (v != null){
            if (newName.equals("")){
                v.alertRecipeNameRequired();
            }else{
                v.showRecipesProgress();
                useCase = categoryUseCasesFactory.getEditRecipeUseCase();
                useCase.execute(new EditRecipeObserver(),
                        EditRecipe.Params.forEditRecipe(v.getCategoryId(), id, newName));
            }
        }
    }

    /**
     * Uses the same validation order as requestAddCategory, but also sends the current category id
     * so the existing category is edited.
     */
    public void requestUpdateCategory(){
        AddEditCategoryView v = view.get();
        if (v != null){
            if (v.getName().equals("")){
                v.alertNameRequired();
            }else if (v.getDescription().equals("")){
                v.alertDescriptionRequired();
            }else{
                v.showProgress();
                useCase = categoryUseCasesFactory.getEditCategoryUseCase();
                useCase.execute(new EditCategoryObserver(),
                        EditCategory.Params.forEditItem(v.getCategoryId(), v.getName(), v.getDescription(),
                                v.getImageURL(), v.getBackgroundColor(), v.getFontColor()));
            }
        }
    }

    /**
     * The id is not validated here. DeleteRecipeObserver removes whichever entry matches the id
     * returned by the use case.
     */
    public void requestRemoveRecipe(String recipeId){
        AddEditCategoryView v = view.get();
        if (v != null){
            v.showRecipesProgress();
            useCase = categoryUseCasesFactory.getDeleteRecipeUseCase();
            useCase.execute(new DeleteRecipeObserver(), DeleteRecipe.Params.forDeletingRecipe(v.getCategoryId(), recipeId));
        }
    }

    private final class AddCategoryObserver extends Observer<Category>{

        @Override
        public void onSuccess(Category cat) {
            AddEditCategoryView v = view.get();
            if (v != null){
                v.hideProgress();
                // The flag is written only the first time; later category creations skip the
                // write.
                if (!foodPlanDataRepository.getTutorialStep0Done()){
                    foodPlanDataRepository.setTutorialStep0Done();
                }
                v.goToCategories();
            }
        }

        @Override
        public void onError(Throwable e) {
            AddEditCategoryView v = view.get();
            if (v != null){
                v.hideProgress();
                v.showCreationError();
            }
        }
    }

    private final class EditCategoryObserver extends Observer<Category>{

        @Override
        public void onSuccess(Category cat) {
            AddEditCategoryView v = view.get();
            if (v != null){
                v.hideProgress();
                v.goToCategories();
            }
        }

        @Override
        public void onError(Throwable e) {
            AddEditCategoryView v = view.get();
            if (v != null){
                v.hideProgress();
                v.showEditingError();
            }
        }
    }

    private final class AddRecipeObserver extends Observer<Recipe>{

        @Override
        public void onSuccess(Recipe recipe) {
            AddEditCategoryView v = view.get();
            if (v != null){
                v.hideRecipesProgress();
                // Appends to the end of the shared list. The list now has at least one entry, so
                // the empty message is hidden.
                recipes.add(recipe);
                v.hideEmptyRecipesMessage();
                v.updateRecipes(recipes);
            }
        }

        @Override
        public void onError(Throwable e) {
            AddEditCategoryView v = view.get();
            if (v != null){
                v.hideRecipesProgress();
                v.showCreatingRecipeError();
            }
        }
    }

    private final class EditRecipeObserver extends Observer<Recipe>{

        @Override
        public void onSuccess(Recipe editedRecipe) {

            // Linear search by id that replaces only the first match; if no entry matches, the
            // list is unchanged but the view is still refreshed. The list is updated before the
            // view check, so it stays current even if the screen is gone.
            for (int i = 0; i < recipes.size(); i++) {
                Recipe item = recipes.get(i);
                if (item.get_id().equals(editedRecipe.get_id())) {
                    recipes.set(i, editedRecipe);
                    break;
                }
            }

            AddEditCategoryView v = view.get();
            if (v != null){
                v.hideRecipesProgress();
                v.hideEmptyRecipesMessage();
                v.updateRecipes(recipes);
            }
        }

        @Override
        public void onError(Throwable e) {
            AddEditCategoryView v = view.get();
            if (v != null){
                v.hideRecipesProgress();
                v.showEditingRecipeError();
            }
        }
    }

    private final class DeleteRecipeObserver extends Observer<String>{

        @Override
        public void onSuccess(String recipeId) {
            AddEditCategoryView v = view.get();
            if (v != null){
                // The break right after remove is required, because advancing a for-each iterator
                // after changing the list throws ConcurrentModificationException. Removal happens
                // only while the view still exists.
                for (Recipe i : recipes){
                    if (i.get_id().equals(recipeId)){
                        recipes.remove(i);
                        break;
                    }
                }
                v.hideRecipesProgress();
                // An emptied list shows the empty message and skips updateRecipes, so the view is
                // not handed a zero-length list here.
                if (recipes.size() == 0){
                    v.showEmptyRecipesMessage();
                }else{
                    v.hideEmptyRecipesMessage();
                    v.updateRecipes(recipes);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            AddEditCategoryView v = view.get();
            if (v != null){
                v.hideRecipesProgress();
                v.showDeletingRecipeError();
            }
        }
    }

    private final class RecipesObserver extends Observer<List<Recipe>>{

        @Override
        public void onSuccess(List<Recipe> response) {
            // Assigned before the view check, so the loaded list is kept even if the screen is
            // gone. Later add, edit and delete calls change this returned list in place, so it
            // must support add, set and remove.
            recipes = response;
            AddEditCategoryView v = view.get();
            if (v != null){
                v.hideRecipesProgress();
                if (recipes.size() == 0){
                    v.showEmptyRecipesMessage();
                }else{
                    v.hideEmptyRecipesMessage();
                    v.updateRecipes(recipes);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            AddEditCategoryView v = view.get();
            if (v != null){
                v.hideRecipesProgress();
                v.showQueryingRecipesError();
            }
        }
    }
}
