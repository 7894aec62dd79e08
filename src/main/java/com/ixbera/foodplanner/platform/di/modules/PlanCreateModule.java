/*
 * Binds a PlanCreatePresenter to the view passed in at construction, so each presenter this module
 * provides is already attached to that screen's view.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.PlanCreatePresenter;
import com.ixbera.foodplanner.presentation.views.PlanCreateView;

import dagger.Provides;

/**
 * This module is responsible for PlanCreate presenter creation.
 */
@dagger.Module
public class PlanCreateModule {

  /**
   * Set once in the constructor and never reassigned, so one module instance serves exactly one
   * view. It is not checked for null.
   */
  private PlanCreateView view;

  public PlanCreateModule(PlanCreateView planCreateView) {
    this.view = planCreateView;
  }

  @Provides
  PlanCreatePresenter providesPresenter(FoodPlanUseCasesFactory foodPlanUseCasesFactory) {
    // Each call creates a new presenter. The view is set only after construction, so the
    // presenter's constructor cannot use it.
    PlanCreatePresenter presenter = new PlanCreatePresenter(foodPlanUseCasesFactory);
    presenter.setView(this.view);
    return presenter;
  }
}
