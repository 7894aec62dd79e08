/*
 * Starts the app: it sets up Firebase, enables local persistence for the realtime database, and
 * then builds the application-wide Dagger graph so that it can inject itself. That injection fills
 * nine Provider fields, each supplying a builder for one screen's component. Each ServiceLocator
 * getter takes a screen's view, gets a builder from the matching provider, adds a module that
 * wraps that view, and returns the built component. onCreate must finish before any getter is
 * called, because until injection runs the provider fields are null and every getter would throw a
 * NullPointerException.
 */
package com.ixbera.foodplanner.platform.app;

import android.support.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.ixbera.foodplanner.platform.di.ServiceLocator;
import com.ixbera.foodplanner.platform.di.components.AddEditCategoryComponent;
import com.ixbera.foodplanner.platform.di.components.ApplicationComponent;
import com.ixbera.foodplanner.platform.di.components.CalendarComponent;
import com.ixbera.foodplanner.platform.di.components.CategoriesComponent;
import com.ixbera.foodplanner.platform.di.components.DaggerApplicationComponent;
import com.ixbera.foodplanner.platform.di.components.HomeComponent;
import com.ixbera.foodplanner.platform.di.components.PlanConfigComponent;
import com.ixbera.foodplanner.platform.di.components.PlanCreateComponent;
import com.ixbera.foodplanner.platform.di.components.ShoppingListComponent;
import com.ixbera.foodplanner.platform.di.components.SplashComponent;
import com.ixbera.foodplanner.platform.di.components.TemplateComponent;
import com.ixbera.foodplanner.platform.di.modules.AddEditCategoryModule;
import com.ixbera.foodplanner.platform.di.modules.ApplicationModule;
import com.ixbera.foodplanner.platform.di.modules.CalendarModule;
import com.ixbera.foodplanner.platform.di.modules.CategoriesModule;
import com.ixbera.foodplanner.platform.di.modules.HomeModule;
import com.ixbera.foodplanner.platform.di.modules.PlanConfigModule;
import com.ixbera.foodplanner.platform.di.modules.PlanCreateModule;
import com.ixbera.foodplanner.platform.di.modules.ShoppingListModule;
import com.ixbera.foodplanner.platform.di.modules.SplashModule;
import com.ixbera.foodplanner.platform.di.modules.TemplateModule;
import com.ixbera.foodplanner.presentation.views.AddEditCategoryView;
import com.ixbera.foodplanner.presentation.views.CalendarView;
import com.ixbera.foodplanner.presentation.views.CategoriesView;
import com.ixbera.foodplanner.presentation.views.HomeView;
import com.ixbera.foodplanner.presentation.views.PlanConfigView;
import com.ixbera.foodplanner.presentation.views.PlanCreateView;
import com.ixbera.foodplanner.presentation.views.ShoppingListView;
import com.ixbera.foodplanner.presentation.views.SplashView;
import com.ixbera.foodplanner.presentation.views.TemplateView;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Acts as the ServiceLocator that screens use to get their component, so it needs no static
 * singleton of its own.
 */
public class FoodPlannerApp extends MultiDexApplication implements ServiceLocator{

    /**
     * These fields are package-private rather than private so that the members injector in the
     * same package can assign them directly. They are set once in onCreate and only read
     * afterwards.
     */
    @Inject
    Provider<SplashComponent.Builder> mSplashComponentProvider;
    @Inject
    Provider<PlanCreateComponent.Builder> mPlanCreateComponentProvider;
    @Inject
    Provider<PlanConfigComponent.Builder> mPlanConfigComponentProvider;
    @Inject
    Provider<HomeComponent.Builder> mHomeComponentProvider;
    @Inject
    Provider<ShoppingListComponent.Builder> mShoppingListComponentProvider;
    @Inject
    Provider<CategoriesComponent.Builder> mCategoriesComponentProvider;
    @Inject
    Provider<AddEditCategoryComponent.Builder> mAddEditCategoryComponentProvider;
    @Inject
    Provider<TemplateComponent.Builder> mTemplateComponentProvider;
    @Inject
    Provider<CalendarComponent.Builder> mCalendarComponentProvider;

    /**
     * The order matters: Firebase is initialised first, persistence is switched on next, and
     * injection runs last.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // Firebase only accepts setPersistenceEnabled before the database instance is used for
        // anything else, so it has to be set here at startup, before any injected object can reach
        // the database.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

        // Assigns every Provider field; until this line runs, each getter below would dereference
        // null.
        getApplicationComponent().inject(this);
    }

    /**
     * Builds a new ApplicationComponent on every call and keeps no reference to it. Calling it
     * again therefore returns a separate graph rather than the one that injected this application.
     */
    public ApplicationComponent getApplicationComponent() {
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
    }

    @Override
    public SplashComponent getSplashComponent(SplashView view) {
        // A new builder is fetched and built on each call, so every view gets its own component
        // bound to its own SplashModule. The same pattern is used by every getter below.
        return mSplashComponentProvider.get().splashModule(new SplashModule(view)).build();
    }

    @Override
    public HomeComponent getHomeComponent(HomeView view) {
        return mHomeComponentProvider.get().homeModule(new HomeModule(view)).build();
    }

    @Override
    public PlanCreateComponent getPlanCreateComponent(PlanCreateView view) {
        return mPlanCreateComponentProvider.get().planCreateModule(new PlanCreateModule(view)).build();
    }

    @Override
    public PlanConfigComponent getPlanConfigComponent(PlanConfigView view) {
        return mPlanConfigComponentProvider.get().planConfigModule(new PlanConfigModule(view)).build();
    }

    @Override
    public ShoppingListComponent getShoppingListComponent(ShoppingListView view) {
        return mShoppingListComponentProvider.get().shoppingListModule(new ShoppingListModule(view)).build();
    }

    @Override
    public CategoriesComponent getCategoriesComponent(CategoriesView view) {
        return mCategoriesComponentProvider.get().categoriesModule(new CategoriesModule(view)).build();
    }

    @Override
    public AddEditCategoryComponent getAddEditCategoryComponent(AddEditCategoryView view) {
        return mAddEditCategoryComponentProvider.get().addEditCategoryModule(new AddEditCategoryModule(view)).build();
    }

    @Override
    public TemplateComponent getTemplateComponent(TemplateView view) {
        return mTemplateComponentProvider.get().templateModule(new TemplateModule(view)).build();
    }

    @Override
    public CalendarComponent getCalendarComponent(CalendarView view) {
        // Like the other getters, this throws a NullPointerException if it is called before
        // onCreate has injected mCalendarComponentProvider.
        return mCalendarComponentProvider.get().calendarModule(new CalendarModule(view)).build();
    }
}
