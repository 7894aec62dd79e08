/*
 * Dagger subcomponent with PerActivity scope that injects PlanConfigActivity from
 * PlanConfigModule's bindings. The builder receives the module before build().
 */
package com.ixbera.foodplanner.platform.di.components;

import com.ixbera.foodplanner.platform.di.PerActivity;
import com.ixbera.foodplanner.platform.di.modules.PlanConfigModule;
import com.ixbera.foodplanner.platform.views.activities.PlanConfigActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = PlanConfigModule.class)
public interface PlanConfigComponent {
    void inject(PlanConfigActivity planConfigActivity);

    @Subcomponent.Builder
    interface Builder {
        PlanConfigComponent build();

        Builder planConfigModule(PlanConfigModule module);
    }
}
