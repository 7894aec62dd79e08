/*
 * Dagger subcomponent with PerFragment scope that injects CalendarFragment from CalendarModule's
 * bindings. CalendarModule needs a view, so build() fails without calendarModule.
 */
package com.ixbera.foodplanner.platform.di.components;

import com.ixbera.foodplanner.platform.di.PerFragment;
import com.ixbera.foodplanner.platform.di.modules.CalendarModule;
import com.ixbera.foodplanner.platform.views.fragments.CalendarFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = CalendarModule.class)
public interface CalendarComponent {

    void inject(CalendarFragment calendarFragment);

    @Subcomponent.Builder
    interface Builder {
        CalendarComponent build();

        Builder calendarModule(CalendarModule module);
    }

}
