/*
 * Tests the weekly template screen. A tap on the Tuesday dinner cell and a category pick are
 * followed by reopening the screen to see the stored colour and name. While tutorial step 2 is not
 * done, the first pick finishes the screen with the step 2 toast and marks step 1 done. With step
 * 2 marked done, the screen stays open, and later picks change the category or remove it.
 */
package com.ixbera.foodplanner.platform.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TemplateActivityTest {

    @Test
    public void tapOnCellSetsChangesAndRemovesItsCategory() {
        Screens.startWithPlan("Ana");
        // These RGB values appear later as opaque colours: 255,0,0 gives 0xFFFF0000 and 0,0,255
        // gives 0xFF0000FF.
        Screens.addCategory("Pasta", 255, 0, 0);
        Screens.addCategory("Pescado", 0, 0, 255);
        TemplateActivity template = open();
        template.findViewById(R.id.tuesdayDinnerArea).performClick();
        Screens.choose(R.id.seletectedType, "Pasta");
        // The first assignment during the tutorial closes the screen, so the wait is on
        // isFinishing.
        Screens.await(template::isFinishing);
        assertEquals(template.getString(R.string.tutorial_step_2_from_home), ShadowToast.getTextOfLatestToast());
        assertTrue(new AppPreferencesHelper(RuntimeEnvironment.getApplication()).getTutorialStep1Done());

        // Marking step 2 done keeps the screen open after later picks.
        new AppPreferencesHelper(RuntimeEnvironment.getApplication()).setTutorialStep2Done(true);
        template = open();
        LinearLayout cell = template.findViewById(R.id.tuesdayDinnerArea);
        assertCell(cell, 0xFFFF0000, "Pasta");
        cell.performClick();
        Screens.choose(R.id.seletectedType, "Pescado");
        Screens.await(() -> ((TextView) cell.getChildAt(1)).getText().toString().equals("Pescado"));
        // A freshly opened screen shows the changed cell, so the change was stored and not only
        // painted.
        LinearLayout changed = open().findViewById(R.id.tuesdayDinnerArea);
        assertCell(changed, 0xFF0000FF, "Pescado");
        changed.performClick();
        // The remove_current entry clears the cell, and its name label becomes GONE.
        Screens.choose(R.id.seletectedType, template.getString(R.string.remove_current));
        Screens.await(() -> changed.getChildAt(1).getVisibility() == View.GONE);

        LinearLayout stored = open().findViewById(R.id.tuesdayDinnerArea);
        // A cleared cell reverts to an opaque white background, 0xFFFFFFFF.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) stored.getBackground()).getColor());
        assertEquals(View.GONE, stored.getChildAt(1).getVisibility());
    }

    /** Opens the template screen and waits until its table is loaded. */
    private static TemplateActivity open() {
        TemplateActivity template = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        Screens.await(() -> template.findViewById(R.id.table).getVisibility() == View.VISIBLE);
        return template;
    }

    /**
     * Child 1 of a cell is its name label, which must be visible and show the category name.
     */
    private static void assertCell(LinearLayout cell, int color, String name) {
        assertEquals(color, ((ColorDrawable) cell.getBackground()).getColor());
        assertEquals(name, ((TextView) cell.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, cell.getChildAt(1).getVisibility());
    }
}
