/*
 * Replaces a stored template item with the given TemplateItem through
 * TemplateRepository.editTemplateItem and returns that Single as is.
 * TemplateUseCasesFactory.getUpdateTemplateItemUseCase builds instances of this class.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.TemplateItem;
import com.ixbera.foodplanner.domain.repository.TemplateRepository;

import io.reactivex.Single;

public class EditTemplateItem extends UseCase<TemplateItem, EditTemplateItem.Params> {

    private TemplateRepository templateRepository;

    public EditTemplateItem(TemplateRepository templateRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.templateRepository = templateRepository;
    }

    @Override
    Single<TemplateItem> buildUseCaseObservable(Params params) {
        // As with AddTemplateItem, the whole item is passed. Which stored item it replaces is
        // decided by the repository from the item itself.
        return this.templateRepository.editTemplateItem(params.item);
    }

    public static final class Params {
        private final TemplateItem item;

        /**
         * This constructor is public, so forEditingTemplateItem is a convenience only.
         */
        public Params(TemplateItem item) {
            this.item = item;
        }
        public static Params forEditingTemplateItem(TemplateItem item) {
            return new Params(item);
        }
    }
}
