/*
 * Dagger module that holds the add/edit category view from its constructor. On each request it
 * builds an AddEditCategoryPresenter from the category use-case factory and the data repository,
 * then binds the presenter to that view.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.AddEditCategoryPresenter;
import com.ixbera.foodplanner.presentation.views.AddEditCategoryView;

import dagger.Module;
import dagger.Provides;

@Module
public class AddEditCategoryModule {

    private AddEditCategoryView view;

    public AddEditCategoryModule(AddEditCategoryView addEditCategoryView) {
        this.view = addEditCategoryView;
    }

    /**
     * The method has no scope annotation, so every injection builds a new presenter. setView runs
     * before the return, so the injected presenter already holds the view this module was built
     * with.
     */
    @Provides
    AddEditCategoryPresenter providesPresenter(CategoryUseCasesFactory categoryUseCasesFactory,
                                               FoodPlanDataRepository foodPlanDataRepository) {
        AddEditCategoryPresenter presenter =
                new AddEditCategoryPresenter(categoryUseCasesFactory, foodPlanDataRepository);
        presenter.setView(view);
        return presenter;
    }
}
