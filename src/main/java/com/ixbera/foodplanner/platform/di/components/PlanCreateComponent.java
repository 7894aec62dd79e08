/*
 * Dagger subcomponent with PerActivity scope that injects PlanCreateActivity from
 * PlanCreateModule's bindings. It is declared on ApplicationModule, so it can reach that graph's
 * singletons.
 */
package com.ixbera.foodplanner.platform.di.components;

import com.ixbera.foodplanner.platform.di.PerActivity;
import com.ixbera.foodplanner.platform.di.modules.PlanCreateModule;
import com.ixbera.foodplanner.platform.views.activities.PlanCreateActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = PlanCreateModule.class)
public interface PlanCreateComponent {
    void inject(PlanCreateActivity planCreateActivity);

    /**
     * planCreateModule sets the PlanCreateModule and must be called before build().
     */
    @Subcomponent.Builder
    interface Builder {
        PlanCreateComponent build();

        Builder planCreateModule(PlanCreateModule module);
    }
}
