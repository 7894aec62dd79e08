/*
 * Tests the calendar fragment in the main screen: week navigation and its labels, filling a meal
 * cell with a category and then a recipe, and changing or reselecting that recipe. It also covers
 * closing the category dialog with nothing chosen, and failed saves after sign-out. Most tests
 * open the calendar tab through openCalendar, which waits until the week label is painted.
 * assertWeek rebuilds the expected day numbers and label from java.util.Calendar for comparison
 * with the screen.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;
import com.ixbera.foodplanner.platform.views.activities.MainActivity;
import com.ixbera.foodplanner.presentation.presenters.CalendarPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    /**
     * navToCurrent is hidden on the current week and shown once two weeks ahead. Tapping it
     * returns to week 0, and prev then moves to week -1.
     */
    @Test
    public void weekNavigationShowsLabelAndDayNumbers() {
        MainActivity main = Screens.startWithPlan("Ana");
        View calendar = openCalendar(main);
        assertWeek(calendar, 0);
        assertEquals(View.GONE, calendar.findViewById(R.id.navToCurrent).getVisibility());
        calendar.findViewById(R.id.next).performClick();
        calendar.findViewById(R.id.next).performClick();
        assertWeek(calendar, 2);
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.navToCurrent).getVisibility());
        calendar.findViewById(R.id.navToCurrent).performClick();
        assertWeek(calendar, 0);
        assertEquals(View.GONE, calendar.findViewById(R.id.navToCurrent).getVisibility());
        calendar.findViewById(R.id.prev).performClick();
        assertWeek(calendar, -1);
    }

    @Test
    public void tapOnEmptyCellAsksCategoryThenRecipeAndSavesItForThatDate() {
        MainActivity main = Screens.startWithPlan("Ana");
        Screens.addCategory("Pasta", 255, 255, 255);
        View calendar = openCalendar(main);
        // The meal is saved one week ahead. The reopened calendar therefore shows "-" on the
        // current week and Macarrones only after next.
        calendar.findViewById(R.id.next).performClick();
        LinearLayout cell = calendar.findViewById(R.id.fridayDinnerArea);
        cell.performClick();
        Screens.choose(R.id.seletectedType, "Pasta");
        // Picking the first category shows the step 3 tutorial toast and marks step 2 done.
        assertEquals(main.getString(R.string.tutorial_step_3), ShadowToast.getTextOfLatestToast());
        assertTrue(new AppPreferencesHelper(RuntimeEnvironment.getApplication()).getTutorialStep2Done());
        Dialog recipe = ShadowDialog.getLatestDialog();
        ((EditText) recipe.findViewById(R.id.recipe)).setText("Macarrones");
        ((CheckBox) recipe.findViewById(R.id.addToRecipeList)).setChecked(true);
        recipe.findViewById(R.id.dialogButtonSave).performClick();
        CalendarPresenter presenter = ((CalendarFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.container_list)).mPresenter;
        Screens.await(() -> presenter.getCategories().get(0).getRecipes() != null);
        assertEquals("Macarrones", ((TextView) cell.getChildAt(1)).getText().toString());

        cell.performClick();
        // A filled cell opens a dialog titled change_with_space followed by friday_dinner. Its
        // recipe spinner preselects the current recipe.
        assertEquals(main.getString(R.string.change_with_space) + main.getString(R.string.friday_dinner),
                titleOf(ShadowDialog.getLatestDialog()));
        Spinner recipes = ShadowDialog.getLatestDialog().findViewById(R.id.seletectedRecipe);
        assertEquals("Macarrones", recipes.getSelectedItem());
        // Choosing the empty entry gives the "Indica la receta" toast instead of saving.
        Screens.choose(R.id.seletectedRecipe, "");
        assertEquals("Indica la receta", ShadowToast.getTextOfLatestToast());
        cell.performClick();
        recipe = ShadowDialog.getLatestDialog();
        ((Spinner) recipe.findViewById(R.id.seletectedRecipe)).setSelection(2);
        ((EditText) recipe.findViewById(R.id.recipe)).setText("Lasaña");
        recipe.findViewById(R.id.dialogButtonSave).performClick();
        TextView shown = (TextView) cell.getChildAt(1);
        Screens.await(() -> shown.getText().toString().equals("Lasaña"));
        cell.performClick();
        // Reopening the cell shows the current recipe, Lasaña, in the edit field.
        assertEquals("Lasaña", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.recipe)).getText().toString());
        // Choosing an existing recipe in the spinner saves it straight away, with no save button.
        Screens.choose(R.id.seletectedRecipe, "Macarrones");
        Screens.await(() -> shown.getText().toString().equals("Macarrones"));

        // Going Home and back rebuilds the fragment on the current week, where the Friday dinner
        // cell is still "-".
        main.findViewById(R.id.action_home).performClick();
        calendar = openCalendar(main);
        cell = calendar.findViewById(R.id.fridayDinnerArea);
        assertEquals("-", ((TextView) cell.getChildAt(1)).getText().toString());
        calendar.findViewById(R.id.next).performClick();
        assertEquals("Macarrones", ((TextView) cell.getChildAt(1)).getText().toString());
    }

    /**
     * Saving the category dialog with nothing chosen leaves the cell "-". The dialog must close
     * and the main screen must stay open.
     */
    @Test
    public void savingTheCategoryDialogOnItsFirstEntryLeavesTheCellEmpty() {
        MainActivity main = Screens.startWithPlan("Ana");
        LinearLayout cell = openCalendar(main).findViewById(R.id.fridayDinnerArea);
        cell.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSave).performClick();
        Screens.settle();
        assertEquals("-", ((TextView) cell.getChildAt(1)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
    }

    /**
     * After sign-out, editing the filled cell fails with error_editing_calendar_item. Adding to an
     * empty cell a week ahead fails with error_adding_calendar_item. The progress view must be
     * GONE after each failure.
     */
    @Test
    public void failedRecipeSaveAndChangeHideTheProgress() {
        MainActivity main = Screens.startWithPlan("Ana");
        Screens.addCategory("Pasta", 255, 255, 255);
        View calendar = openCalendar(main);
        LinearLayout cell = calendar.findViewById(R.id.fridayDinnerArea);
        cell.performClick();
        Screens.choose(R.id.seletectedType, "Pasta");
        saveRecipe("Macarrones");
        Screens.await(() -> ((TextView) cell.getChildAt(1)).getText().toString().equals("Macarrones"));
        FirebaseAuth.getInstance().signOut();
        cell.performClick();
        saveRecipe("Lasaña");
        Screens.await(() -> main.getString(R.string.error_editing_calendar_item).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, calendar.findViewById(R.id.progress).getVisibility());
        calendar.findViewById(R.id.next).performClick();
        cell.performClick();
        saveRecipe("Lasaña");
        Screens.await(() -> main.getString(R.string.error_adding_calendar_item).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, calendar.findViewById(R.id.progress).getVisibility());
    }

    private static void saveRecipe(String name) {
        Dialog recipe = ShadowDialog.getLatestDialog();
        ((EditText) recipe.findViewById(R.id.recipe)).setText(name);
        recipe.findViewById(R.id.dialogButtonSave).performClick();
    }

    private static String titleOf(Dialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    /** Selects the calendar tab and waits until its week is painted. */
    private static View openCalendar(MainActivity main) {
        main.findViewById(R.id.action_calendar).performClick();
        return Screens.await(() -> {
            View view = main.getSupportFragmentManager().findFragmentById(R.id.container_list).getView();
            return view != null && ((TextView) view.findViewById(R.id.weekName)).length() > 0 ? view : null;
        });
    }

    /** The week from the Monday the default calendar gives for today, moved by whole weeks. */
    private static void assertWeek(View calendar, int weeks) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        day.add(Calendar.DATE, weeks * 7);
        SimpleDateFormat label = new SimpleDateFormat("dd/M/yy");
        String first = label.format(day.getTime());
        int[] ids = {R.id.mondayDayValue, R.id.tuesdayDayValue, R.id.wendsdayDayValue, R.id.thursdayDayValue,
                R.id.fridayDayValue, R.id.saturdayDayValue, R.id.sundayDayValue};
        for (int id : ids) {
            assertEquals(String.format("%02d", day.get(Calendar.DAY_OF_MONTH)),
                    ((TextView) calendar.findViewById(id)).getText().toString());
            day.add(Calendar.DATE, 1);
        }
        // After the loop the day is one past Sunday, so one day back gives the week's last day.
        // The label joins the first and last day in dd/M/yy with " - ".
        day.add(Calendar.DATE, -1);
        assertEquals(first + " - " + label.format(day.getTime()),
                ((TextView) calendar.findViewById(R.id.weekName)).getText().toString());
    }
}
