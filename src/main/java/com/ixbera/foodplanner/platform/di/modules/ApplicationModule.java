/*
 * Root Dagger module that keeps the Application passed to its constructor and exposes it as the
 * singleton Context. It also declares every screen subcomponent, so ApplicationComponent can hand
 * out their builders. Those children then inherit this graph's bindings, including the Context and
 * the repositories from the sibling modules.
 */
package com.ixbera.foodplanner.platform.di.modules;

import android.app.Application;
import android.content.Context;

import com.ixbera.foodplanner.platform.di.components.AddEditCategoryComponent;
import com.ixbera.foodplanner.platform.di.components.CalendarComponent;
import com.ixbera.foodplanner.platform.di.components.CategoriesComponent;
import com.ixbera.foodplanner.platform.di.components.HomeComponent;
import com.ixbera.foodplanner.platform.di.components.PlanConfigComponent;
import com.ixbera.foodplanner.platform.di.components.PlanCreateComponent;
import com.ixbera.foodplanner.platform.di.components.ShoppingListComponent;
import com.ixbera.foodplanner.platform.di.components.SplashComponent;
import com.ixbera.foodplanner.platform.di.components.TemplateComponent;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Listing the subcomponents here makes each one's Builder injectable from ApplicationComponent. It
 * also makes each subcomponent a child of that graph rather than a separate component.
 */
@Module(subcomponents = {
        SplashComponent.class, HomeComponent.class,
        PlanCreateComponent.class, PlanConfigComponent.class,
        ShoppingListComponent.class, CategoriesComponent.class,
        AddEditCategoryComponent.class, TemplateComponent.class,
        CalendarComponent.class
})
public class ApplicationModule {

    // Package-private field, assigned only in the constructor and read by
    // providesApplicationContext.
    Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    // Singleton makes the component cache the first result. Every injected Context is therefore
    // the same Application object, which lives as long as the process rather than as long as a
    // single screen.
    @Provides
    @Singleton
    Context providesApplicationContext() {
        return mApplication;
    }
}
