/*
 * Exercises the shopping list tab end to end: items are added and renamed through the input
 * dialog, checked or unchecked by the row, and deleted after a confirmation dialog, while names()
 * turns the shown rows into text to compare. Reopening the tab checks that another visit shows the
 * same stored order. One test signs the user out with FirebaseAuth so that loading and deleting
 * fail, and another injects a second fragment from the same component and adds through its
 * presenter before that fragment has loaded. The row helper measures and lays out the ListView so
 * its child views exist.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.platform.di.ServiceLocator;
import com.ixbera.foodplanner.platform.views.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShoppingListFragmentTest {

    @Test
    public void addCheckEditUncheckAndDeleteItems() {
        MainActivity main = Screens.startWithPlan("Ana");
        ShoppingListFragment list = openTab(main);
        assertEquals(View.VISIBLE, list.emptyMessage.getVisibility());

        add(list, "Leche");
        add(list, "Pan");
        assertEquals(View.GONE, list.emptyMessage.getVisibility());
        // New items go on top, so after Leche then Pan, row 1 is Leche; once checked it stays last
        // and is marked "*".
        row(list, 1).findViewById(R.id.checkItem).performClick();
        Screens.await(() -> names(list).equals("Pan, Leche*"));

        // A new visit to the tab shows the same order and check marks.
        ShoppingListFragment again = reopenTab(main);
        assertEquals("Pan, Leche*", names(again));
        longPress(row(again, 0));
        Screens.settle();
        // The long press only opens the edit dialog; the list is unchanged until it is saved.
        assertEquals("Pan, Leche*", names(again));
        input("Pan integral");
        // The renamed item keeps its place at the top.
        Screens.await(() -> names(again).equals("Pan integral, Leche*"));
        // Clicking the body of the checked row unchecks it.
        row(again, 1).performClick();
        Screens.await(() -> names(again).equals("Pan integral, Leche"));

        row(again, 0).findViewById(R.id.deleteBtn).performClick();
        // Delete asks for confirmation; the dialog's save button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSave).performClick();
        Screens.await(() -> names(again).equals("Leche"));

        ShoppingListFragment last = reopenTab(main);
        assertEquals("Leche", names(last));
        row(last, 0).findViewById(R.id.deleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSave).performClick();
        Screens.await(() -> last.emptyMessage.getVisibility() == View.VISIBLE);
        // Deleting the last item shows the empty message and leaves no rows.
        assertEquals(0, last.listView.getCount());
    }

    @Test
    public void failedLoadAndDeleteShowTheReadError() {
        MainActivity main = Screens.startWithPlan("Ana");
        String readError = main.getString(R.string.error_reading_data);
        // Signed out before the tab opens, the first load fails: the list stays empty and the read
        // error is toasted.
        FirebaseAuth.getInstance().signOut();
        ShoppingListFragment list = openTab(main);
        assertEquals(View.VISIBLE, list.emptyMessage.getVisibility());
        assertEquals(readError, ShadowToast.getTextOfLatestToast());

        Screens.signIn("Ana");
        add(list, "Leche");
        FirebaseAuth.getInstance().signOut();
        // Clears earlier toasts so the assertion below can only see the one from the failed
        // delete.
        ShadowToast.reset();
        row(list, 0).findViewById(R.id.deleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSave).performClick();
        Screens.await(() -> list.emptyMessage.getVisibility() == View.VISIBLE);
        assertEquals(readError, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addAnsweredBeforeTheFirstLoadShowsTheItem() {
        MainActivity main = Screens.startWithPlan("Ana");
        ShoppingListFragment list = openTab(main);
        // A presenter of the shown list whose first load has not answered yet.
        ShoppingListFragment unloaded = new ShoppingListFragment();
        ((ServiceLocator) main.getApplication()).getShoppingListComponent(list).inject(unloaded);
        // The add goes through the unloaded fragment's presenter, yet the wait reads rows of the
        // fragment on screen.
        unloaded.mPresenter.addItem("Leche");
        Screens.await(() -> names(list).equals("Leche"));
    }

    private static ShoppingListFragment openTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.action_shoppinglist);
        // The fragment is found by its tag "shopping"; the next wait holds until its progress view
        // is gone, that is, until its first load has answered.
        ShoppingListFragment list = Screens.await(() ->
                (ShoppingListFragment) main.getSupportFragmentManager().findFragmentByTag("shopping"));
        Screens.await(() -> list.progress.getVisibility() == View.GONE);
        return list;
    }

    private static ShoppingListFragment reopenTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.action_home);
        // Home is selected first so the shopping selection in openTab is a change of tab.
        Screens.settle();
        return openTab(main);
    }

    private static void add(ShoppingListFragment list, String name) {
        int count = list.listView.getCount();
        list.addBtn.performClick();
        input(name);
        // Waits for exactly one more row than before the dialog was saved.
        Screens.await(() -> list.listView.getCount() == count + 1);
    }

    private static void input(String text) {
        // The add button or long press has just opened this dialog, so it is the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextDialogUserInput)).setText(text);
        dialog.findViewById(R.id.dialogButtonSave).performClick();
    }

    /** The row shown at the position, laid out as the list view draws it. */
    private static View row(ShoppingListFragment list, int position) {
        // Forces a 480 by 800 pixel measure and layout so the ListView creates its rows;
        // getChildAt indexes only rows that fit on screen.
        list.listView.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.listView.layout(0, 0, 480, 800);
        return list.listView.getChildAt(position);
    }

    /** Holds a finger on the middle of the view past the long press timeout, then lifts it. */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the main looper by twice the long press timeout so the pending long click fires
        // before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
        // The up event keeps the down time of the press, so the view treats both events as one
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The names in the order shown, checked ones marked with '*'. */
    private static String names(ShoppingListFragment list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.listView.getCount(); i++) {
            View row = row(list, i);
            names.add(((TextView) row.findViewById(R.id.itemName)).getText()
                    + (((CheckBox) row.findViewById(R.id.checkItem)).isChecked() ? "*" : ""));
        }
        // Gives for example "Pan, Leche*" for an unchecked Pan above a checked Leche.
        return String.join(", ", names);
    }
}
