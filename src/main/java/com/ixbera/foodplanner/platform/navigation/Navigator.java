/*
 * Static helpers that open each screen of the app from a given activity, and do nothing when that
 * activity is null. Most of them pass the call on to the target activity's own launch method. The
 * category editor opens in create mode when it gets a null category, and in edit mode when it gets
 * the category to prefill. The main screen can also finish the calling activity.
 */
package com.ixbera.foodplanner.platform.navigation;

import android.app.Activity;

import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.platform.views.activities.AddEditCategoryActivity;
import com.ixbera.foodplanner.platform.views.activities.CategoriesActivity;
import com.ixbera.foodplanner.platform.views.activities.MainActivity;
import com.ixbera.foodplanner.platform.views.activities.PlanConfigActivity;
import com.ixbera.foodplanner.platform.views.activities.PlanCreateActivity;
import com.ixbera.foodplanner.platform.views.activities.SplashActivity;
import com.ixbera.foodplanner.platform.views.activities.TemplateActivity;
import com.ixbera.foodplanner.platform.views.activities.TutorialActivity;

public class Navigator {

    public static void navigateToSplash(Activity activity) {
        if (activity != null) {
            SplashActivity.launch(activity);
        }
    }

    public static void navigateToCreatePlan(Activity activity) {
        if (activity != null) {
            PlanCreateActivity.launch(activity);
        }
    }

    public static void navigateToConfigPlan(Activity activity) {
        if (activity != null) {
            PlanConfigActivity.launch(activity);
        }
    }

    //navigate to the main screen of the plans
    public static void navigateToMain(boolean killCaller, Activity activity) {
        if (activity != null) {
            MainActivity.launch(activity);
        }
        // The caller is finished only after the launch has been requested. With killCaller false,
        // the caller stays beneath the main screen.
        if (killCaller && activity != null)
            activity.finish();
    }

    //navigate to the main screen of the categories
    public static void navigateToCategories(Activity activity) {
        if (activity != null)
            CategoriesActivity.launch(activity);
    }

    //navigate to the template screen
    public static void navigateToTemplate(Activity activity) {
        if (activity != null)
            TemplateActivity.launch(activity);
    }

    public static void navigateToAddCategory(Activity activity) {
        // With a null category the editor finds no ID extra, so it opens in create mode.
        if (activity != null)
            AddEditCategoryActivity.launch(activity, null);
    }

    public static void navigateToEditCategory(Activity activity, Category item) {
        if (activity != null)
            AddEditCategoryActivity.launch(activity, item);
    }

    public static void navigateToScreenHelp(Activity activity, String screen) {
        if (activity != null)
            TutorialActivity.launch(activity, screen);
    }
}
