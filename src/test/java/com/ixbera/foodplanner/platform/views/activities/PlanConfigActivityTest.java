/*
 * Exercises the plan settings screen. It shows the current plan's key, name and description, and
 * its buttons start the categories, template and share screens. Changing plan clears the stored
 * plan id. Another test checks that a categories list built after switching to a new plan is
 * empty. A third checks that an unknown plan id gives the connection error toast.
 */
package com.ixbera.foodplanner.platform.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanConfigActivityTest {

    @Test
    public void showsPlanOpensScreensSharesKeyAndChangesPlan() {
        Screens.startWithPlan("Ana");
        AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication());
        // The plan id saved in preferences is also the key the screen shows and the share text
        // carries.
        String key = prefs.getFoodPlanId();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        PlanConfigActivity config = Robolectric.buildActivity(PlanConfigActivity.class).setup().get();

        // The key appears only after the plan loads, so the test waits on it before reading name
        // and description.
        Screens.await(() -> key.equals(text(config, R.id.keyCurrentPlanTV)));
        assertEquals("Casa", text(config, R.id.nameCurrentPlanTV));
        assertEquals("Comidas de casa", text(config, R.id.descrCurrentPlanTV));
        config.findViewById(R.id.categoriesBtn).performClick();
        assertEquals(CategoriesActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        config.findViewById(R.id.templateBtn).performClick();
        assertEquals(TemplateActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        config.findViewById(R.id.shareKeyBtn).performClick();
        Intent share = Screens.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share subject is the user name followed by the shareEmailSubject string, and the
        // body must contain the plan key.
        assertEquals("Ana" + config.getString(R.string.shareEmailSubject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains(key));

        config.findViewById(R.id.changePlanBtn).performClick();
        // Confirming the change dialog leads to PlanCreateActivity and empties the stored plan id.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSave).performClick();
        Screens.open(PlanCreateActivity.class);
        assertEquals("", prefs.getFoodPlanId());
    }

    @Test
    public void screensOpenedAfterAChangeOfPlanShowTheNewPlan() {
        MainActivity main = Screens.startWithPlan("Ana");
        // Seeds Carne on the first plan and assigns it to Tuesday dinner in the template, so the
        // old plan holds data that must not carry over.
        Screens.addCategory("Carne", 200, 0, 0);
        TemplateActivity template = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        Screens.await(() -> template.findViewById(R.id.table).getVisibility() == View.VISIBLE);
        template.findViewById(R.id.tuesdayDinnerArea).performClick();
        Screens.choose(R.id.seletectedType, "Carne");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(main).clickMenuItem(R.id.config);
        Screens.open(PlanConfigActivity.class).findViewById(R.id.changePlanBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSave).performClick();
        // The second plan is created straight through the presenter rather than the dialog, and
        // the test then takes the MainActivity that follows.
        Screens.open(PlanCreateActivity.class).mPresenter.createPlan("Trabajo", "Comidas del trabajo");
        Screens.open(MainActivity.class);

        // Built after the switch, this list must show the new plan's categories, which means none,
        // not Carne.
        CategoriesActivity list = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        Screens.await(() -> list.findViewById(R.id.emptyListTV).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) list.findViewById(R.id.categoriesListView)).getCount());
    }

    @Test
    public void missingPlanShowsInitError() {
        Screens.signIn("Ana");
        // This id names no stored plan. The await returns as soon as any toast exists, and that
        // toast must be error_connecting_db.
        new AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFoodPlanId("-borrado");
        PlanConfigActivity config = Robolectric.buildActivity(PlanConfigActivity.class).setup().get();
        Screens.await(() -> ShadowToast.getTextOfLatestToast());
        assertEquals(config.getString(R.string.error_connecting_db), ShadowToast.getTextOfLatestToast());
    }

    private static String text(PlanConfigActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
