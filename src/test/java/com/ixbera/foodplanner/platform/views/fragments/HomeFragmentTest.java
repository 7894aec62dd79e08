/*
 * Drives the home tab of MainActivity under Robolectric, using Screens to get a running activity
 * for the name "Ana" and to wait for asynchronous loads. The first test sets the tutorial flags in
 * preferences one by one and checks which screen each step opens. The second fills a template
 * cell, a calendar recipe and shopping items through their own screens, then reads the home cards
 * and follows their areas. The third calls the fragment's legend setters directly. The helpers
 * switch tabs through the bottom bar and read whichever fragment is attached to container_list at
 * that moment.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;
import com.ixbera.foodplanner.domain.model.ShoppingListItem;
import com.ixbera.foodplanner.domain.model.TemplateItem;
import com.ixbera.foodplanner.platform.views.activities.CategoriesActivity;
import com.ixbera.foodplanner.platform.views.activities.MainActivity;
import com.ixbera.foodplanner.platform.views.activities.TemplateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static final int RED = 0xFFFF0000;

    @Test
    public void tutorialLeadsToCategoriesTemplateAndCalendarInTurn() {
        MainActivity main = Screens.startWithPlan("Ana");
        // With no tutorial flag set, home shows the step 0 toast and starts CategoriesActivity.
        assertEquals(main.getString(R.string.tutorial_step_0_from_home), ShadowToast.getTextOfLatestToast());
        assertEquals(CategoriesActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // Flags are written through a new helper on the same application, so home reads them again
        // when it is shown anew by reopenHome.
        AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication());
        prefs.setTutorialStep0Done(true);
        reopenHome(main);
        assertEquals(main.getString(R.string.tutorial_step_1_from_home), ShadowToast.getTextOfLatestToast());
        assertEquals(TemplateActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        prefs.setTutorialStep1Done(true);
        reopenHome(main);
        assertEquals(main.getString(R.string.tutorial_step_2_from_home), ShadowToast.getTextOfLatestToast());
        // Step 2 shows the calendar fragment in the same container instead of starting an
        // activity.
        assertEquals(CalendarFragment.class, shown(main).getClass());
    }

    @Test
    public void showsTodaysMealsCountsTemplateAndShoppingAndOpensScreens() {
        MainActivity main = Screens.startWithPlan("Ana");
        AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication());
        prefs.setTutorialStep1Done(true);
        prefs.setTutorialStep2Done(true);
        Screens.addCategory("Pasta", 255, 0, 0);
        // Takes the character of "mtwjfsd" at today's weekday index (Monday 0 through Sunday 6)
        // and appends "_l", so on a Wednesday index 2 gives "w_l"; the template, calendar and home
        // grids all tag today's lunch cell this way.
        String lunchTag = "mtwjfsd".charAt(LocalDate.now().getDayOfWeek().getValue() - 1) + "_l";
        TemplateActivity template = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        // The table turns visible once the template has loaded, so cells are looked up only after
        // that.
        Screens.await(() -> template.findViewById(R.id.table).getVisibility() == View.VISIBLE);
        LinearLayout templateCell = template.getWindow().getDecorView().findViewWithTag(lunchTag);
        templateCell.performClick();
        Screens.choose(R.id.seletectedType, "Pasta");
        // The cell's second child turns visible once the chosen category has been painted into it.
        Screens.await(() -> templateCell.getChildAt(1).getVisibility() == View.VISIBLE);

        main.findViewById(R.id.action_calendar).performClick();
        Screens.await(() -> ((TextView) shown(main).getView().findViewById(R.id.weekName)).length() > 0);
        // Calendar sets Monday within the default locale's week; where weeks start on Sunday and
        // today is Sunday, that Monday is tomorrow, so prev steps back one week.
        Calendar monday = Calendar.getInstance();
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        if (monday.getTime().after(new Date())) {
            shown(main).getView().findViewById(R.id.prev).performClick();
        }
        LinearLayout calendarCell = shown(main).getView().findViewWithTag(lunchTag);
        calendarCell.performClick();
        // The cell click opens a recipe dialog, taken here as the latest dialog shown.
        Dialog recipe = ShadowDialog.getLatestDialog();
        ((EditText) recipe.findViewById(R.id.recipe)).setText("Macarrones");
        recipe.findViewById(R.id.dialogButtonSave).performClick();
        Screens.await(() -> ((TextView) calendarCell.getChildAt(1)).getText().toString().equals("Macarrones"));

        main.findViewById(R.id.action_shoppinglist).performClick();
        Screens.settle();
        ShoppingListFragment shopping = (ShoppingListFragment) shown(main);
        ListView items = shopping.getView().findViewById(R.id.itemsListView);
        String[] names = {"Leche", "Pan", "Huevos"};
        for (int i = 0; i < names.length; i++) {
            // Items are added through the fragment's presenter, and each wait expects i + 1 rows
            // before the next add, so the counts run 1, 2, 3.
            shopping.mPresenter.addItem(names[i]);
            int count = i + 1;
            Screens.await(() -> items.getAdapter() != null && items.getAdapter().getCount() == count);
        }
        // Checked items are listed last, so the item checked from row 0 is expected at position 2
        // of the three.
        items.getAdapter().getView(0, null, items).findViewById(R.id.checkItem).performClick();
        Screens.await(() -> ((ShoppingListItem) items.getAdapter().getItem(2)).isChecked());

        View home = openHome(main);
        assertEquals("Ana", text(home, R.id.userNameTV));
        // The lunch legend comes from today's calendar entry; dinner was never set and shows
        // "N/D".
        assertEquals("Macarrones", text(home, R.id.lunchLegend));
        assertEquals("N/D", text(home, R.id.dinnerLegend));
        assertEquals(RED, color(home.findViewById(R.id.todayLunchArea)));
        assertEquals(RED, color(home.findViewWithTag(lunchTag)));
        assertEquals(main.getString(R.string.one_category_item), text(home, R.id.categoriesLegend));
        // The template has 7 days times 2 meals, 14 cells; one was filled, so 13 remain.
        assertEquals(main.getString(R.string.you_remain) + 13 + main.getString(R.string.elements_on_template),
                text(home, R.id.templateLegend));
        // Three items with one checked leave 2 pending.
        assertEquals(main.getString(R.string.you_have) + 2 + main.getString(R.string.pending_articles),
                text(home, R.id.shopingListLegend));

        // Drops intents queued so far, so each nextStarted below returns the one started by the
        // click just before it.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.categoriesHomeArea).performClick();
        assertEquals(CategoriesActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        home.findViewById(R.id.templateHomeArea).performClick();
        assertEquals(TemplateActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // The today area swaps in the calendar fragment rather than starting an activity.
        home.findViewById(R.id.todayHomeArea).performClick();
        Screens.settle();
        assertEquals(CalendarFragment.class, shown(main).getClass());
        reopenHome(main);
        // Looked up on the fragment shown now rather than through the earlier home view.
        shown(main).getView().findViewById(R.id.shoppingListHomeArea).performClick();
        Screens.settle();
        assertEquals(ShoppingListFragment.class, shown(main).getClass());
    }

    @Test
    public void legendsCountCategoriesCellsLeftAndPendingItems() {
        MainActivity main = Screens.startWithPlan("Ana");
        AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication());
        prefs.setTutorialStep0Done(true);
        prefs.setTutorialStep1Done(true);
        prefs.setTutorialStep2Done(true);
        // Shopping is selected first so that the home click in openHome is a change of tab.
        main.findViewById(R.id.action_shoppinglist).performClick();
        View view = openHome(main);
        HomeFragment home = (HomeFragment) shown(main);
        // With nothing stored, each legend shows its empty-state string.
        assertEquals(main.getString(R.string.no_category_items), text(view, R.id.categoriesLegend));
        assertEquals(main.getString(R.string.no_template_config), text(view, R.id.templateLegend));
        assertEquals(main.getString(R.string.no_shopping_list_items), text(view, R.id.shopingListLegend));
        home.setCategoriesItemsLegend(3);
        assertEquals(main.getString(R.string.you_have) + 3 + main.getString(R.string.categories), text(view, R.id.categoriesLegend));
        home.setShoppingListItemsLegend(1);
        // A count of one uses its own singular string instead of you_have + number.
        assertEquals(main.getString(R.string.one_shopping_list_item), text(view, R.id.shopingListLegend));
        // One template item per day and meal, 14 in all, is added straight to the presenter's
        // list, and fillTemplate recomputes the legend from it.
        for (String day : new String[]{"monday", "tuesday", "wendsday", "thursday", "friday", "saturday", "sunday"}) {
            for (String meal : new String[]{"lunch", "dinner"}) {
                TemplateItem item = new TemplateItem();
                item.setDay(day);
                item.setLunch(meal);
                home.mPresenter.getTemplateItems().add(item);
            }
        }
        home.fillTemplate();
        assertEquals(main.getString(R.string.template_configured), text(view, R.id.templateLegend));
    }

    private static void reopenHome(MainActivity main) {
        // Going through the shopping tab makes the home click a real tab change; settle then lets
        // pending work finish.
        main.findViewById(R.id.action_shoppinglist).performClick();
        main.findViewById(R.id.action_home).performClick();
        Screens.settle();
    }

    /** Selects the home tab and waits until its cards are shown. */
    private static View openHome(MainActivity main) {
        main.findViewById(R.id.action_home).performClick();
        // The lambda yields the home view only when the fragment is a HomeFragment whose template
        // area is visible, otherwise null.
        return Screens.await(() -> {
            Fragment home = shown(main);
            return home instanceof HomeFragment
                    && home.getView().findViewById(R.id.templateHomeArea).getVisibility() == View.VISIBLE
                    ? home.getView() : null;
        });
    }

    private static Fragment shown(MainActivity main) {
        // container_list holds the fragment of the selected bottom tab.
        return main.getSupportFragmentManager().findFragmentById(R.id.container_list);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int color(View view) {
        // The background must be a plain ColorDrawable; getColor returns its ARGB value.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
