/*
 * Shows one week of lunch and dinner slots as a grid of fourteen cells and lets the user move
 * between weeks, give a slot a category and enter a recipe for it. The injected presenter holds
 * the template items, categories and calendar items. This view reads them from the presenter and
 * sends edits back through it, while the CalendarView methods here paint the grid and show alerts.
 * The shared weekOffset field picks the week used for labels, painting and the dates of new items.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.FoodPlanItem;
import com.ixbera.foodplanner.domain.model.TemplateItem;
import com.ixbera.foodplanner.platform.di.ServiceLocator;
import com.ixbera.foodplanner.platform.di.components.CalendarComponent;
import com.ixbera.foodplanner.platform.navigation.Navigator;
import com.ixbera.foodplanner.platform.views.util.DialogUtils;
import com.ixbera.foodplanner.platform.views.util.GridUtils;
import com.ixbera.foodplanner.presentation.presenters.CalendarPresenter;
import com.ixbera.foodplanner.presentation.views.CalendarView;

import java.util.List;

import javax.inject.Inject;

public class CalendarFragment extends BaseFragment implements CalendarView {

    private ProgressBar progress;
    private TableLayout mTablelayout;
    private RelativeLayout mNavigationBlock;
    private TextView weekLabel;
    private TextView goToCurrentWeek;
    private ImageView prevWeek;
    private ImageView nextWeek;
    /**
     * Weeks away from the current week: 0 is the current week, negative values are earlier weeks
     * and positive values are later ones. Week labels, recipe painting and the dates of new
     * calendar items are all computed from it.
     */
    private int weekOffset = 0;

    /**
     * The fourteen slot cells, each with a tag that GridUtils parses for its day and meal type.
     * The recipe text is shown in the child at index 1.
     */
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

    /**
     * Header labels for the seven days, set by paintCalendarValues from weekOffset.
     */
    private TextView monday;
    private TextView tuesday;
    private TextView wendsday;
    private TextView thursday;
    private TextView friday;
    private TextView saturday;
    private TextView sunday;

    /**
     * One listener shared by all fourteen cells. It decides between choosing a category and
     * entering a recipe.
     */
    private View.OnClickListener mLunchCellClickListener;
    /**
     * Listener for views inside a cell that already has a template. The clicked view's parent is
     * the cell. It is handed to GridUtils when templates are painted.
     */
    private View.OnClickListener mTemplateCellClickListener;

    /**
     * Set in onCreateView by injectDependencies. onResume, onDestroy and every click handler call
     * it, so they rely on that step having run.
     */
    @Inject
    CalendarPresenter mPresenter;

    /**
     * Stores the screen mode in the arguments Bundle under "screenmode", which onCreate reads
     * back. Fragment arguments survive the fragment being recreated.
     */
    public static CalendarFragment newInstance(int screenMode) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        args.putInt("screenmode", screenMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.calendar_label));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A fragment created without newInstance has no arguments, so the screen mode is not set
        // here.
        if (getArguments() != null) {
            mScreenMode = getArguments().getInt("screenmode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation comes first because configureView looks up every view in fragmentView.
        fragmentView = inflater.inflate(R.layout.fragment_calendar, container, false);
        // Injection happens before any listener can fire and before onResume calls mPresenter.
        injectDependencies();
        configureView();
        // Listener setup must follow configureView, since it uses the cell and button fields.
        setUpLunchCellClickListener();
        setUpCurrentWeekBtn();
        setUpPrevWeekBtn();
        setUpNextWeekBtn();
        // This listener must exist before fillTemplateItemsInCalendarTable runs, or a null
        // listener is passed to the painter.
        setUpImagesListener();
        return fragmentView;
    }

    @Override
    public void onResume() {
        // The presenter is notified on every resume, not only the first, so it runs again when the
        // user comes back to this screen.
        mPresenter.viewReady();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment's own teardown.
        mPresenter.destroy();
        super.onDestroy();
    }

    private void injectDependencies() {
        // The Application must implement ServiceLocator, or this cast throws ClassCastException.
        // The component is built with this fragment as its view.
        CalendarComponent component = ((ServiceLocator) getActivity().getApplication()).getCalendarComponent(this);
        component.inject(this);
    }

    private void configureView() {
        weekLabel = fragmentView.findViewById(R.id.weekName);
        goToCurrentWeek = fragmentView.findViewById(R.id.navToCurrent);
        prevWeek = fragmentView.findViewById(R.id.prev);
        nextWeek = fragmentView.findViewById(R.id.next);
        mTablelayout = fragmentView.findViewById(R.id.table);
        progress = fragmentView.findViewById(R.id.progress);
        mNavigationBlock = fragmentView.findViewById(R.id.navigationBlock);
        mCellMondayLunch = fragmentView.findViewById(R.id.mondayLunchArea);
        mCellMondayDinner = fragmentView.findViewById(R.id.mondayDinnerArea);
        mCellTuesdayLunch = fragmentView.findViewById(R.id.tuesdayLunchArea);
        mCellTuesdayDinner = fragmentView.findViewById(R.id.tuesdayDinnerArea);
        mCellWendsdayLunch = fragmentView.findViewById(R.id.wendsdayLunchArea);
        mCellWendsdayDinner = fragmentView.findViewById(R.id.wensdayDinnerArea);
        mCellThursdayLunch = fragmentView.findViewById(R.id.thursdayLunchArea);
        mCellThursdayDinner = fragmentView.findViewById(R.id.thursdayDinnerArea);
        mCellFridayLunch = fragmentView.findViewById(R.id.fridayLunchArea);
        mCellFridayDinner = fragmentView.findViewById(R.id.fridayDinnerArea);
        mCellSaturdayLunch = fragmentView.findViewById(R.id.saturdayLunchArea);
        mCellSaturdayDinner = fragmentView.findViewById(R.id.saturdayDinnerArea);
        mCellSundayLunch = fragmentView.findViewById(R.id.sundayLunchArea);
        mCellSundayDinner = fragmentView.findViewById(R.id.sundayDinnerArea);

        monday = fragmentView.findViewById(R.id.mondayDayValue);
        tuesday = fragmentView.findViewById(R.id.tuesdayDayValue);
        wendsday = fragmentView.findViewById(R.id.wendsdayDayValue);
        thursday = fragmentView.findViewById(R.id.thursdayDayValue);
        friday = fragmentView.findViewById(R.id.fridayDayValue);
        saturday = fragmentView.findViewById(R.id.saturdayDayValue);
        sunday = fragmentView.findViewById(R.id.sundayDayValue);
    }

    private void setUpImagesListener() {
        mTemplateCellClickListener = v -> {
            // The click comes from a view inside a cell, so its parent is the cell whose tag gives
            // day and meal. The parent must be a LinearLayout for the cast.
            View parentV = (View) v.getParent();
            // false means the cell's existing template item is changed, not a new one created.
            addTemplateItem((LinearLayout) parentV, GridUtils.getTagDay(parentV.getTag().toString()), GridUtils.getTagType(parentV.getTag().toString()), false);
        };
    }

    /**
     * Example: from 0, pressing next twice and then previous once leaves weekOffset at 1. The grid
     * then shows the week after the current one, and the current-week button stays visible.
     */
    private void setUpNextWeekBtn() {
        nextWeek.setOnClickListener(v -> {
            weekOffset++;
            paintCalendarValues();
            fillFoodPlanItemsInCalendarTable();
            // The button shows only while the grid is away from the current week. Stepping back to
            // 0 hides it.
            if (weekOffset == 0) {
                goToCurrentWeek.setVisibility(View.GONE);
            } else {
                goToCurrentWeek.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setUpPrevWeekBtn() {
        prevWeek.setOnClickListener(v -> {
            // There is no lower bound, so the user can step back through any number of past weeks.
            weekOffset--;
            paintCalendarValues();
            fillFoodPlanItemsInCalendarTable();
            if (weekOffset == 0) {
                goToCurrentWeek.setVisibility(View.GONE);
            } else {
                goToCurrentWeek.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setUpCurrentWeekBtn() {
        // Hidden at start because weekOffset begins at 0.
        goToCurrentWeek.setVisibility(View.GONE);
        goToCurrentWeek.setOnClickListener(v -> {
            weekOffset = 0;
            goToCurrentWeek.setVisibility(View.GONE);
            paintCalendarValues();
            fillFoodPlanItemsInCalendarTable();
        });
    }

    private void setUpLunchCellClickListener() {

        mLunchCellClickListener = v -> {
            // A null category is treated as a slot with no template yet. The user first picks a
            // category for it. Otherwise the recipe dialog opens for the cell's category.
            Category category = GridUtils.getValueFromCellTag(v.getTag().toString(), mPresenter.getTemplateItems(), mPresenter.getCategories());
            if (category == null) {
                addTemplateItem((LinearLayout) v, GridUtils.getTagDay(v.getTag().toString()), GridUtils.getTagType(v.getTag().toString()), true);
            } else {
                addRecipe(v, category, GridUtils.getTagDay(v.getTag().toString()), GridUtils.getTagType(v.getTag().toString()));
            }
        };

        mCellMondayLunch.setOnClickListener(mLunchCellClickListener);
        mCellMondayDinner.setOnClickListener(mLunchCellClickListener);
        mCellTuesdayLunch.setOnClickListener(mLunchCellClickListener);
        mCellTuesdayDinner.setOnClickListener(mLunchCellClickListener);
        mCellWendsdayLunch.setOnClickListener(mLunchCellClickListener);
        mCellWendsdayDinner.setOnClickListener(mLunchCellClickListener);
        mCellThursdayLunch.setOnClickListener(mLunchCellClickListener);
        mCellThursdayDinner.setOnClickListener(mLunchCellClickListener);
        mCellFridayLunch.setOnClickListener(mLunchCellClickListener);
        mCellFridayDinner.setOnClickListener(mLunchCellClickListener);
        mCellSaturdayLunch.setOnClickListener(mLunchCellClickListener);
        mCellSaturdayDinner.setOnClickListener(mLunchCellClickListener);
        mCellSundayLunch.setOnClickListener(mLunchCellClickListener);
        mCellSundayDinner.setOnClickListener(mLunchCellClickListener);
    }

    /**
     * Opens the category picker for a cell and applies the chosen name. When isNew is true, it
     * creates a template item from the cell's tag and then opens the recipe dialog straight away.
     * When false, it finds the cell's existing template item and changes only its category. day
     * and lunch are used only for that recipe dialog.
     */
    private void addTemplateItem(LinearLayout item, String day, String lunch, boolean isNew) {
        DialogUtils.showChangeTemplateItemDialog(getActivity(), item, mPresenter.getCategories(), (templateItem, selectedName, remove) -> {
            // Choosing remove leaves templates and calendar items untouched in this handler.
            if (remove) {
                return;
            }
            if (isNew) {
                TemplateItem itemToAlter = new TemplateItem();
                itemToAlter.setDay(GridUtils.getTagDay(item.getTag().toString()));
                itemToAlter.setLunch(GridUtils.getTagType(item.getTag().toString()));
                // get_id is called on the lookup result directly, so the selected name must match
                // one of the presenter's categories.
                itemToAlter.setCategoryId(GridUtils.getCategoryFromName(mPresenter.getCategories(), selectedName).get_id());
                mPresenter.addTemplateItem(itemToAlter);
                // The category is looked up again by name so the recipe dialog can start for it at
                // once.
                addRecipe(item, GridUtils.getCategoryFromName(mPresenter.getCategories(), selectedName), day, lunch);
            } else {
                // The existing template item is located from the cell, and only its category id is
                // replaced.
                TemplateItem itemToUpdate = GridUtils.getTemplateItemFromCellInCalendar(item, mPresenter.getTemplateItems());
                itemToUpdate.setCategoryId(GridUtils.getCategoryFromName(mPresenter.getCategories(), selectedName).get_id());
                mPresenter.updateTemplateItem(itemToUpdate);
            }
        });
    }

    /**
     * Opens the recipe dialog for a cell in the week on screen. The dialog gets weekOffset and all
     * calendar items. In the callback, a null currentItem means a new item is to be created.
     */
    private void addRecipe(View item, Category category, String day, String lunch) {
        DialogUtils.showAddCalendarItemDialog(getActivity(), item, category, weekOffset, mPresenter.getCalendarItems(), (currentItem, finalRecipe, addToList) -> {
            // An empty recipe is rejected with an alert, and nothing is saved.
            if (finalRecipe.equals("")) {
                showAlertError("Indica la receta");
            } else {
                if (currentItem == null) {
                    FoodPlanItem newItem = new FoodPlanItem();
                    newItem.setValue(category);
                    // The stored date comes from the day name and weekOffset, so it belongs to the
                    // displayed week, not always the current one.
                    newItem.setFullDate(GridUtils.getDateFromCell(day, weekOffset));
                    newItem.setDay(day);
                    newItem.setLunch(lunch);
                    newItem.setReceta(finalRecipe);
                    mPresenter.addCalendarItem(newItem);
                } else {
                    // Only the recipe text of an existing item changes. Its category, day and date
                    // stay as they were.
                    currentItem.setReceta(finalRecipe);
                    mPresenter.updateCalendarItem(currentItem);
                }
                // A value of "1" from the dialog also saves the recipe to the category's recipe
                // list, whether the item was new or edited.
                if (addToList.equals("1")) {
                    mPresenter.addRecipeToCategory(category.get_id(), finalRecipe);
                }
            }
        });
    }

    /**
     * Maps a calendar item's day and meal strings to its grid cell. Day strings must match
     * exactly, including the spelling "wendsday", and the meal must be "lunch" or "dinner". Any
     * other pair gives null.
     */
    private LinearLayout getCellForValue(FoodPlanItem value) {
        LinearLayout layoutToChange;
        if (value.getDay().equals("monday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellMondayLunch;
        } else if (value.getDay().equals("monday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellMondayDinner;
        } else if (value.getDay().equals("tuesday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellTuesdayLunch;
        } else if (value.getDay().equals("tuesday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellTuesdayDinner;
        } else if (value.getDay().equals("wendsday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellWendsdayLunch;
        } else if (value.getDay().equals("wendsday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellWendsdayDinner;
        } else if (value.getDay().equals("thursday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellThursdayLunch;
        } else if (value.getDay().equals("thursday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellThursdayDinner;
        } else if (value.getDay().equals("friday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellFridayLunch;
        } else if (value.getDay().equals("friday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellFridayDinner;
        } else if (value.getDay().equals("saturday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellSaturdayLunch;
        } else if (value.getDay().equals("saturday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellSaturdayDinner;
        } else if (value.getDay().equals("sunday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellSundayLunch;
        } else if (value.getDay().equals("sunday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellSundayDinner;
        } else {
            layoutToChange = null;
        }
        return layoutToChange;
    }

    /**
     * Same mapping for template items. Keep both methods in step when a cell or a key string
     * changes.
     */
    private LinearLayout getCellForValue(TemplateItem value) {
        LinearLayout layoutToChange;
        if (value.getDay().equals("monday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellMondayLunch;
        } else if (value.getDay().equals("monday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellMondayDinner;
        } else if (value.getDay().equals("tuesday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellTuesdayLunch;
        } else if (value.getDay().equals("tuesday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellTuesdayDinner;
        } else if (value.getDay().equals("wendsday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellWendsdayLunch;
        } else if (value.getDay().equals("wendsday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellWendsdayDinner;
        } else if (value.getDay().equals("thursday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellThursdayLunch;
        } else if (value.getDay().equals("thursday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellThursdayDinner;
        } else if (value.getDay().equals("friday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellFridayLunch;
        } else if (value.getDay().equals("friday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellFridayDinner;
        } else if (value.getDay().equals("saturday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellSaturdayLunch;
        } else if (value.getDay().equals("saturday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellSaturdayDinner;
        } else if (value.getDay().equals("sunday") && value.getLunch().equals("lunch")) {
            layoutToChange = mCellSundayLunch;
        } else if (value.getDay().equals("sunday") && value.getLunch().equals("dinner")) {
            layoutToChange = mCellSundayDinner;
        } else {
            layoutToChange = null;
        }
        return layoutToChange;
    }

    @Override
    public void paintCalendarValues() {
        weekLabel.setText(GridUtils.getWeekStartEnd(weekOffset));
        // Indexes 0 to 6 run from Monday to Sunday, matching the order of the header labels.
        monday.setText(GridUtils.getDayValue(0, weekOffset));
        tuesday.setText(GridUtils.getDayValue(1, weekOffset));
        wendsday.setText(GridUtils.getDayValue(2, weekOffset));
        thursday.setText(GridUtils.getDayValue(3, weekOffset));
        friday.setText(GridUtils.getDayValue(4, weekOffset));
        saturday.setText(GridUtils.getDayValue(5, weekOffset));
        sunday.setText(GridUtils.getDayValue(6, weekOffset));
    }

    @Override
    public void fillTemplateItemsInCalendarTable() {
        List<TemplateItem> items = mPresenter.getTemplateItems();
        // Each template is painted into its own cell with mTemplateCellClickListener, so later
        // clicks inside that cell edit the template.
        for (int i = 0; i < items.size(); i++) {
            GridUtils.paintOneTemplateInCalendarCell(getCellForValue(items.get(i)), items.get(i), mPresenter.getCategories(), mTemplateCellClickListener);
        }
    }

    @Override
    public void fillFoodPlanItemsInCalendarTable() {
        // Every cell's recipe text is reset to "-" first, so a slot keeps text only if an item is
        // painted into it again for the current offset.
        clearCalendarItemsCells();
        List<FoodPlanItem> items = mPresenter.getCalendarItems();
        for (int i = 0; i < items.size(); i++) {
            // weekOffset is passed so the painter can relate each item to the week on screen.
            GridUtils.paintOneRecipeInCalendar(getCellForValue(items.get(i)), items.get(i), weekOffset);
        }
    }

    /**
     * Assumes the child at index 1 of each cell is a TextView. A different layout makes the cast
     * throw ClassCastException.
     */
    private void clearCalendarItemsCells() {
        ((TextView) mCellMondayLunch.getChildAt(1)).setText("-");
        ((TextView) mCellMondayDinner.getChildAt(1)).setText("-");
        ((TextView) mCellTuesdayLunch.getChildAt(1)).setText("-");
        ((TextView) mCellTuesdayDinner.getChildAt(1)).setText("-");
        ((TextView) mCellWendsdayLunch.getChildAt(1)).setText("-");
        ((TextView) mCellWendsdayDinner.getChildAt(1)).setText("-");
        ((TextView) mCellThursdayLunch.getChildAt(1)).setText("-");
        ((TextView) mCellThursdayDinner.getChildAt(1)).setText("-");
        ((TextView) mCellFridayLunch.getChildAt(1)).setText("-");
        ((TextView) mCellFridayDinner.getChildAt(1)).setText("-");
        ((TextView) mCellSaturdayLunch.getChildAt(1)).setText("-");
        ((TextView) mCellSaturdayDinner.getChildAt(1)).setText("-");
        ((TextView) mCellSundayLunch.getChildAt(1)).setText("-");
        ((TextView) mCellSundayDinner.getChildAt(1)).setText("-");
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
    public void showCalendar() {
        // The grid and the week navigation are always shown and hidden together.
        mTablelayout.setVisibility(View.VISIBLE);
        mNavigationBlock.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCalendar() {
        mTablelayout.setVisibility(View.GONE);
        mNavigationBlock.setVisibility(View.GONE);
    }

    @Override
    public void showInitError() {
        showAlertError(getString(R.string.error_reading_data));
    }

    @Override
    public void completeTutorial() {
            // The tutorial step message uses the same alert as the error messages.
            showAlertError(getString(R.string.tutorial_step_3));
    }

    @Override
    public void clickOnHelp() {
        // "calendar" is the key passed to the help screen for this view.
        Navigator.navigateToScreenHelp(getActivity(),"calendar");
    }

    @Override
    public void showErrorAddingTemplateItem() {
        showAlertError(getString(R.string.error_adding_template_item));
    }

    @Override
    public void showErrorUpdatingTemplateItem() {
        showAlertError(getString(R.string.error_updating_template_item));
    }

    @Override
    public void showErrorAddingRecipe() {
        showAlertError(getString(R.string.error_adding_recipe));
    }

    @Override
    public void showErrorAddingCalendarItem() {
        showAlertError(getString(R.string.error_adding_calendar_item));
    }

    @Override
    public void showErrorEditingCalendarItem() {
        showAlertError(getString(R.string.error_editing_calendar_item));
    }
}
