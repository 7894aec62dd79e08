/*
 * Builds the four template use cases (list, delete, edit, add) and wires each to one
 * TemplateRepository, ThreadExecutor and PostExecutionThread. All three are supplied once through
 * the injected constructor and shared by every use case built here. Each getter constructs a new
 * use-case object on every call, so two calls never return the same instance. The getters return
 * the raw UseCase type, so callers must know the concrete class to build its Params.
 */
package com.ixbera.foodplanner.domain.factories;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.interactor.AddTemplateItem;
import com.ixbera.foodplanner.domain.interactor.DeleteTemplateItem;
import com.ixbera.foodplanner.domain.interactor.EditTemplateItem;
import com.ixbera.foodplanner.domain.interactor.GetTemplateItems;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.domain.repository.TemplateRepository;

import javax.inject.Inject;

public class TemplateUseCasesFactory {

    /**
     * Set only in the constructor and passed unchanged into every use case this class builds, so
     * all of them share the same repository and executors.
     */
    private TemplateRepository templateRepository;
    private ThreadExecutor threadExecutor;
    private PostExecutionThread postExecutionThread;

    /**
     * Arguments are stored as given with no null check.
     */
    @Inject
    public TemplateUseCasesFactory(TemplateRepository repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        this.templateRepository = repository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Despite the get prefix, this builds a new GetTemplateItems on each call and caches nothing.
     */
    public UseCase getTemplateItemsUseCase() {
        return new GetTemplateItems(templateRepository, threadExecutor,
                postExecutionThread);
    }

    public UseCase getDeleteTemplateItemUseCase() {
        return new DeleteTemplateItem(templateRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Named update, but it returns an EditTemplateItem, which takes EditTemplateItem.Params.
     */
    public UseCase getUpdateTemplateItemUseCase() {
        return new EditTemplateItem(templateRepository, threadExecutor, postExecutionThread);
    }

    public UseCase getAddTemplateItemUseCase() {
        return new AddTemplateItem(templateRepository, threadExecutor, postExecutionThread);
    }
}
