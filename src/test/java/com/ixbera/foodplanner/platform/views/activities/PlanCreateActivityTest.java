/*
 * Tests the screen shown to a signed-in user without a plan, covering plan creation through its
 * dialog and subscription to an existing plan by key. After each path the test checks the next
 * started activity, the toast and the plan id in preferences. It reads the plan back through
 * FoodPlanRemoteDataSource to check its owner and users.
 */
package com.ixbera.foodplanner.platform.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;
import com.ixbera.foodplanner.data.source.remote.FoodPlanRemoteDataSource;
import com.ixbera.foodplanner.domain.model.FoodPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanCreateActivityTest {

    /**
     * A shared preferences helper whose plan id is the app's current plan, read before and after
     * each flow.
     */
    private final AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication());

    @Test
    public void createDialogStoresPlanAndOpensMain() {
        Screens.signIn("Ana");
        // With a user but no plan id, the splash routes to PlanCreateActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.open(PlanCreateActivity.class).findViewById(R.id.btnCreatePlan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameTV)).setText("Casa");
        ((EditText) dialog.findViewById(R.id.descrTV)).setText("Comidas de casa");
        dialog.findViewById(R.id.dialogButtonSave).performClick();

        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals(string(R.string.plan_created), ShadowToast.getTextOfLatestToast());
        // A one-slot array lets the lambda keep the plan emitted by getFoodPlan. The await returns
        // the plan once the slot is non-null.
        FoodPlan[] stored = new FoodPlan[1];
        new FoodPlanRemoteDataSource(prefs).getFoodPlan(prefs.getFoodPlanId()).subscribe(p -> stored[0] = p);
        FoodPlan plan = Screens.await(() -> stored[0]);
        assertEquals("Casa", plan.getName());
        assertEquals("Ana", plan.getOwner().getName());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(uid, plan.getOwner().getUid());
        // The creator's uid must be both the owner's uid and that of the first entry in the users
        // map.
        assertEquals(uid, plan.getUsers().values().iterator().next().getUid());
    }

    @Test
    public void subscribeWithKnownKeyJoinsPlan() {
        Screens.startWithPlan("Ana");
        // Ana's plan key is kept and the id is cleared. Luis, signed in next, therefore has no
        // plan and the splash sends him to plan creation.
        String key = prefs.getFoodPlanId();
        prefs.setFoodPlanId("");
        Screens.signIn("Luis");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(SplashActivity.class).setup();
        subscribe(Screens.open(PlanCreateActivity.class), key);

        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals(string(R.string.subcscribe_to_plan_ok), ShadowToast.getTextOfLatestToast());
        assertEquals(key, prefs.getFoodPlanId());
        // Joining an existing plan marks tutorial steps 0, 1 and 2 done.
        assertTrue(prefs.getTutorialStep0Done() && prefs.getTutorialStep1Done() && prefs.getTutorialStep2Done());
        FoodPlan plan = Screens.run(new FoodPlanRemoteDataSource(prefs).getFoodPlan(key));
        // Luis's uid must now be a key in the plan's users map.
        assertTrue(plan.getUsers().containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid()));
    }

    @Test
    public void subscribeWithUnknownKeyShowsInvalidKeyMessage() {
        Screens.signIn("Ana");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // No plan has this key, so the invalid key toast is shown and the plan id stays empty.
        subscribe(Screens.open(PlanCreateActivity.class), "-desconocida");

        Screens.await(() -> ShadowToast.getTextOfLatestToast());
        assertEquals(string(R.string.inavlid_key_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getFoodPlanId());
    }

    /**
     * Opens the subscribe dialog, types the key into planKeyTV and confirms with the save button.
     */
    private static void subscribe(PlanCreateActivity create, String key) {
        create.findViewById(R.id.btnSubscribePlan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.planKeyTV)).setText(key);
        dialog.findViewById(R.id.dialogButtonSave).performClick();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
