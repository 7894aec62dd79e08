package com.ixbera.foodplanner.platform.views.activities;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;

import com.firebase.ui.auth.SignInActivity;
import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        new AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFoodPlanId("-plan");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void nameTypedOnSignInRoutesOn() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        SignInActivity signIn = Screens.open(SignInActivity.class);
        ViewGroup form = (ViewGroup) ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Ana");
        form.getChildAt(1).performClick();
        Screens.open(PlanCreateActivity.class);
    }
}
