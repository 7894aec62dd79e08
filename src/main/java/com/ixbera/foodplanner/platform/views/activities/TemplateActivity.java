/*
 * Shows a weekly meal template as a table of fourteen cells, one lunch and one dinner cell for
 * each day, and sends the user's edits to the injected TemplatePresenter. onCreate sets the
 * layout, then the toolbar, then injection, then the cell lookup, so mPresenter and every cell
 * field exist before onResume calls viewReady. The presenter updates the screen through the
 * TemplateView methods: progress toggling, error alerts and fillTemplateTable. fillTemplateTable
 * clears every cell, then paints each item into the cell that matches its day and meal strings.
 * Tapping any cell opens a dialog, and the dialog's result goes back to the presenter through
 * updateTemplateItem.
 */
package com.ixbera.foodplanner.platform.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.TemplateItem;
import com.ixbera.foodplanner.platform.di.ServiceLocator;
import com.ixbera.foodplanner.platform.di.components.TemplateComponent;
import com.ixbera.foodplanner.platform.navigation.Navigator;
import com.ixbera.foodplanner.platform.views.util.DialogUtils;
import com.ixbera.foodplanner.platform.views.util.GridUtils;
import com.ixbera.foodplanner.presentation.presenters.TemplatePresenter;
import com.ixbera.foodplanner.presentation.views.TemplateView;

import java.util.List;

import javax.inject.Inject;

public class TemplateActivity extends MenuBarActivity implements TemplateView {

    /**
     * Filled by TemplateComponent.inject in injectDependencies, so it stays null until onCreate
     * has run that step.
     */
    @Inject
    public TemplatePresenter mPresenter;

    /**
     * All fourteen cells share this one listener. It passes the tapped cell view to
     * changeTemplateItem, so the dialog learns which cell was chosen from the view itself.
     */
    private View.OnClickListener mCellClickListener;

    private TableLayout mTemplateContentArea;
    private LinearLayout mCellMondayLunch;
    private LinearLayout mCellMondayDinner;
    private LinearLayout mCellTuesdayLunch;
    private LinearLayout mCellTuesdayDinner;
    private LinearLayout mCellWendsdayLunch;
    private LinearLayout mCellWendsdayDinner;
    private LinearLayout mCellThursdayLunch;
    private LinearLayout mCellThursdayDinner;
    private LinearLayout mCellFridayLunch;
    private LinearLayout mCellFridayDinner;
    private LinearLayout mCellSaturdayLunch;
    private LinearLayout mCellSaturdayDinner;
    private LinearLayout mCellSundayLunch;
    private LinearLayout mCellSundayDinner;
    private ProgressBar mProgressBar;

    /**
     * Starts this screen with no extras; all data shown is requested through the presenter once
     * onResume runs.
     */
    public static void launch(Activity activity) {
        Intent i = new Intent(activity, TemplateActivity.class);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template);
        setUpToolbar();
        // Must run before onResume, which calls mPresenter.viewReady. The click lambda reads
        // mPresenter only when a cell is tapped.
        injectDependencies();
        configureView();
    }

    @Override
    public void onResume() {
        // Runs on every resume, not only after creation, so the presenter is told the view is
        // ready each time the screen returns to the foreground.
        mPresenter.viewReady();
        super.onResume();
    }

    private void injectDependencies() {
        TemplateComponent component = ((ServiceLocator) getApplication()).getTemplateComponent(this);
        component.inject(this);
    }

    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar used here is the layout toolbar that was handed to setSupportActionBar on
        // the line above.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    private void configureView() {
        mCellClickListener = view -> changeTemplateItem(view);
        mProgressBar = findViewById(R.id.progress);
        mTemplateContentArea = findViewById(R.id.table);
        mCellMondayLunch = findViewById(R.id.mondayLunchArea);
        mCellMondayDinner = findViewById(R.id.mondayDinnerArea);
        mCellTuesdayLunch = findViewById(R.id.tuesdayLunchArea);
        mCellTuesdayDinner = findViewById(R.id.tuesdayDinnerArea);
        mCellWendsdayLunch = findViewById(R.id.wendsdayLunchArea);
        // The Wednesday dinner cell uses the id wensdayDinnerArea, which is spelled differently
        // from the lunch id on the line above.
        mCellWendsdayDinner = findViewById(R.id.wensdayDinnerArea);
        mCellThursdayLunch = findViewById(R.id.thursdayLunchArea);
        mCellThursdayDinner = findViewById(R.id.thursdayDinnerArea);
        mCellFridayLunch = findViewById(R.id.fridayLunchArea);
        mCellFridayDinner = findViewById(R.id.fridayDinnerArea);
        mCellSaturdayLunch = findViewById(R.id.saturdayLunchArea);
        mCellSaturdayDinner = findViewById(R.id.saturdayDinnerArea);
        mCellSundayLunch = findViewById(R.id.sundayLunchArea);
        mCellSundayDinner = findViewById(R.id.sundayDinnerArea);
        mCellMondayLunch.setOnClickListener(mCellClickListener);
        mCellMondayDinner.setOnClickListener(mCellClickListener);
        mCellTuesdayLunch.setOnClickListener(mCellClickListener);
        mCellTuesdayDinner.setOnClickListener(mCellClickListener);
        mCellWendsdayLunch.setOnClickListener(mCellClickListener);
        mCellWendsdayDinner.setOnClickListener(mCellClickListener);
        mCellThursdayLunch.setOnClickListener(mCellClickListener);
        mCellThursdayDinner.setOnClickListener(mCellClickListener);
        mCellFridayLunch.setOnClickListener(mCellClickListener);
        mCellFridayDinner.setOnClickListener(mCellClickListener);
        mCellSaturdayLunch.setOnClickListener(mCellClickListener);
        mCellSaturdayDinner.setOnClickListener(mCellClickListener);
        mCellSundayLunch.setOnClickListener(mCellClickListener);
        mCellSundayDinner.setOnClickListener(mCellClickListener);
    }


    /**
     * Finds an item's cell by matching getDay against the lowercase day keys and getLunch against
     * "lunch" or "dinner". For example, day "friday" with getLunch "dinner" fails ten branches and
     * returns mCellFridayDinner. Matching is exact and case-sensitive, and Wednesday is keyed as
     * "wendsday". Any other pair, such as "Friday" or "supper", returns null. getDay is
     * dereferenced first, so an item with a null day throws NullPointerException.
     */
    private LinearLayout getCellForValue(TemplateItem value) {
        LinearLayout layoutToChange;
        if (value.getDay().equals("monday") && value.getLunch().equals("lunch"))
            layoutToChange = mCellMondayLunch;
        else if (value.getDay().equals("monday") && value.getLunch().equals("dinner"))
            layoutToChange = mCellMondayDinner;
        else if (value.getDay().equals("tuesday") && value.getLunch().equals("lunch"))
            layoutToChange = mCellTuesdayLunch;
        else if (value.getDay().equals("tuesday") && value.getLunch().equals("dinner"))
            layoutToChange = mCellTuesdayDinner;
        else if (value.getDay().equals("wendsday") && value.getLunch().equals("lunch"))
            layoutToChange = mCellWendsdayLunch;
        else if (value.getDay().equals("wendsday") && value.getLunch().equals("dinner"))
            layoutToChange = mCellWendsdayDinner;
        else if (value.getDay().equals("thursday") && value.getLunch().equals("lunch"))
            layoutToChange = mCellThursdayLunch;
        else if (value.getDay().equals("thursday") && value.getLunch().equals("dinner"))
            layoutToChange = mCellThursdayDinner;
        else if (value.getDay().equals("friday") && value.getLunch().equals("lunch"))
            layoutToChange = mCellFridayLunch;
        else if (value.getDay().equals("friday") && value.getLunch().equals("dinner"))
            layoutToChange = mCellFridayDinner;
        else if (value.getDay().equals("saturday") && value.getLunch().equals("lunch"))
            layoutToChange = mCellSaturdayLunch;
        else if (value.getDay().equals("saturday") && value.getLunch().equals("dinner"))
            layoutToChange = mCellSaturdayDinner;
        else if (value.getDay().equals("sunday") && value.getLunch().equals("lunch"))
            layoutToChange = mCellSundayLunch;
        else if (value.getDay().equals("sunday") && value.getLunch().equals("dinner"))
            layoutToChange = mCellSundayDinner;
        else layoutToChange = null;
        return layoutToChange;
    }

    /**
     * Opens the edit dialog for the tapped cell, with the presenter's categories. When the dialog
     * reports back, the item's _id is set from GridUtils.existTemplateItemValueOnDB over the
     * presenter's current template items. updateTemplateItem then receives the item and the remove
     * flag. The recipe argument is not read here.
     */
    private void changeTemplateItem(View item) {
        DialogUtils.showChangeTemplateItemDialog(this, item, mPresenter.getCategories(), (itemToAlter, recipe, remove) -> {
            itemToAlter.set_id(GridUtils.existTemplateItemValueOnDB(mPresenter.getTemplateItems(), itemToAlter));
            mPresenter.updateTemplateItem(itemToAlter, remove);
        });
    }

    @Override
    public void showProgress() {
        // Uses GONE rather than INVISIBLE, so the table and the spinner never take layout space at
        // the same time; hideProgress reverses both settings.
        mTemplateContentArea.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mTemplateContentArea.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * The four error methods differ only in the string resource they pass to showAlertError.
     */
    @Override
    public void showInitError() {
        showAlertError(getString(R.string.error_reading_data));
    }

    @Override
    public void showDeletingError() {
        showAlertError(getString(R.string.error_removing_item));
    }

    @Override
    public void showUpdatingError() {
        showAlertError(getString(R.string.error_updating_element));
    }

    @Override
    public void showAddingError() {
        showAlertError(getString(R.string.error_adding_element));
    }


    @Override
    public void fillTemplateTable(List<Category> categories, List<TemplateItem> templateItems) {
        clearTable();
        for (int i = 0; i < templateItems.size(); i++) {
            GridUtils.paintOneTemplateCell(getCellForValue(templateItems.get(i)), templateItems.get(i), categories);
        }
    }

    @Override
    public void navigateToTutorialStep2() {
        // Shows the tutorial message, then closes this screen with finish.
        showAlertError(getString(R.string.tutorial_step_2_from_home));
        finish();
    }

    /**
     * Resets every cell through GridUtils. A cell added to the layout must also be added here, in
     * configureView and in getCellForValue.
     */
    private void clearTable() {
        GridUtils.clearOneTemplateCell(this, mCellMondayLunch);
        GridUtils.clearOneTemplateCell(this, mCellMondayDinner);
        GridUtils.clearOneTemplateCell(this, mCellTuesdayLunch);
        GridUtils.clearOneTemplateCell(this, mCellTuesdayDinner);
        GridUtils.clearOneTemplateCell(this, mCellWendsdayLunch);
        GridUtils.clearOneTemplateCell(this, mCellWendsdayDinner);
        GridUtils.clearOneTemplateCell(this, mCellThursdayLunch);
        GridUtils.clearOneTemplateCell(this, mCellThursdayDinner);
        GridUtils.clearOneTemplateCell(this, mCellFridayLunch);
        GridUtils.clearOneTemplateCell(this, mCellFridayDinner);
        GridUtils.clearOneTemplateCell(this, mCellSaturdayLunch);
        GridUtils.clearOneTemplateCell(this, mCellSaturdayDinner);
        GridUtils.clearOneTemplateCell(this, mCellSundayLunch);
        GridUtils.clearOneTemplateCell(this, mCellSundayDinner);
    }

    @Override
    public void clickOnHelp() {
        // "template" matches a screen key in TutorialActivity's adapter, which gives three pages
        // for it.
        Navigator.navigateToScreenHelp(this, "template");
    }

}
