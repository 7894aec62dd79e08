/*
 * Declares one lookup per screen that takes that screen's view interface and returns the Dagger
 * subcomponent used to inject it. The view argument has the same type that screen modules such as
 * AddEditCategoryModule and CalendarModule take in their constructors. The presenters those
 * modules provide are bound to that view. Whether a call builds a new component or reuses one
 * depends on the implementation.
 */
package com.ixbera.foodplanner.platform.di;

import com.ixbera.foodplanner.platform.di.components.AddEditCategoryComponent;
import com.ixbera.foodplanner.platform.di.components.CalendarComponent;
import com.ixbera.foodplanner.platform.di.components.CategoriesComponent;
import com.ixbera.foodplanner.platform.di.components.HomeComponent;
import com.ixbera.foodplanner.platform.di.components.PlanConfigComponent;
import com.ixbera.foodplanner.platform.di.components.PlanCreateComponent;
import com.ixbera.foodplanner.platform.di.components.ShoppingListComponent;
import com.ixbera.foodplanner.platform.di.components.SplashComponent;
import com.ixbera.foodplanner.platform.di.components.TemplateComponent;
import com.ixbera.foodplanner.presentation.views.AddEditCategoryView;
import com.ixbera.foodplanner.presentation.views.CalendarView;
import com.ixbera.foodplanner.presentation.views.CategoriesView;
import com.ixbera.foodplanner.presentation.views.HomeView;
import com.ixbera.foodplanner.presentation.views.PlanConfigView;
import com.ixbera.foodplanner.presentation.views.PlanCreateView;
import com.ixbera.foodplanner.presentation.views.ShoppingListView;
import com.ixbera.foodplanner.presentation.views.SplashView;
import com.ixbera.foodplanner.presentation.views.TemplateView;

public interface ServiceLocator {

    SplashComponent getSplashComponent(SplashView splashView);

    HomeComponent getHomeComponent(HomeView homeView);

    PlanCreateComponent getPlanCreateComponent(PlanCreateView planCreateView);

    PlanConfigComponent getPlanConfigComponent(PlanConfigView planConfigView);

    ShoppingListComponent getShoppingListComponent(ShoppingListView shoppingListView);

    CategoriesComponent getCategoriesComponent(CategoriesView categoriesView);

    /**
     * The returned component injects AddEditCategoryActivity, while this method takes the
     * AddEditCategoryView interface, so the caller passes its view role rather than the concrete
     * class.
     */
    AddEditCategoryComponent getAddEditCategoryComponent(AddEditCategoryView addEditCategoryView);

    TemplateComponent getTemplateComponent(TemplateView templateView);

    /**
     * The returned component injects CalendarFragment, and CalendarModule calls setView with this
     * view on each presenter it creates.
     */
    CalendarComponent getCalendarComponent(CalendarView calendarView);
}
