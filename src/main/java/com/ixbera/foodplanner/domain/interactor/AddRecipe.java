/*
 * Adds a recipe, given only its name, under the category identified by categoryId by calling
 * CategoryRepository.addRecipe. That call's Single of Recipe is returned without change.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.Recipe;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;

import io.reactivex.Single;

public class AddRecipe extends UseCase<Recipe, AddRecipe.Params> {
    private CategoryRepository categoryRepository;

    public AddRecipe(CategoryRepository categoryRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.categoryRepository = categoryRepository;
    }

    @Override
    Single<Recipe> buildUseCaseObservable(Params params) {
        // The category id goes first, then the recipe name. Both are Strings, so swapping them
        // compiles but passes the name as the category id.
        return this.categoryRepository.addRecipe(params.categoryId, params.recipeName);
    }

    public static final class Params {
        private final String categoryId;
        private final String recipeName;

        /**
         * The parameter id is stored as categoryId.
         */
        private Params(String id, String recipeName) {
            categoryId = id;
            this.recipeName = recipeName;
        }
        /**
         * The only way to build Params, since the constructor is private. The argument called name
         * is stored as recipeName.
         */
        public static Params forAddRecipe(String categoryId, String name) {
            return new Params(categoryId, name);
        }
    }
}
