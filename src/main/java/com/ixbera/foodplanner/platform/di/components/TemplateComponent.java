/*
 * Dagger subcomponent with PerFragment scope that injects TemplateActivity with TemplateModule's
 * bindings. The builder takes that module before build().
 */
package com.ixbera.foodplanner.platform.di.components;

import com.ixbera.foodplanner.platform.di.PerFragment;
import com.ixbera.foodplanner.platform.di.modules.TemplateModule;
import com.ixbera.foodplanner.platform.views.activities.TemplateActivity;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = TemplateModule.class)
public interface TemplateComponent {
    void inject(TemplateActivity templateActivity);

    @Subcomponent.Builder
    interface Builder {
        TemplateComponent build();

        Builder templateModule(TemplateModule module);
    }
}
