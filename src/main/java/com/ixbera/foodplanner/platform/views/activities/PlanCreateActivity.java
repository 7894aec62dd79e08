/*
 * Lets a user without a plan either create a new one or subscribe to an existing one by key,
 * acting as the view for an injected PlanCreatePresenter. Each button opens a dialog whose
 * callback passes the entered values to createPlan or subscribePlan. The presenter reports back
 * through the success, error and progress methods. navigateToMain opens the main screen and
 * finishes this one, and setPresenter lets tests swap in a presenter after creation.
 */
package com.ixbera.foodplanner.platform.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.platform.di.ServiceLocator;
import com.ixbera.foodplanner.platform.di.components.PlanCreateComponent;
import com.ixbera.foodplanner.platform.navigation.Navigator;
import com.ixbera.foodplanner.platform.views.util.DialogUtils;
import com.ixbera.foodplanner.presentation.presenters.PlanCreatePresenter;
import com.ixbera.foodplanner.presentation.views.PlanCreateView;

import javax.inject.Inject;

/**
 * Extends BaseActivity rather than MenuBarActivity, so this screen has no logout, settings or help
 * menu.
 */
public class PlanCreateActivity extends BaseActivity implements PlanCreateView {

    @Inject
    public PlanCreatePresenter mPresenter;

    ProgressBar mProgressBar;
    Button btnCreate;
    Button btnSubscribe;

    /**
     * Launcher for the activity
     *
     * @param activity the parent activity
     */
    public static void launch(Activity activity) {
        Intent i = new Intent(activity, PlanCreateActivity.class);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_create);
        // Applies the slide animation pair as this activity enters.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        injectDependencies();
        setUpToolbar();
        configureView();
        // viewReady is called once, after injection and view setup, so presenter callbacks find
        // the progress bar and buttons already looked up.
        mPresenter.viewReady();

    }

    // --------------------------------------------------
    //              PRIVATE METHODS
    // --------------------------------------------------
    /**
     * Sets the toolbar
     */
    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    /**
     * Configures the view
     */
    private void configureView() {
        mProgressBar = findViewById(R.id.progress);
        btnCreate = findViewById(R.id.btnCreatePlan);
        btnSubscribe = findViewById(R.id.btnSubscribePlan);
        btnCreate.setOnClickListener(btn -> showCreateDialog());
        btnSubscribe.setOnClickListener(btn -> showSubscribeDialog());
        // Progress starts hidden here. It appears when a subscribe key is submitted or when the
        // presenter calls showProgress.
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Injects dependencies
     */
    private void injectDependencies() {
        PlanCreateComponent component = ((ServiceLocator) getApplication()).getPlanCreateComponent(this);
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    // --------------------------------------------------
    //              INTERFACE METHODS
    // --------------------------------------------------
    @Override
    public void showCreateDialog() {
        // Unlike subscribe, no spinner is shown before createPlan; it appears only if the
        // presenter calls showProgress.
        DialogUtils.showCreatePlanDialog(this, (name, description) ->
                mPresenter.createPlan(name, description));
    }

    @Override
    public void showSubscribeDialog() {
        DialogUtils.showSubscribePlanDialog(this, key -> {
            // The spinner is shown before the call so it is visible while the subscription runs;
            // hiding it is left to hideProgress.
            showProgress();
            mPresenter.subscribePlan(key);
        });
    }

    @Override
    public void navigateToMain() {
        // finish takes this screen off the back stack, so Back from the main screen does not
        // return here.
        Navigator.navigateToMain(true, this);
        finish();
    }

    @Override
    public void showInitError() {
        showAlertError(getString(R.string.error_querying_plans));
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showCreateSuccess() {
        // The success messages reuse the error alert helper for display.
        showAlertError(getString(R.string.plan_created));
    }

    @Override
    public void showSubscribeSuccess() {
        showAlertError(getString(R.string.subcscribe_to_plan_ok));
    }

    @Override
    public void showCreateError() {
        showAlertError(getString(R.string.error_creating_plan));
    }

    @Override
    public void showSubscribeError() {
        showAlertError(getString(R.string.error_subsrcibing));
    }

    @VisibleForTesting
    public void setPresenter(PlanCreatePresenter presenter) {
        // Replaces the injected presenter, and a presenter set this way is also the one onDestroy
        // destroys.
        this.mPresenter = presenter;
    }

    @Override
    public void showInvalidKeyError() {
        showAlertError(getString(R.string.inavlid_key_error));
    }


}
