/*
 * Checks that CalendarRemoteDataSource gives each add its own new item, even when two adds run at
 * once and one of them targets a day and meal slot that already holds an item. The test signs in
 * and sets a plan id in the preferences the source is built from. It stores a first Tuesday item,
 * then starts two more adds without waiting between them.
 */
package com.ixbera.foodplanner.data.source.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;
import com.ixbera.foodplanner.domain.model.FoodPlanItem;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarRemoteDataSourceTest {

    @Test
    public void overlappingAddsEachGetTheirOwnNewItemAlsoInATakenSlot() {
        Screens.signIn("Ana");
        AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication());
        prefs.setFoodPlanId("-plan");
        CalendarRemoteDataSource source = new CalendarRemoteDataSource(prefs);
        String old = Screens.run(source.addFoodPlanItem(item("tuesday"))).get_id();

        TestObserver<FoodPlanItem> same = source.addFoodPlanItem(item("tuesday")).test();
        TestObserver<FoodPlanItem> other = source.addFoodPlanItem(item("friday")).test();
        // A Single emits at most once, so a total of two means both overlapping adds have
        // answered.
        Screens.await(() -> same.valueCount() + other.valueCount() == 2);
        assertNotEquals(old, same.values().get(0).get_id());
        assertEquals("friday", other.values().get(0).getDay());
    }

    private static FoodPlanItem item(String day) {
        FoodPlanItem item = new FoodPlanItem();
        item.setDay(day);
        item.setLunch("dinner");
        item.setFullDate("12/3/24");
        item.setReceta("Lentejas");
        return item;
    }
}
