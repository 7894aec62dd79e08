/*
 * Shows the current plan's name, description and key, with buttons to open categories or the
 * template, share the key or change plan, acting as the view for an injected PlanConfigPresenter.
 * onCreate hides the info block and buttons, then calls viewReady once. The presenter fills the
 * text through setPlanName, setPlanDescr and setKey, reveals the controls through
 * showInfoBlockAndButtons, or sends the user to plan creation through navigateToCreate. Sharing
 * and changing plan both go back to the presenter, the latter only after a confirmation dialog.
 */
package com.ixbera.foodplanner.platform.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.platform.PlatformUtils;
import com.ixbera.foodplanner.platform.di.ServiceLocator;
import com.ixbera.foodplanner.platform.di.components.PlanConfigComponent;
import com.ixbera.foodplanner.platform.navigation.Navigator;
import com.ixbera.foodplanner.platform.views.util.DialogUtils;
import com.ixbera.foodplanner.presentation.presenters.PlanConfigPresenter;
import com.ixbera.foodplanner.presentation.views.PlanConfigView;

import javax.inject.Inject;

/**
 * Activity to manage plan config info
 */

public class PlanConfigActivity extends MenuBarActivity implements PlanConfigView {


    /**
     * Public so the injector can assign it; null until injectDependencies runs in onCreate.
     */
    @Inject
    public PlanConfigPresenter mPresenter;

    ProgressBar progress;
    Button btnCategories;
    Button btnTemplate;
    Button btnShare;
    Button btnChange;
    TextView nameTV;
    TextView descrTV;
    TextView keyTV;
    /**
     * Holds the plan text views and is hidden or shown together with the four buttons.
     */
    LinearLayout infoBlock;

    /**
     * Launcher for the activity
     *
     * @param activity the parent activity
     */
    public static void launch(Activity activity) {
        Intent i = new Intent(activity, PlanConfigActivity.class);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_plan_config);
        // Injection must precede viewReady, and configureView must precede configureButtons and
        // hideInfoBlockAndButtons because both use the views it looks up.
        injectDependencies();
        setUpToolbar();
        configureView();
        configureButtons();
        // The controls start hidden, and only showInfoBlockAndButtons makes them visible again.
        hideInfoBlockAndButtons();
        // Unlike CategoriesActivity, the load happens once in onCreate and not on each resume, so
        // returning to this screen does not reload the plan.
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
        progress = findViewById(R.id.progress);
        btnCategories = findViewById(R.id.categoriesBtn);
        btnTemplate = findViewById(R.id.templateBtn);
        btnShare = findViewById(R.id.shareKeyBtn);
        btnChange = findViewById(R.id.changePlanBtn);
        nameTV = findViewById(R.id.nameCurrentPlanTV);
        descrTV = findViewById(R.id.descrCurrentPlanTV);
        keyTV = findViewById(R.id.keyCurrentPlanTV);
        infoBlock = findViewById(R.id.infoBlock);
    }

    /**
     * Configures the buttons
     */
    private void configureButtons() {
        btnCategories.setOnClickListener(btn -> Navigator.navigateToCategories(this));
        btnTemplate.setOnClickListener(btn -> Navigator.navigateToTemplate(this));
        // The share intent is not built here; the presenter is asked, and sharePlan is the view
        // method that builds it.
        btnShare.setOnClickListener(btn -> mPresenter.shareCode());
        btnChange.setOnClickListener(btn -> showChangePlanDialog());
    }

    /**
     * Injects dependencies
     */
    private void injectDependencies() {
        PlanConfigComponent component = ((ServiceLocator) getApplication()).getPlanConfigComponent(this);
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before injection has assigned the
        // presenter.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    // --------------------------------------------------
    //              INTERFACE METHODS
    // --------------------------------------------------
    @Override
    public void hideInfoBlockAndButtons() {
        btnCategories.setVisibility(View.GONE);
        btnTemplate.setVisibility(View.GONE);
        btnShare.setVisibility(View.GONE);
        btnChange.setVisibility(View.GONE);
        infoBlock.setVisibility(View.GONE);
    }

    @Override
    public void showInfoBlockAndButtons() {
        btnCategories.setVisibility(View.VISIBLE);
        btnTemplate.setVisibility(View.VISIBLE);
        btnShare.setVisibility(View.VISIBLE);
        btnChange.setVisibility(View.VISIBLE);
        infoBlock.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void navigateToCreate() {
        // With no plan to show, the user is told why and then sent to the creation screen.
        showAlertError(getString(R.string.no_plan_created));
        Navigator.navigateToCreatePlan(this);
    }

    @Override
    public void showInitError() {
        showAlertError(getString(R.string.error_connecting_db));
    }

    @Override
    public void setPlanName(String name) {
        nameTV.setText(name);
    }

    @Override
    public void setPlanDescr(String descr) {
        descrTV.setText(descr);
    }

    @Override
    public void setKey(String key) {
        keyTV.setText(key);
    }

    @Override
    public void showChangePlanDialog() {
        // resetCurrentPlan runs only from the dialog's confirm callback.
        DialogUtils.showChangePlanDialog(this, () -> mPresenter.resetCurrentPlan());
    }

    @Override
    public void sharePlan(String userName, String id) {
        // ACTION_SEND with the text/html type lets any app that accepts shared content receive it,
        // with the subject and body built by PlatformUtils from userName and id.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/html");
        i.putExtra(Intent.EXTRA_SUBJECT, PlatformUtils.getShareEmailSubject(this, userName));
        i.putExtra(Intent.EXTRA_TEXT, PlatformUtils.getShareEmailBody(this, userName, id));
        startActivity(i);
    }


    @Override
    public void clickOnHelp() {
        // Passes the fixed key "planconfig" so the help screen knows which screen asked.
        Navigator.navigateToScreenHelp(this, "planconfig");
    }

}
