/*
 * Loads the template items by handing the build step to TemplateRepository.getTemplateItems. The
 * constructor only stores the repository and passes both executors on to the UseCase base.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.TemplateItem;
import com.ixbera.foodplanner.domain.repository.TemplateRepository;

import io.reactivex.Single;

import java.util.List;

/**
 * Interactor which get the TemplateItems from the repository.
 */
public class GetTemplateItems extends UseCase<List<TemplateItem>, Void> {

    private TemplateRepository templateRepository;

    public GetTemplateItems(TemplateRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.templateRepository = repository;
    }

    @Override
    Single<List<TemplateItem>> buildUseCaseObservable(Void params) {
        // The Void argument is never read, so null is accepted, and the list comes back exactly as
        // the repository emits it.
        return this.templateRepository.getTemplateItems();
    }
}
