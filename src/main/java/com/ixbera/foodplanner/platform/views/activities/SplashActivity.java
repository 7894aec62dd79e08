package com.ixbera.foodplanner.platform.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.firebase.ui.auth.AuthUI;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.platform.di.ServiceLocator;
import com.ixbera.foodplanner.platform.navigation.Navigator;
import com.ixbera.foodplanner.presentation.presenters.SplashPresenter;
import com.ixbera.foodplanner.presentation.views.SplashView;

import javax.inject.Inject;

/**
 * Launcher screen. The presenter routes it to sign-in, plan creation or the main screen; the
 * screen stays open under sign-in so that the auth listener can route on once a user signs in.
 */
public class SplashActivity extends BaseActivity implements SplashView {

    private static final int RC_SIGN_IN = 1;

    @Inject
    public SplashPresenter mPresenter;

    /**
     * Launcher for the activity
     *
     * @param activity the parent activity
     */
    public static void launch(Activity activity) {
        Intent i = new Intent(activity, SplashActivity.class);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ServiceLocator) getApplication()).getSplashComponent(this).inject(this);
        mPresenter.viewReady();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public void navigateToMain() {
        Navigator.navigateToMain(true, this);
    }

    @Override
    public void navigateToLoginRegister() {
        startActivityForResult(AuthUI.getInstance().createSignInIntentBuilder().build(), RC_SIGN_IN);
    }

    @Override
    public void navigateToCreatePlan() {
        Navigator.navigateToCreatePlan(this);
        finish();
    }

    @Override
    public void showInitError() {
        showAlertError(getString(R.string.error_querying_plans));
    }
}
