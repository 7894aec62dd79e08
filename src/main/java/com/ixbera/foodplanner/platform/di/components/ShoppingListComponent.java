/*
 * Dagger subcomponent with PerFragment scope that injects ShoppingListFragment from
 * ShoppingListModule's bindings. Its Builder takes that module and then creates the component
 * through build().
 */
package com.ixbera.foodplanner.platform.di.components;

import com.ixbera.foodplanner.platform.di.PerFragment;
import com.ixbera.foodplanner.platform.di.modules.ShoppingListModule;
import com.ixbera.foodplanner.platform.views.fragments.ShoppingListFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = ShoppingListModule.class)
public interface ShoppingListComponent {

    void inject(ShoppingListFragment shoppingListFragment);

    @Subcomponent.Builder
    public interface Builder {
        ShoppingListComponent build();

        Builder shoppingListModule(ShoppingListModule shoppingListModule);
    }
}
