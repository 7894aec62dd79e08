/*
 * Supplies CalendarPresenter instances for Dagger. Each get() resolves four providers and passes
 * the results to CalendarModule.providesPresenter. A null result is rejected. create is a static
 * shortcut for the constructor. proxyProvidesPresenter calls the module directly with values that
 * are already resolved, and skips both the providers and the null check.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CalendarUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.CalendarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarModule_ProvidesPresenterFactory implements Factory<CalendarPresenter> {

    /**
     * All five fields are final and set only in the constructor, so one factory is tied to one
     * CalendarModule and its view.
     */
    private final CalendarModule module;
    private final Provider<CalendarUseCasesFactory> calendarUseCasesFactoryProvider;
    private final Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider;
    private final Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider;
    private final Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider;

    public CalendarModule_ProvidesPresenterFactory(CalendarModule module, Provider<CalendarUseCasesFactory> calendarUseCasesFactoryProvider, Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider, Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider, Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
        // These asserts only fire when the JVM has assertions enabled. When they are off, a null
        // provider is stored and only fails once get() calls it.
        assert module != null;
        this.module = module;
        assert calendarUseCasesFactoryProvider != null;
        this.calendarUseCasesFactoryProvider = calendarUseCasesFactoryProvider;
        assert templateUseCasesFactoryProvider != null;
        this.templateUseCasesFactoryProvider = templateUseCasesFactoryProvider;
        assert categoryUseCasesFactoryProvider != null;
        this.categoryUseCasesFactoryProvider = categoryUseCasesFactoryProvider;
        assert foodPlanDataRepositoryProvider != null;
        this.foodPlanDataRepositoryProvider = foodPlanDataRepositoryProvider;
    }

    @Override
    public CalendarPresenter get() {
        // Java evaluates the arguments from left to right, so the providers are resolved in the
        // order calendar, template, category, repository. If one of them throws, the later ones
        // are not called and no presenter is built. checkNotNull then throws a
        // NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.providesPresenter(calendarUseCasesFactoryProvider.get(),
                        templateUseCasesFactoryProvider.get(),
                        categoryUseCasesFactoryProvider.get(),
                        foodPlanDataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory exactly as the constructor does, but returns it as Factory, which is also
     * a Provider of CalendarPresenter.
     */
    public static Factory<CalendarPresenter> create(CalendarModule module, Provider<CalendarUseCasesFactory> calendarUseCasesFactoryProvider, Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider, Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider, Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
        return new CalendarModule_ProvidesPresenterFactory(module, calendarUseCasesFactoryProvider, templateUseCasesFactoryProvider, categoryUseCasesFactoryProvider, foodPlanDataRepositoryProvider);
    }

    /**
     * The four arguments are already resolved, so no provider runs here. The module's result is
     * returned without a null check.
     */
    public static CalendarPresenter proxyProvidesPresenter(CalendarModule instance, CalendarUseCasesFactory calendarUseCasesFactory, TemplateUseCasesFactory templateUseCasesFactory, CategoryUseCasesFactory categoryUseCasesFactory, FoodPlanDataRepository foodPlanDataRepository) {
        return instance.providesPresenter(calendarUseCasesFactory, templateUseCasesFactory, categoryUseCasesFactory, foodPlanDataRepository);
    }
}
