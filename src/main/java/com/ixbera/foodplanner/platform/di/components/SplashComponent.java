/*
 * Dagger subcomponent with PerActivity scope that injects SplashActivity from SplashModule's
 * bindings. The builder receives that module before build().
 */
package com.ixbera.foodplanner.platform.di.components;

import com.ixbera.foodplanner.platform.di.PerActivity;
import com.ixbera.foodplanner.platform.di.modules.SplashModule;
import com.ixbera.foodplanner.platform.views.activities.SplashActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = SplashModule.class)
public interface SplashComponent {
    void inject(SplashActivity splashActivity);

    @Subcomponent.Builder
    interface Builder {
        SplashComponent build();

        Builder splashModule(SplashModule module);
    }
}
