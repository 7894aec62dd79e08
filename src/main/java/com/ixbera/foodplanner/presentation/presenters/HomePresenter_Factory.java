/*
 * Builds HomePresenter for Dagger from five providers, one for each constructor argument. The
 * constructor stores the providers and get reads one value from each, in constructor order, to
 * return a new presenter on every call. The static create method wraps the same providers in a new
 * factory. No presenter or dependency is cached here, so sharing depends on the providers passed
 * in.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CalendarUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.ShoppingListUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Fields hold providers, not dependencies. Values are resolved only when get runs, so each new
   * presenter gets whatever each provider returns at that moment.
   */
  private final Provider<CalendarUseCasesFactory> calendarCaseFactoryProvider;

  private final Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider;

  private final Provider<ShoppingListUseCasesFactory> shoppingListUseCasesFactoryProvider;

  private final Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider;

  private final Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider;

  public HomePresenter_Factory(
      Provider<CalendarUseCasesFactory> calendarCaseFactoryProvider,
      Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider,
      Provider<ShoppingListUseCasesFactory> shoppingListUseCasesFactoryProvider,
      Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    // These null checks run only with Java assertions enabled. Without them, a null provider is
    // stored and fails only when get calls it.
    assert calendarCaseFactoryProvider != null;
    this.calendarCaseFactoryProvider = calendarCaseFactoryProvider;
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
    // Arguments go in the order calendar, template, shopping list, category, repository, matching
    // HomePresenter's constructor. Because all five types differ, a wrong order fails to compile
    // instead of mixing up dependencies.
    return new HomePresenter(
        calendarCaseFactoryProvider.get(),
        templateUseCasesFactoryProvider.get(),
        shoppingListUseCasesFactoryProvider.get(),
        categoryUseCasesFactoryProvider.get(),
        foodPlanDataRepositoryProvider.get());
  }

  /**
   * Does the same as calling the constructor, but the return type is the Factory interface.
   */
  public static Factory<HomePresenter> create(
      Provider<CalendarUseCasesFactory> calendarCaseFactoryProvider,
      Provider<TemplateUseCasesFactory> templateUseCasesFactoryProvider,
      Provider<ShoppingListUseCasesFactory> shoppingListUseCasesFactoryProvider,
      Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider,
      Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
    return new HomePresenter_Factory(
        calendarCaseFactoryProvider,
        templateUseCasesFactoryProvider,
        shoppingListUseCasesFactoryProvider,
        categoryUseCasesFactoryProvider,
        foodPlanDataRepositoryProvider);
  }
}
