/*
 * Produces HomePresenter instances for injection. It holds one provider for each of the five
 * parameters of HomeModule.providesPresenter, resolves all of them on every get, and passes the
 * values to the module. The constructor and create only store references. Since providesPresenter
 * constructs a new presenter each time, each get yields a fresh presenter, yet all of them share
 * the module's single view. The static proxy makes the same module call for callers that already
 * have every argument.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CalendarUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.ShoppingListUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesPresenterFactory implements Factory<HomePresenter> {
  /**
   * The module instance carries the view that providesPresenter attaches to each presenter.
   */
  private final HomeModule module;

  /**
   * The five provider fields below map one-to-one onto the providesPresenter parameters, in the
   * same order.
   */
  private final Provider<CalendarUseCasesFactory> calendarUseCasesFactoryProvider;

  private final Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider;

  private final Provider<ShoppingListUseCasesFactory> shoppingListUseCasesFactoryProvider;

  private final Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider;

  private final Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider;

  public HomeModule_ProvidesPresenterFactory(
      HomeModule module,
      Provider<CalendarUseCasesFactory> calendarUseCasesFactoryProvider,
      Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider,
      Provider<ShoppingListUseCasesFactory> shoppingListUseCasesFactoryProvider,
      Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    // Each assert runs only when the JVM has assertions enabled; otherwise a null module or
    // provider is stored without complaint.
    assert module != null;
    this.module = module;
    assert calendarUseCasesFactoryProvider != null;
    this.calendarUseCasesFactoryProvider = calendarUseCasesFactoryProvider;
    assert templateUseCasesFactoryProvider != null;
    this.templateUseCasesFactoryProvider = templateUseCasesFactoryProvider;
    assert shoppingListUseCasesFactoryProvider != null;
    this.shoppingListUseCasesFactoryProvider = shoppingListUseCasesFactoryProvider;
    assert categoryUseCasesFactoryProvider != null;
    this.categoryUseCasesFactoryProvider = categoryUseCasesFactoryProvider;
    assert foodPlanDataRepositoryProvider != null;
    this.foodPlanDataRepositoryProvider = foodPlanDataRepositoryProvider;
  }

  @Override
  public HomePresenter get() {
    // Every provider is called exactly once per get, in the order calendar, template, shopping
    // list, category, repository, and the results feed providesPresenter in that order. If the
    // module ever returned null, the caller would get a NullPointerException with the message
    // below rather than a null presenter.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            calendarUseCasesFactoryProvider.get(),
            templateUseCasesFactoryProvider.get(),
            shoppingListUseCasesFactoryProvider.get(),
            categoryUseCasesFactoryProvider.get(),
            foodPlanDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments in the same order as the constructor and only wraps them in a new
   * factory; no provider is resolved until get.
   */
  public static Factory<HomePresenter> create(
      HomeModule module,
      Provider<CalendarUseCasesFactory> calendarUseCasesFactoryProvider,
      Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider,
      Provider<ShoppingListUseCasesFactory> shoppingListUseCasesFactoryProvider,
      Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    return new HomeModule_ProvidesPresenterFactory(
        module,
        calendarUseCasesFactoryProvider,
        templateUseCasesFactoryProvider,
        shoppingListUseCasesFactoryProvider,
        categoryUseCasesFactoryProvider,
        foodPlanDataRepositoryProvider);
  }

  /**
   * Proxies {@link HomeModule#providesPresenter(CalendarUseCasesFactory, TemplateUseCasesFactory, ShoppingListUseCasesFactory, CategoryUseCasesFactory, FoodPlanDataRepository)}.
   */
  public static HomePresenter proxyProvidesPresenter(
      HomeModule instance,
      CalendarUseCasesFactory calendarUseCasesFactory,
      TemplateUseCasesFactory templateUseCasesFactory,
      ShoppingListUseCasesFactory shoppingListUseCasesFactory,
      CategoryUseCasesFactory categoryUseCasesFactory,
      FoodPlanDataRepository foodPlanDataRepository) {
    // Calls the module with caller-supplied values, so no provider is consulted and a null result
    // is returned unchecked.
    return instance.providesPresenter(
        calendarUseCasesFactory,
        templateUseCasesFactory,
        shoppingListUseCasesFactory,
        categoryUseCasesFactory,
        foodPlanDataRepository);
  }
}
