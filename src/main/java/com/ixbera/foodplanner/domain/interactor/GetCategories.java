/*
 * Fetches the full list of categories from CategoryRepository.getCategories and returns that
 * Single as is.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;

import io.reactivex.Single;

import java.util.List;

/**
 * With Void as the parameter type, the only argument a caller can supply is null.
 */
public class GetCategories extends UseCase<List<Category>, Void> {

    private CategoryRepository categoryRepository;

    public GetCategories(CategoryRepository categoryRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.categoryRepository = categoryRepository;
    }

    @Override
    Single<List<Category>> buildUseCaseObservable(Void aVoid) {
        // The argument is never read; filtering and ordering are left to the repository.
        return this.categoryRepository.getCategories();
    }
}
