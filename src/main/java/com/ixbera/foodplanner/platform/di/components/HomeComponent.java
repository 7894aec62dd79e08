/*
 * Dagger subcomponent with PerActivity scope that injects HomeFragment using HomeModule's
 * bindings. It inherits the singleton bindings of ApplicationComponent, which declares it through
 * ApplicationModule.
 */
package com.ixbera.foodplanner.platform.di.components;

import com.ixbera.foodplanner.platform.di.PerActivity;
import com.ixbera.foodplanner.platform.di.modules.HomeModule;
import com.ixbera.foodplanner.platform.views.fragments.HomeFragment;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment homeFragment);

    /**
     * homeModule sets the HomeModule and must be called before build().
     */
    @Subcomponent.Builder
    interface Builder {
        HomeComponent build();

        Builder homeModule(HomeModule module);
    }
}
