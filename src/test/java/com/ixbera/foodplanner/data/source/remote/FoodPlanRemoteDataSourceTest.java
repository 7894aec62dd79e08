/*
 * Checks that creating a second plan for the same user answers with that new plan, not an earlier
 * one, and records the new plan's id in the preferences as the current plan.
 */
package com.ixbera.foodplanner.data.source.remote;

import static org.junit.Assert.assertEquals;

import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;
import com.ixbera.foodplanner.domain.model.FoodPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FoodPlanRemoteDataSourceTest {

    @Test
    public void createGivesTheNewPlanWhenOtherPlansExist() {
        Screens.signIn("Ana");
        AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication());
        FoodPlanRemoteDataSource source = new FoodPlanRemoteDataSource(prefs);
        // This first plan exists only so that the second create runs while another plan is already
        // stored.
        Screens.run(source.createFoodPlan("Casa", "Comidas de casa"));
        FoodPlan created = Screens.run(source.createFoodPlan("Trabajo", "Comidas del trabajo"));
        assertEquals("Trabajo", created.getName());
        assertEquals(created.get_id(), prefs.getFoodPlanId());
    }
}
