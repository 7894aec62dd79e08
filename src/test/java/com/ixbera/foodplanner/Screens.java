package com.ixbera.foodplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.google.firebase.auth.FirebaseAuth;
import com.ixbera.foodplanner.platform.views.activities.AddEditCategoryActivity;
import com.ixbera.foodplanner.platform.views.activities.MainActivity;
import com.ixbera.foodplanner.platform.views.activities.PlanCreateActivity;
import com.ixbera.foodplanner.platform.views.activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;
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
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        open(PlanCreateActivity.class).mPresenter.createPlan("Casa", "Comidas de casa");
        // The host destroys the splash, which has finished.
        splash.pause().stop().destroy();
        return open(MainActivity.class);
    }

    /** Adds a category with that background colour on the screen that categories' + opens. */
    public static void addCategory(String name, int red, int green, int blue) {
        AddEditCategoryActivity edit = Robolectric.buildActivity(AddEditCategoryActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.nameTV)).setText(name);
        ((EditText) edit.findViewById(R.id.descrTV)).setText("Platos de " + name);
        edit.findViewById(R.id.ColorSample).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((SeekBar) picker.findViewById(R.id.redSeekBar)).setProgress(red);
        ((SeekBar) picker.findViewById(R.id.greenSeekBar)).setProgress(green);
        ((SeekBar) picker.findViewById(R.id.blueSeekBar)).setProgress(blue);
        picker.findViewById(R.id.okColorButton).performClick();
        edit.mPresenter.requestAddCategory();
        await(edit::isFinishing);
    }

    /** Picks the entry with that text in the latest dialog's spinner and saves. */
    public static void choose(int spinnerId, String entry) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (entry.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        dialog.findViewById(R.id.dialogButtonSave).performClick();
        settle();
    }

    /** Subscribes and runs the main looper until the data source answers. */
    public static <T> T run(Single<T> single) {
        AtomicReference<T> result = new AtomicReference<>();
        single.subscribe(result::set);
        return await(result::get);
    }
}
