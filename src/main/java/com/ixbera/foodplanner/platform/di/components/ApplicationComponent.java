/*
 * Root Dagger component with Singleton scope that combines the application, executor, preference
 * and repository modules into one graph. ApplicationModule declares every screen subcomponent, so
 * each subcomponent's Builder can be injected from this graph. Each child can also use these
 * singleton bindings, such as the application Context.
 */
package com.ixbera.foodplanner.platform.di.components;

import com.ixbera.foodplanner.platform.app.FoodPlannerApp;
import com.ixbera.foodplanner.platform.di.modules.ApplicationModule;
import com.ixbera.foodplanner.platform.di.modules.CalendarRepositoryModule;
import com.ixbera.foodplanner.platform.di.modules.CategoryRepositoryModule;
import com.ixbera.foodplanner.platform.di.modules.ExecutorModule;
import com.ixbera.foodplanner.platform.di.modules.FoodPlanRepositoryModule;
import com.ixbera.foodplanner.platform.di.modules.PrefModule;
import com.ixbera.foodplanner.platform.di.modules.ShoppingListRepositoryModule;
import com.ixbera.foodplanner.platform.di.modules.TemplateRepositoryModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class,
        ExecutorModule.class,
        PrefModule.class,
        FoodPlanRepositoryModule.class,
        ShoppingListRepositoryModule.class,
        CategoryRepositoryModule.class,
        TemplateRepositoryModule.class,
        CategoryRepositoryModule.class,
        CalendarRepositoryModule.class})
public interface ApplicationComponent {

    // FoodPlannerApp is the only class this component injects directly. Each screen class is
    // injected through its own subcomponent instead.
    void inject(FoodPlannerApp foodPlannerApp);
}
