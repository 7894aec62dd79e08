/*
 * Checks that the bottom navigation tabs swap the fragment held in container_list: Home on start,
 * then Calendar, Shopping list and back to Home. Screens.settle runs after each click so the
 * fragment change has gone through before shown reads the container.
 */
package com.ixbera.foodplanner.platform.views.activities;

import static org.junit.Assert.assertEquals;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.platform.views.fragments.CalendarFragment;
import com.ixbera.foodplanner.platform.views.fragments.HomeFragment;
import com.ixbera.foodplanner.platform.views.fragments.ShoppingListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwapTheirFragments() {
        MainActivity main = Screens.startWithPlan("Ana");
        assertEquals(HomeFragment.class, shown(main));
        main.findViewById(R.id.action_calendar).performClick();
        Screens.settle();
        assertEquals(CalendarFragment.class, shown(main));
        main.findViewById(R.id.action_shoppinglist).performClick();
        Screens.settle();
        assertEquals(ShoppingListFragment.class, shown(main));
        main.findViewById(R.id.action_home).performClick();
        Screens.settle();
        assertEquals(HomeFragment.class, shown(main));
    }

    /**
     * Returns the class of the fragment currently in container_list. If no fragment were there,
     * getClass would throw a NullPointerException.
     */
    private static Class<?> shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_list).getClass();
    }
}
