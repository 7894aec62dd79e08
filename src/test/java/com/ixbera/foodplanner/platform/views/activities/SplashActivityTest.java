/*
 * Checks where the splash screen routes. With no user it goes to sign-in, with a user but no plan
 * id to plan creation, and with a plan id to the main screen. One test fills the sign-in form and
 * follows the route onward. Another checks that two logouts in a row each start the sign-in screen
 * exactly once.
 */
package com.ixbera.foodplanner.platform.views.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.firebase.ui.auth.SignInActivity;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withoutUserOpensSignIn() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(SignInActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void userWithoutPlanGoesToPlanCreation() {
        Screens.signIn("Ana");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.open(PlanCreateActivity.class);
    }

    @Test
    public void userWithPlanGoesToMain() {
        Screens.signIn("Ana");
        // Any non-empty id is enough here, because only the next started activity is checked, not
        // whether the plan exists.
        new AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFoodPlanId("-plan");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void nameTypedOnSignInRoutesOn() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        SignInActivity signIn = Screens.open(SignInActivity.class);
        // The sign-in form is the first child of the content view. Its child 0 is the name field
        // and child 1 the button that submits it.
        ViewGroup form = (ViewGroup) ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Ana");
        form.getChildAt(1).performClick();
        Screens.open(PlanCreateActivity.class);
    }

    @Test
    public void eachLogOutAsksForSignInOnce() {
        MainActivity main = Screens.startWithPlan("Ana");
        for (int logOut = 0; logOut < 2; logOut++) {
            shadowOf(main).clickMenuItem(R.id.logout);
            ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSave).performClick();
            // Each logout's intent builds a new splash, which with no user should start sign-in.
            ActivityController<SplashActivity> splash =
                    Robolectric.buildActivity(SplashActivity.class, Screens.nextStarted()).setup();
            Screens.settle();
            int signIns = 0;
            // The started-activity queue is drained and every SignInActivity intent is counted.
            // Exactly one must be found per logout.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                signIns += SignInActivity.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
            }
            assertEquals(1, signIns);
            Screens.signIn("Ana");
            main = Screens.open(MainActivity.class);
            // Ending this splash's lifecycle before the next round leaves only the new splash
            // alive for the second count.
            splash.pause().stop().destroy();
        }
    }
}
