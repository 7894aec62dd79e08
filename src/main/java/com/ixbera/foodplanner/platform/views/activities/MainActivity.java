/*
 * Hosts three bottom-navigation tabs (home, calendar and shopping list) by swapping the matching
 * fragment into R.id.container_list. The navigation listener routes each item to a goTo method,
 * which replaces the fragment only when the tab differs from mSelectedType, so reselecting the
 * current tab does nothing. mSelectedType and mIsOptionSelected are saved in onSaveInstanceState
 * and restored in onCreate, and a fresh start selects the home tab. setSelectedItem and
 * navigateToTutorialStepFragment let other code drive the tabs or open other screens during the
 * tutorial.
 */
package com.ixbera.foodplanner.platform.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.platform.navigation.Navigator;
import com.ixbera.foodplanner.platform.views.fragments.CalendarFragment;
import com.ixbera.foodplanner.platform.views.fragments.HomeFragment;
import com.ixbera.foodplanner.platform.views.fragments.ShoppingListFragment;

/**
 * Main activity providing the bottom menu and group of tabs
 */

public class MainActivity extends BaseActivity {

    /**
     * Values stored in mSelectedType to record the shown tab. The field's default of 0 matches
     * none of them, so the first goTo call always performs a replace.
     */
    private static final int TYPE_HOME = 1;
    private static final int TYPE_CALENDAR = 2;
    private static final int TYPE_CATEGORIES = 3;
    private static final int TYPE_TEMPLATE = 4;
    private static final int TYPE_SHOPPINGLIST = 5;
    /**
     * Tags passed to replace, so the fragment manager can find each tab's fragment by name.
     */
    private static final String HOME = "home";
    private static final String CALENDAR = "calendar";
    private static final String SHOPPINGLIST = "shopping";

    /**
     * Keys for the values saved in the state bundle and read back from it.
     */
    private static final String SELECTED_TYPE = "selectedtype";
    private static final String OPTION_SELECTED = "optionselected";

    CoordinatorLayout coordinatorLayout;

    BottomNavigationView bottomNavigationView;

    /**
     * Records which tab's fragment is shown and gates every goTo method.
     */
    private int mSelectedType;
    /**
     * Reset to false on each tab change and carried through the state bundle across recreation.
     */
    private boolean mIsOptionSelected;


    /**
     * Launcher for the activity
     *
     * @param activity the parent activity
     */
    public static void launch(Activity activity) {
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        bottomNavigationView = findViewById(R.id.bottom_navigation);

        bottomNavigationView.setOnNavigationItemSelectedListener(
                item -> {
                    switch (item.getItemId()) {
                        case R.id.action_calendar:
                            goToCalendar();
                            break;
                        case R.id.action_home:
                            goToHome();
                            break;
                        case R.id.action_shoppinglist:
                            goToShoppingList();
                            break;
                    }
                    // Returning true for every id, including ones the switch ignores, tells the
                    // bar to mark the tapped item as selected.
                    return true;
                });

        // Only a fresh launch selects home in code, which fires the listener and loads
        // HomeFragment. After recreation the fragment manager restores the existing fragment
        // itself, and restoring mSelectedType stops a later tap on the same tab from replacing it
        // again.
        if (savedInstanceState == null) {
            bottomNavigationView.setSelectedItemId(R.id.action_home);
        } else {
            mSelectedType = savedInstanceState.getInt(SELECTED_TYPE);
            mIsOptionSelected = savedInstanceState.getBoolean(OPTION_SELECTED);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_TYPE, mSelectedType);
        outState.putBoolean(OPTION_SELECTED, mIsOptionSelected);
    }

    /**
     * Method to navigate to home fragment showing tabs
     */
    public void goToHome() {
        // Makes a repeat selection a no-op; for example, tapping home while mSelectedType is 1
        // skips the transaction.
        if (mSelectedType != TYPE_HOME) {
            mSelectedType = TYPE_HOME;
            mIsOptionSelected = false;
            // replace removes whatever fragment the container currently holds before adding the
            // new one.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_list, HomeFragment.newInstance(1), HOME)
                    .commit();
        }
    }

    /**
     * Method to navigate to calendar fragment showing tabs
     */
    public void goToCalendar() {
        if (mSelectedType != TYPE_CALENDAR) {
            mSelectedType = TYPE_CALENDAR;
            mIsOptionSelected = false;
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_list, CalendarFragment.newInstance(1), CALENDAR)
                    .commit();
        }
    }

    /**
     * Method to navigate to shopping list fragment showing tabs
     */
    public void goToShoppingList() {
        if (mSelectedType != TYPE_SHOPPINGLIST) {
            mSelectedType = TYPE_SHOPPINGLIST;
            mIsOptionSelected = false;
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_list, ShoppingListFragment.newInstance(1), SHOPPINGLIST)
                    .commit();
        }
    }

    /**
     * Method to set current menu item
     *
     * @param id the screen to set selected
     */
    public void setSelectedItem(int id) {
        // Selecting through the bar fires the navigation listener, so this both highlights the
        // item and loads its fragment unless that tab is already shown.
        bottomNavigationView.setSelectedItemId(id);
    }

    /**
     * Method to configure screens for current tutorial step
     * @param step the current step in tutorial
     */
    public void navigateToTutorialStepFragment(int step) {
        // Steps 0 and 1 open separate screens through Navigator and leave the tabs alone; step 2
        // and every other value, negatives included, switch to the calendar tab.
        switch (step) {
            case 0: //Navigate to categories screen
                Navigator.navigateToCategories(this);
                break;
            case 1: //Navigate to template screen
                Navigator.navigateToTemplate(this);
                break;
            case 2: //final step for tutorial
                bottomNavigationView.setSelectedItemId(R.id.action_calendar);
                break;
            default:
                bottomNavigationView.setSelectedItemId(R.id.action_calendar);
        }
    }
}
