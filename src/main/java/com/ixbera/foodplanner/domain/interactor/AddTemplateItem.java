/*
 * Stores a complete TemplateItem through TemplateRepository.addTemplateItem and returns that
 * Single as is. TemplateUseCasesFactory.getAddTemplateItemUseCase builds instances of this class.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.TemplateItem;
import com.ixbera.foodplanner.domain.repository.TemplateRepository;

import io.reactivex.Single;

public class AddTemplateItem extends UseCase<TemplateItem, AddTemplateItem.Params> {
    private TemplateRepository templateRepository;

    public AddTemplateItem(TemplateRepository templateRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.templateRepository = templateRepository;
    }

    @Override
    Single<TemplateItem> buildUseCaseObservable(Params params) {
        // The whole item object is passed on by reference; any id or content it carries is left
        // for the repository to handle.
        return this.templateRepository.addTemplateItem(params.item);
    }

    public static final class Params {
        private final TemplateItem item;

        /**
         * This constructor is public, so callers may skip forAddingTemplateItem; both store the
         * item as given.
         */
        public Params(TemplateItem item) {
            this.item = item;
        }
        public static Params forAddingTemplateItem(TemplateItem item) {
            return new Params(item);
        }
    }
}
