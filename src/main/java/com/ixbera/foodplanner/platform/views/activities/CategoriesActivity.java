/*
 * Shows the user's categories in a list and lets them add, edit or delete one, acting as the
 * CategoriesView for an injected CategoriesPresenter. onCreate wires the views, an initially empty
 * CategoryAdapter and the add button, then shows the progress bar. Each onResume asks the
 * presenter to load data through viewReady, and the presenter answers through updateList,
 * showEmptyMessage, hideProgress and the error methods. A delete that the user confirms goes back
 * to the presenter by id. Injection must run in onCreate before onResume touches mPresenter.
 */
package com.ixbera.foodplanner.platform.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.platform.di.ServiceLocator;
import com.ixbera.foodplanner.platform.di.components.CategoriesComponent;
import com.ixbera.foodplanner.platform.navigation.Navigator;
import com.ixbera.foodplanner.platform.views.adapters.CategoryAdapter;
import com.ixbera.foodplanner.platform.views.util.DialogUtils;
import com.ixbera.foodplanner.presentation.presenters.CategoriesPresenter;
import com.ixbera.foodplanner.presentation.views.CategoriesView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity to show and manage the list of categories
 */
public class CategoriesActivity extends MenuBarActivity implements CategoriesView {

    /**
     * Set by the component in injectDependencies and null until then, so every presenter call
     * depends on onCreate having run injection first.
     */
    @Inject
    CategoriesPresenter mPresenter;

    ProgressBar progress;
    TextView emptyMessage;
    FloatingActionButton addBtn;
    ListView listView;

    /**
     * Backs listView; updateList replaces its whole contents and showEmptyMessage empties it.
     */
    CategoryAdapter mListAdapter;


    /**
     * Launcher for the activity
     *
     * @param activity the parent activity
     */
    public static void launch(Activity activity) {
        Intent i = new Intent(activity, CategoriesActivity.class);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);

        // Injection comes first so mPresenter exists before onResume calls viewReady.
        // configureView must precede configureAdapter and configureAddBtn because both use the
        // views it looks up.
        injectDependencies();
        setUpToolbar();
        configureView();
        configureAdapter();
        configureAddBtn();
        // The spinner starts visible; hideProgress is the only method here that hides it.
        showProgress();
    }

    // --------------------------------------------------
    //              PRIVATE METHODS
    // --------------------------------------------------
    /**
     * Injects dependencies
     */
    private void injectDependencies() {
        // The application object is cast to ServiceLocator, so the app's Application class must
        // implement it or this throws ClassCastException; the component is built with this
        // activity passed in.
        CategoriesComponent component = ((ServiceLocator) getApplication()).getCategoriesComponent(this);
        component.inject(this);
    }

    /**
     * Sets the toolbar
     */
    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called just
        // before.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    /**
     * Configures the view
     */
    private void configureView() {
        progress = findViewById(R.id.progress);
        emptyMessage = findViewById(R.id.emptyListTV);
        addBtn = findViewById(R.id.btnAdd);
        listView = findViewById(R.id.categoriesListView);
    }

    /**
     * Configures the adapter for the list
     */
    private void configureAdapter() {
        // The list starts empty and fills only when the presenter calls updateList; the activity
        // is passed both as the Context and as the final argument.
        mListAdapter = new CategoryAdapter(this, R.layout.item_category, new ArrayList<>(), this);
        listView.setAdapter(mListAdapter);
    }

    /**
     * Configures the add button
     */
    private void configureAddBtn() {
        addBtn.setOnClickListener(btn -> Navigator.navigateToAddCategory(this));
    }
    // --------------------------------------------------
    //              OVERRIDE METHODS
    // --------------------------------------------------
    @Override
    public void onResume() {
        // viewReady runs on every resume, not just the first, so coming back from the add or edit
        // screen triggers a fresh load.
        mPresenter.viewReady();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the framework teardown in super.onDestroy.
        mPresenter.destroy();
        super.onDestroy();
    }

    // --------------------------------------------------
    //              INTERFACE METHODS
    // --------------------------------------------------
    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyMessage() {
        // Clearing the adapter first keeps stale rows from showing alongside the empty message.
        mListAdapter.clear();
        emptyMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyMessage() {
        emptyMessage.setVisibility(View.GONE);
    }

    @Override
    public void updateList(List<Category> list) {
        // Replaces rather than appends. An empty list leaves the list blank, and the empty message
        // appears only through the separate showEmptyMessage call.
        mListAdapter.clear();
        mListAdapter.addAll(list);
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showInitError() {
        showAlertError(getString(R.string.error_reading_data));
    }

    @Override
    public void showDeleteError() {
        showAlertError(getString(R.string.error_removing_category));
    }

    @Override
    public void onClickEdit(Category item) {
        Navigator.navigateToEditCategory(this, item);
    }

    @Override
    public void onClickDelete(Category item) {
        // Deletion waits for the dialog's confirmation, and the callback hands deleteCategory an
        // id rather than the Category.
        DialogUtils.showDeletecategoryDialog(this, item,
                id -> mPresenter.deleteCategory(id));
    }

    @Override
    public void navigateToTutorialStep1() {
        // The tutorial hint reuses the error alert, then finish closes this screen and returns to
        // the activity beneath it.
        showAlertError(getString(R.string.tutorial_step_1_from_home));
        finish();
    }

    @Override
    public void clickOnHelp() {
        // Passes the fixed key "categories" so the help screen knows which screen asked.
        Navigator.navigateToScreenHelp(this, "categories");
    }

}
