/*
 * Deletes a category by its id by calling CategoryRepository.deleteCategory. The repository's
 * Single of String is passed on without change.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;

import io.reactivex.Single;

public class DeleteCategory extends UseCase<String, DeleteCategory.Params> {
    private CategoryRepository categoryRepository;

    public DeleteCategory(CategoryRepository categoryRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.categoryRepository = categoryRepository;
    }

    @Override
    Single<String> buildUseCaseObservable(Params params) {
        // The id is forwarded as given; any follow-on effects of the delete are left to the
        // repository.
        return this.categoryRepository.deleteCategory(params.id);
    }

    /**
     * The private constructor makes forDeletingCategory the only way to build this holder.
     */
    public static final class Params {
        private final String id;

        private Params(String id) {
            this.id = id;
        }
        public static Params forDeletingCategory(String id) {
            return new Params(id);
        }
    }
}
