/*
 * Dagger subcomponent with PerFragment scope that supplies AddEditCategoryModule's bindings to
 * AddEditCategoryActivity through inject.
 */
package com.ixbera.foodplanner.platform.di.components;

import com.ixbera.foodplanner.platform.di.PerFragment;
import com.ixbera.foodplanner.platform.di.modules.AddEditCategoryModule;
import com.ixbera.foodplanner.platform.views.activities.AddEditCategoryActivity;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = AddEditCategoryModule.class)
public interface AddEditCategoryComponent {

    void inject(AddEditCategoryActivity addEditCategoryActivity);

    @Subcomponent.Builder
    interface Builder {
        AddEditCategoryComponent build();

        /**
         * AddEditCategoryModule has no no-argument constructor, so Dagger's build() fails unless
         * this setter was called first.
         */
        Builder addEditCategoryModule(AddEditCategoryModule module);
    }
}
