/*
 * Supplies a SplashPresenter built from the food-plan use cases and attached to the SplashView
 * given when the module is constructed.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.SplashPresenter;
import com.ixbera.foodplanner.presentation.views.SplashView;

import dagger.Provides;

@dagger.Module
public class SplashModule {

  /**
   * Assigned once in the constructor, so each presenter this module creates gets the same view.
   */
  private SplashView view;

  public SplashModule(SplashView splashView) {
    this.view = splashView;
  }

  @Provides
  SplashPresenter providesPresenter(FoodPlanUseCasesFactory foodPlanUseCasesFactory) {
    // Each call makes a new presenter. setView runs afterwards, so the presenter's constructor
    // cannot rely on the view.
    SplashPresenter presenter = new SplashPresenter(foodPlanUseCasesFactory);
    presenter.setView(this.view);
    return presenter;
  }
}
