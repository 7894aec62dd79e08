/*
 * Fills the nine builder-provider fields of FoodPlannerApp. The constructor (or the create
 * factory) stores the providers, and injectMembers copies all of them onto an application instance
 * in one step. The static inject methods set a single field each, for callers that wire fields one
 * at a time. The class writes the application's package-private fields directly, so it must stay
 * in the same package as FoodPlannerApp, and those fields cannot be made private.
 */
package com.ixbera.foodplanner.platform.app;

import com.ixbera.foodplanner.platform.di.components.AddEditCategoryComponent;
import com.ixbera.foodplanner.platform.di.components.CalendarComponent;
import com.ixbera.foodplanner.platform.di.components.CategoriesComponent;
import com.ixbera.foodplanner.platform.di.components.HomeComponent;
import com.ixbera.foodplanner.platform.di.components.PlanConfigComponent;
import com.ixbera.foodplanner.platform.di.components.PlanCreateComponent;
import com.ixbera.foodplanner.platform.di.components.ShoppingListComponent;
import com.ixbera.foodplanner.platform.di.components.SplashComponent;
import com.ixbera.foodplanner.platform.di.components.TemplateComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per field of FoodPlannerApp. Each provider is handed over as-is, never called
 * here, so creating builders is left to the getters in the application.
 */
public final class FoodPlannerApp_MembersInjector implements MembersInjector<FoodPlannerApp> {
  /**
   * The fields are final and set only in the constructor, so one injector always writes the same
   * nine providers into every instance it injects.
   */
  private final Provider<SplashComponent.Builder> mSplashComponentProvider;

  private final Provider<PlanCreateComponent.Builder> mPlanCreateComponentProvider;

  private final Provider<PlanConfigComponent.Builder> mPlanConfigComponentProvider;

  private final Provider<HomeComponent.Builder> mHomeComponentProvider;

  private final Provider<ShoppingListComponent.Builder> mShoppingListComponentProvider;

  private final Provider<CategoriesComponent.Builder> mCategoriesComponentProvider;

  private final Provider<AddEditCategoryComponent.Builder> mAddEditCategoryComponentProvider;

  private final Provider<TemplateComponent.Builder> mTemplateComponentProvider;

  private final Provider<CalendarComponent.Builder> mCalendarComponentProvider;

  /**
   * The parameter order follows the order in which the fields are declared in FoodPlannerApp, not
   * the order of its getters. Each parameter has a distinct generic type, so passing them in a
   * different order will not compile.
   */
  public FoodPlannerApp_MembersInjector(
      Provider<SplashComponent.Builder> mSplashComponentProvider,
      Provider<PlanCreateComponent.Builder> mPlanCreateComponentProvider,
      Provider<PlanConfigComponent.Builder> mPlanConfigComponentProvider,
      Provider<HomeComponent.Builder> mHomeComponentProvider,
      Provider<ShoppingListComponent.Builder> mShoppingListComponentProvider,
      Provider<CategoriesComponent.Builder> mCategoriesComponentProvider,
      Provider<AddEditCategoryComponent.Builder> mAddEditCategoryComponentProvider,
      Provider<TemplateComponent.Builder> mTemplateComponentProvider,
      Provider<CalendarComponent.Builder> mCalendarComponentProvider) {
    // These asserts run only when assertions are enabled in the JVM. When they are off, a null
    // provider is stored silently and fails later, in the application's getter.
    assert mSplashComponentProvider != null;
    this.mSplashComponentProvider = mSplashComponentProvider;
    assert mPlanCreateComponentProvider != null;
    this.mPlanCreateComponentProvider = mPlanCreateComponentProvider;
    assert mPlanConfigComponentProvider != null;
    this.mPlanConfigComponentProvider = mPlanConfigComponentProvider;
    assert mHomeComponentProvider != null;
    this.mHomeComponentProvider = mHomeComponentProvider;
    assert mShoppingListComponentProvider != null;
    this.mShoppingListComponentProvider = mShoppingListComponentProvider;
    assert mCategoriesComponentProvider != null;
    this.mCategoriesComponentProvider = mCategoriesComponentProvider;
    assert mAddEditCategoryComponentProvider != null;
    this.mAddEditCategoryComponentProvider = mAddEditCategoryComponentProvider;
    assert mTemplateComponentProvider != null;
    this.mTemplateComponentProvider = mTemplateComponentProvider;
    assert mCalendarComponentProvider != null;
    this.mCalendarComponentProvider = mCalendarComponentProvider;
  }

  /**
   * Static factory that does the same thing as the constructor and returns it as the
   * MembersInjector interface, so callers depend on the interface rather than on this class.
   */
  public static MembersInjector<FoodPlannerApp> create(
      Provider<SplashComponent.Builder> mSplashComponentProvider,
      Provider<PlanCreateComponent.Builder> mPlanCreateComponentProvider,
      Provider<PlanConfigComponent.Builder> mPlanConfigComponentProvider,
      Provider<HomeComponent.Builder> mHomeComponentProvider,
      Provider<ShoppingListComponent.Builder> mShoppingListComponentProvider,
      Provider<CategoriesComponent.Builder> mCategoriesComponentProvider,
      Provider<AddEditCategoryComponent.Builder> mAddEditCategoryComponentProvider,
      Provider<TemplateComponent.Builder> mTemplateComponentProvider,
      Provider<CalendarComponent.Builder> mCalendarComponentProvider) {
    return new FoodPlannerApp_MembersInjector(mSplashComponentProvider, mPlanCreateComponentProvider, mPlanConfigComponentProvider, mHomeComponentProvider, mShoppingListComponentProvider, mCategoriesComponentProvider, mAddEditCategoryComponentProvider, mTemplateComponentProvider, mCalendarComponentProvider);
  }

  /**
   * Overwrites all nine fields on every call, so injecting the same instance twice just reassigns
   * the same providers. Unlike the static setters below, this method checks the instance for null
   * up front.
   */
  @Override
  public void injectMembers(FoodPlannerApp instance) {
    // Fails at once with a clear message, instead of failing at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment copies the reference held by this injector, so the application and the
    // injector share the same provider objects.
    instance.mSplashComponentProvider = mSplashComponentProvider;
    instance.mPlanCreateComponentProvider = mPlanCreateComponentProvider;
    instance.mPlanConfigComponentProvider = mPlanConfigComponentProvider;
    instance.mHomeComponentProvider = mHomeComponentProvider;
    instance.mShoppingListComponentProvider = mShoppingListComponentProvider;
    instance.mCategoriesComponentProvider = mCategoriesComponentProvider;
    instance.mAddEditCategoryComponentProvider = mAddEditCategoryComponentProvider;
    instance.mTemplateComponentProvider = mTemplateComponentProvider;
    instance.mCalendarComponentProvider = mCalendarComponentProvider;
  }

  /**
   * Sets only mSplashComponentProvider and leaves the other fields untouched. None of the static
   * setters checks its arguments, so a null instance throws on the assignment and a null provider
   * is stored as null.
   */
  public static void injectMSplashComponentProvider(FoodPlannerApp instance,
      Provider<SplashComponent.Builder> mSplashComponentProvider) {
    instance.mSplashComponentProvider = mSplashComponentProvider;
  }

  public static void injectMPlanCreateComponentProvider(FoodPlannerApp instance,
      Provider<PlanCreateComponent.Builder> mPlanCreateComponentProvider) {
    instance.mPlanCreateComponentProvider = mPlanCreateComponentProvider;
  }

  public static void injectMPlanConfigComponentProvider(FoodPlannerApp instance,
      Provider<PlanConfigComponent.Builder> mPlanConfigComponentProvider) {
    instance.mPlanConfigComponentProvider = mPlanConfigComponentProvider;
  }

  public static void injectMHomeComponentProvider(FoodPlannerApp instance,
      Provider<HomeComponent.Builder> mHomeComponentProvider) {
    instance.mHomeComponentProvider = mHomeComponentProvider;
  }

  public static void injectMShoppingListComponentProvider(FoodPlannerApp instance,
      Provider<ShoppingListComponent.Builder> mShoppingListComponentProvider) {
    instance.mShoppingListComponentProvider = mShoppingListComponentProvider;
  }

  public static void injectMCategoriesComponentProvider(FoodPlannerApp instance,
      Provider<CategoriesComponent.Builder> mCategoriesComponentProvider) {
    instance.mCategoriesComponentProvider = mCategoriesComponentProvider;
  }

  public static void injectMAddEditCategoryComponentProvider(FoodPlannerApp instance,
      Provider<AddEditCategoryComponent.Builder> mAddEditCategoryComponentProvider) {
    instance.mAddEditCategoryComponentProvider = mAddEditCategoryComponentProvider;
  }

  public static void injectMTemplateComponentProvider(FoodPlannerApp instance,
      Provider<TemplateComponent.Builder> mTemplateComponentProvider) {
    instance.mTemplateComponentProvider = mTemplateComponentProvider;
  }

  /**
   * Sets only the calendar builder provider, the last of the nine fields that injectMembers sets.
   */
  public static void injectMCalendarComponentProvider(FoodPlannerApp instance,
      Provider<CalendarComponent.Builder> mCalendarComponentProvider) {
    instance.mCalendarComponentProvider = mCalendarComponentProvider;
  }
}
