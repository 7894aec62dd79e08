/*
 * Dagger module that keeps the calendar view from its constructor. It provides a CalendarPresenter
 * built from the calendar, template and category use-case factories and the plan data repository,
 * then binds it to that view.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CalendarUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.CalendarPresenter;
import com.ixbera.foodplanner.presentation.views.CalendarView;

import dagger.Module;
import dagger.Provides;

@Module
public class CalendarModule {

    private CalendarView view;

    public CalendarModule(CalendarView view) {
        this.view = view;
    }

    /**
     * The method is unscoped, so Dagger calls it on every request and each injection gets a new
     * presenter. The arguments go to the constructor in the order calendar, template, category,
     * repository, and setView runs before the presenter is returned.
     */
    @Provides
    CalendarPresenter providesPresenter(CalendarUseCasesFactory calendarUseCasesFactory,
                                        TemplateUseCasesFactory templateUseCasesFactory,
                                        CategoryUseCasesFactory categoryUseCasesFactory,
                                        FoodPlanDataRepository foodPlanRepository) {
        CalendarPresenter presenter = new CalendarPresenter(calendarUseCasesFactory, templateUseCasesFactory
        , categoryUseCasesFactory, foodPlanRepository);
        presenter.setView(view);
        return presenter;
    }
}
