/*
 * Dagger subcomponent with PerFragment scope that injects CategoriesActivity with the bindings
 * from CategoriesModule. The builder receives that module before build().
 */
package com.ixbera.foodplanner.platform.di.components;

import com.ixbera.foodplanner.platform.di.PerFragment;
import com.ixbera.foodplanner.platform.di.modules.CategoriesModule;
import com.ixbera.foodplanner.platform.views.activities.CategoriesActivity;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = CategoriesModule.class)
public interface CategoriesComponent {


    void inject(CategoriesActivity categoriesActivity);

    @Subcomponent.Builder
    interface Builder {
        CategoriesComponent build();

        Builder categoriesModule(CategoriesModule categoriesModule);
    }
}
