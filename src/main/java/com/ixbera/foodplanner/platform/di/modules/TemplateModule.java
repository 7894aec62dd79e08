/*
 * Provides a TemplatePresenter that combines template use cases, category use cases and the
 * concrete FoodPlanDataRepository, and attaches it to the TemplateView supplied at construction.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.TemplatePresenter;
import com.ixbera.foodplanner.presentation.views.TemplateView;

import dagger.Provides;

@dagger.Module
public class TemplateModule {

    /**
     * Set only in the constructor, so every presenter from this module instance shares the same
     * view.
     */
    private TemplateView view;

    public TemplateModule(TemplateView templateView) {
        this.view = templateView;
    }

    /**
     * This method asks for the concrete FoodPlanDataRepository class rather than a repository
     * interface, so the presenter receives whatever instance the binding for that class yields.
     */
    @Provides
    TemplatePresenter providesPresenter(TemplateUseCasesFactory templateUseCasesFactory,
                                        CategoryUseCasesFactory categoryUseCasesFactory,
                                        FoodPlanDataRepository foodPlanDataRepository) {
        // Each call builds a new presenter from the three arguments, and the view is attached only
        // after construction.
        TemplatePresenter presenter = new TemplatePresenter(templateUseCasesFactory, categoryUseCasesFactory, foodPlanDataRepository);
        presenter.setView(this.view);
        return presenter;
    }
}
