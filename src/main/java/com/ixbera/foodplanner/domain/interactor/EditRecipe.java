/*
 * Renames a recipe by calling CategoryRepository.editRecipe with the category id, the recipe id
 * and the new name. The Single of Recipe it returns is passed on unchanged.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.Recipe;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;

import io.reactivex.Single;

public class EditRecipe extends UseCase<Recipe, EditRecipe.Params> {
    private CategoryRepository categoryRepository;

    public EditRecipe(CategoryRepository categoryRepository,
                      ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.categoryRepository = categoryRepository;
    }

    @Override
    Single<Recipe> buildUseCaseObservable(Params params) {
        // Three Strings are passed in a fixed order: category id, recipe id, new name. Swapping
        // any two compiles but sends the wrong value.
        return this.categoryRepository.editRecipe(params.catId, params.recipeId, params.newName);
    }

    public static final class Params {
        private final String catId;
        private final String recipeId;
        private final String newName;

        /**
         * The parameters cat and recipe are stored as catId and recipeId.
         */
        private Params(String cat, String recipe, String newName) {
            catId = cat;
            recipeId = recipe;
            this.newName = newName;
        }
        /**
         * The only way to build Params, because the constructor is private; no value is checked.
         */
        public static Params forEditRecipe(String catId, String recipeId, String newName) {
            return new Params(catId, recipeId, newName);
        }
    }
}
