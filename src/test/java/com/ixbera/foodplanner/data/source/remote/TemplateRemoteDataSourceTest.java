/*
 * Checks that TemplateRemoteDataSource gives each add its own new template item. After a Tuesday
 * dinner item is stored, a second add to that same slot must get a different id. An overlapping
 * Friday add must answer with its own day.
 */
package com.ixbera.foodplanner.data.source.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;
import com.ixbera.foodplanner.domain.model.TemplateItem;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TemplateRemoteDataSourceTest {

    @Test
    public void overlappingAddsEachGetTheirOwnNewItemAlsoInATakenSlot() {
        Screens.signIn("Ana");
        AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication());
        prefs.setFoodPlanId("-plan");
        TemplateRemoteDataSource source = new TemplateRemoteDataSource(prefs);
        String old = Screens.run(source.addTemplateItem(item("tuesday"))).get_id();

        // Both adds are subscribed before either one is awaited, so they run at the same time.
        TestObserver<TemplateItem> same = source.addTemplateItem(item("tuesday")).test();
        TestObserver<TemplateItem> other = source.addTemplateItem(item("friday")).test();
        // A Single emits at most once, so a sum of two means both adds have answered.
        Screens.await(() -> same.valueCount() + other.valueCount() == 2);
        assertNotEquals(old, same.values().get(0).get_id());
        assertEquals("friday", other.values().get(0).getDay());
    }

    private static TemplateItem item(String day) {
        TemplateItem item = new TemplateItem();
        item.setDay(day);
        item.setLunch("dinner");
        item.setCategoryId("-cat");
        return item;
    }
}
