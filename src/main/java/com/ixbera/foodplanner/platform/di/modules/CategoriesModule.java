/*
 * Builds a CategoriesPresenter from a CategoryUseCasesFactory and a FoodPlanDataRepository, then
 * attaches the CategoriesView that was given to the module's constructor.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.CategoriesPresenter;
import com.ixbera.foodplanner.presentation.views.CategoriesView;

import dagger.Module;
import dagger.Provides;

@Module
public class CategoriesModule {

    /**
     * Set once in the constructor, so every presenter this module provides is bound to this same
     * view.
     */
    private CategoriesView view;

    public CategoriesModule(CategoriesView view) {
        this.view = view;
    }

    @Provides
    CategoriesPresenter providesPresenter(CategoryUseCasesFactory categoryUseCasesFactory, FoodPlanDataRepository foodPlanDataRepository) {
        CategoriesPresenter presenter = new CategoriesPresenter(categoryUseCasesFactory, foodPlanDataRepository);
        // The view is attached before the return, so callers never receive a presenter without a
        // view.
        presenter.setView(view);
        return presenter;
    }
}
