/*
 * Walks the options menu from the main screen. Config opens plan settings, and help on that screen
 * starts the tutorial with "planconfig" as its screen extra. Logout, once confirmed, signs out of
 * FirebaseAuth and routes through SplashActivity to the sign-in screen.
 */
package com.ixbera.foodplanner.platform.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.firebase.ui.auth.SignInActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuBarActivityTest {

    @Test
    public void menuOpensSettingsAndHelpAndLogsOut() {
        MainActivity main = Screens.startWithPlan("Ana");
        // Activities queued while starting the plan are cleared, so the next started intent comes
        // from the menu click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(main).clickMenuItem(R.id.config);
        PlanConfigActivity config = Screens.open(PlanConfigActivity.class);

        shadowOf(config).clickMenuItem(R.id.help);
        Intent help = Screens.nextStarted();
        assertEquals(TutorialActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("planconfig", help.getStringExtra("screen"));

        shadowOf(config).clickMenuItem(R.id.logout);
        // Confirming the logout dialog must leave FirebaseAuth with no current user.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSave).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // With no user signed in, a splash built from the logout intent starts SignInActivity.
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        assertEquals(SignInActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
