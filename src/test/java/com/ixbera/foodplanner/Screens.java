package com.ixbera.foodplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.ixbera.foodplanner.platform.views.activities.MainActivity;
import com.ixbera.foodplanner.platform.views.activities.PlanCreateActivity;
import com.ixbera.foodplanner.platform.views.activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

/**
 * Drives the app as its host does: runs the main looper while the use cases work on their own
 * threads, and starts the activities that the app asks for.
 */
public final class Screens {

    private Screens() {
    }

    /** Runs posted work until the probe gives a value other than null or false (10 s at most). */
    public static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
        return null;
    }

    /** Runs posted work, and the work of the use case threads, for a while. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
    }

    /** The next activity that the app asked to start. */
    public static Intent nextStarted() {
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Starts the next activity that the app asked for, which must be of the given class. */
    public static <A extends Activity> A open(Class<A> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    public static void signIn(String name) {
        FirebaseAuth.getInstance().signInWithDisplayName(name);
        settle();
    }

    /**
     * From the launcher: signs the user in and creates a plan on plan creation, as the app does.
     * Returns the main screen that opens then.
     */
    public static MainActivity startWithPlan(String user) {
        signIn(user);
        Robolectric.buildActivity(SplashActivity.class).setup();
        open(PlanCreateActivity.class).mPresenter.createPlan("Casa", "Comidas de casa");
        return open(MainActivity.class);
    }
}
