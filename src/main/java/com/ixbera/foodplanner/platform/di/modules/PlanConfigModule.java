/*
 * Builds a PlanConfigPresenter from a FoodPlanUseCasesFactory and binds it to the PlanConfigView
 * given at construction.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.PlanConfigPresenter;
import com.ixbera.foodplanner.presentation.views.PlanConfigView;

import dagger.Module;
import dagger.Provides;

@Module
public class PlanConfigModule {

    /**
     * Fixed at construction and shared by every presenter this module provides.
     */
    private PlanConfigView view;

    public PlanConfigModule(PlanConfigView planConfigView) {
        this.view = planConfigView;
    }

    @Provides
    PlanConfigPresenter providesPresenter(FoodPlanUseCasesFactory foodPlanUseCasesFactory){
        PlanConfigPresenter planConfigPresenter = new PlanConfigPresenter(foodPlanUseCasesFactory);
        // The view is attached before the return, so a provided presenter always has a view.
        planConfigPresenter.setView(view);
        return planConfigPresenter;
    }
}
