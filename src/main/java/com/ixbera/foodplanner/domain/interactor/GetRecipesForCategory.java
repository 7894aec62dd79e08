/*
 * Fetches the recipes of one category. A caller builds Params through forGetRecipes, and
 * buildUseCaseObservable passes its id straight to CategoryRepository.getRecipes, returning that
 * Single without mapping or filtering.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.Recipe;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;

import io.reactivex.Single;

import java.util.List;

/**
 * Interactor which get the list of Recipes for a food Category from the repository.
 */
public class GetRecipesForCategory extends UseCase<List<Recipe>, GetRecipesForCategory.Params> {

    private CategoryRepository categoryRepository;

    public GetRecipesForCategory(CategoryRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.categoryRepository = repository;
    }

    @Override
    Single<List<Recipe>> buildUseCaseObservable(Params params) {
        // params must be non-null, since its id is read directly.
        return this.categoryRepository.getRecipes(params.id);
    }

    /**
     * The constructor is private, so forGetRecipes is the only way to build a Params, and the id
     * cannot change once set.
     */
    public static final class Params {
        private final String id;

        private Params(String id) {
            this.id = id;
        }

        public static Params forGetRecipes(String categoryId) {
            return new Params(categoryId);
        }
    }
}
