/*
 * Builds a HomePresenter from calendar, template, shopping-list and category use-case factories
 * plus a FoodPlanDataRepository, then binds it to the HomeView given to the constructor. The
 * module has no no-argument constructor, so Dagger cannot create it; the module must be built with
 * its view and handed to the component.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CalendarUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.ShoppingListUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.HomePresenter;
import com.ixbera.foodplanner.presentation.views.HomeView;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    /**
     * Assigned once in the constructor and read by every providesPresenter call.
     */
    private HomeView view;

    public HomeModule(HomeView homeView) {
        this.view = homeView;
    }

    /**
     * The view is set before returning, so no presenter leaves without one. All presenters from
     * this module share the module's view.
     */
    @Provides
    HomePresenter providesPresenter(CalendarUseCasesFactory calendarUseCasesFactory, TemplateUseCasesFactory templateUseCasesFactory, ShoppingListUseCasesFactory shoppingListUseCasesFactory, CategoryUseCasesFactory categoryUseCasesFactory, FoodPlanDataRepository foodPlanDataRepository){
        // The arguments follow the HomePresenter constructor order: calendar, template, shopping
        // list, category, then repository.
        HomePresenter presenter = new HomePresenter(calendarUseCasesFactory, templateUseCasesFactory, shoppingListUseCasesFactory, categoryUseCasesFactory, foodPlanDataRepository);
        presenter.setView(view);
        return presenter;
    }
}
