/*
 * Tests the help pages. TutorialActivity chooses its pages from the "screen" extra. On the
 * shopping tab, the help menu opens four shopping pages. For each screen name, the test checks one
 * tab dot per page and the text shown on each page.
 */
package com.ixbera.foodplanner.platform.views.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Test
    public void shoppingMenuHelpPagesThroughItsFourPages() {
        // The shopping tab is selected before help is clicked, so the help that opens belongs to
        // the shopping list.
        MainActivity main = Screens.startWithPlan("Ana");
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.action_shoppinglist);
        Screens.settle();
        shadowOf(main).clickMenuItem(R.id.help);

        assertPages(Screens.open(TutorialActivity.class), R.string.tutorial_shopping_1,
                R.string.tutorial_shopping_2, R.string.tutorial_shopping_3, R.string.tutorial_shopping_4);
    }

    @Test
    public void eachScreenHasItsOwnPages() {
        assertPages(help("home"), R.string.tutorial_home_1, R.string.tutorial_home_2);
        assertPages(help("planconfig"), R.string.tutorial_planconfig_1,
                R.string.tutorial_planconfig_2, R.string.tutorial_planconfig_3);
        assertPages(help("calendar"), R.string.tutorial_calendar_1, R.string.tutorial_calendar_2,
                R.string.tutorial_calendar_3, R.string.tutorial_calendar_4);
        assertPages(help("categories"), R.string.tutorial_categories_1,
                R.string.tutorial_categories_2, R.string.tutorial_categories_3,
                R.string.tutorial_categories_4, R.string.tutorial_categories_5,
                R.string.tutorial_categories_6);
        assertPages(help("template"), R.string.tutorial_template_1,
                R.string.tutorial_template_2, R.string.tutorial_template_3);
    }

    /**
     * Builds the help screen directly from an intent carrying only the "screen" extra.
     */
    private static TutorialActivity help(String screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class)
                .putExtra("screen", screen);
        return Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
    }

    /** Pages through the help: one dot per page, and each page shows its text. */
    private static void assertPages(TutorialActivity help, int... texts) {
        ViewPager pager = help.findViewById(R.id.pager);
        TabLayout dots = help.findViewById(R.id.tabDots);
        // The tab dots must number exactly as many as the expected texts.
        assertEquals(texts.length, dots.getTabCount());
        for (int i = 0; i < texts.length; i++) {
            pager.setCurrentItem(i);
            Screens.settle();
            assertEquals(i, dots.getSelectedTabPosition());
            // Each page fragment is found by the tag FragmentPagerAdapter uses:
            // "android:switcher:" followed by the pager id and the position.
            View page = help.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + i).getView();
            assertEquals(help.getString(texts[i]),
                    ((TextView) page.findViewById(R.id.tutorialText)).getText().toString());
        }
    }
}
