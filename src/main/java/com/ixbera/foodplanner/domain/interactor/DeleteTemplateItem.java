/*
 * Deletes a template item by id through TemplateRepository.deleteTemplateItem and returns its
 * Single of String unchanged. TemplateUseCasesFactory.getDeleteTemplateItemUseCase builds
 * instances of this class.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.repository.TemplateRepository;

import io.reactivex.Single;

public class DeleteTemplateItem extends UseCase<String, DeleteTemplateItem.Params> {
    private TemplateRepository templateRepository;

    public DeleteTemplateItem(TemplateRepository templateRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.templateRepository = templateRepository;
    }

    @Override
    Single<String> buildUseCaseObservable(Params params) {
        // Unlike add and edit, which take a whole TemplateItem, delete needs just the id String.
        return this.templateRepository.deleteTemplateItem(params.id);
    }

    /**
     * The private constructor leaves forDeletingTemplateItem as the only way to build this holder.
     */
    public static final class Params {
        private final String id;

        private Params(String id) {
            this.id = id;
        }
        public static Params forDeletingTemplateItem(String id) {
            return new Params(id);
        }
    }
}
