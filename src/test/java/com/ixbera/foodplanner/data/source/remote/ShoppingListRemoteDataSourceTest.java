/*
 * Checks that overlapping ShoppingListRemoteDataSource calls do not mix up their answers. An add
 * of milk is left pending while bread is added. Then an edit of milk is left pending while bread
 * is checked.
 */
package com.ixbera.foodplanner.data.source.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;
import com.ixbera.foodplanner.domain.model.ShoppingListItem;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShoppingListRemoteDataSourceTest {

    @Test
    public void overlappingCallsEachAnswerWithTheirOwnItem() {
        Screens.signIn("Ana");
        AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication());
        prefs.setFoodPlanId("-plan");
        ShoppingListRemoteDataSource source = new ShoppingListRemoteDataSource(prefs);
        TestObserver<ShoppingListItem> milk = source.addItem("Leche").test();
        ShoppingListItem bread = Screens.run(source.addItem("Pan"));
        assertEquals("Pan", bread.getName());
        assertEquals("Leche", first(milk).getName());
        // Uses the id from milk's answer, so the edit can only start once that add has answered.
        TestObserver<ShoppingListItem> edit = source.editItem(first(milk).get_id(), "Leche entera").test();
        assertTrue(Screens.run(source.setItemChecked(bread.get_id(), true)).isChecked());
        assertEquals("Leche entera", first(edit).getName());
    }

    /**
     * Runs the looper until the observer holds a value and returns the first one; the observer's
     * list stays empty until then.
     */
    private static <T> T first(TestObserver<T> observer) {
        return Screens.await(() -> observer.values().isEmpty() ? null : observer.values().get(0));
    }
}
