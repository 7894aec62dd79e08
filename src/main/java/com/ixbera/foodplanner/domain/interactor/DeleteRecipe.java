/*
 * Removes one recipe by calling CategoryRepository.deleteRecipe, which needs both the owning
 * category's id and the recipe's own id. The Single of String it returns is passed on unchanged.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;

import io.reactivex.Single;

public class DeleteRecipe extends UseCase<String, DeleteRecipe.Params> {
    private CategoryRepository categoryRepository;

    public DeleteRecipe(CategoryRepository categoryRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.categoryRepository = categoryRepository;
    }

    @Override
    Single<String> buildUseCaseObservable(Params params) {
        // The category id comes before the recipe id, matching forDeletingRecipe's argument order.
        // Both are Strings, so a swap would still compile.
        return this.categoryRepository.deleteRecipe(params.categoryId, params.recipeId);
    }

    public static final class Params {
        private final String categoryId;
        private final String recipeId;

        /**
         * The short parameter names cat and recipe are stored as categoryId and recipeId.
         */
        private Params(String cat, String recipe) {
            categoryId = cat;
            recipeId = recipe;
        }
        public static Params forDeletingRecipe(String catId, String recipeId) {
            return new Params(catId, recipeId);
        }
    }
}
