/*
 * Builds the home screen: the user's name, four summary cards for today's meals, categories,
 * template and shopping list, and a fourteen-cell weekly template grid. onCreateView inflates the
 * layout, gets the presenter through the application's ServiceLocator, binds every view, hides the
 * cards, and only then calls viewReady. The presenter then calls back into this view:
 * setLoggedUser, the show...Area methods, the legend setters, fillTemplate and fillTodayLunchs.
 * The fill methods pull their lists back out of the presenter's getters instead of receiving them
 * as arguments, so those lists must be loaded before the presenter calls them. onDestroy releases
 * the presenter.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.TemplateItem;
import com.ixbera.foodplanner.platform.di.ServiceLocator;
import com.ixbera.foodplanner.platform.di.components.HomeComponent;
import com.ixbera.foodplanner.platform.navigation.Navigator;
import com.ixbera.foodplanner.platform.views.activities.MainActivity;
import com.ixbera.foodplanner.platform.views.util.GridUtils;
import com.ixbera.foodplanner.presentation.presenters.HomePresenter;
import com.ixbera.foodplanner.presentation.views.HomeView;

import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements HomeView {

    /**
     * One cell per day and meal, fourteen in all, forming the template grid. getCellForValue picks
     * one of them for each template item.
     */
    LinearLayout mCellMondayLunch;
    LinearLayout mCellMondayDinner;
    LinearLayout mCellTuesdayLunch;
    LinearLayout mCellTuesdayDinner;
    LinearLayout mCellWendsdayLunch;
    LinearLayout mCellWendsdayDinner;
    LinearLayout mCellThursdayLunch;
    LinearLayout mCellThursdayDinner;
    LinearLayout mCellFridayLunch;
    LinearLayout mCellFridayDinner;
    LinearLayout mCellSaturdayLunch;
    LinearLayout mCellSaturdayDinner;
    LinearLayout mCellSundayLunch;
    LinearLayout mCellSundayDinner;
    TextView userNameTV;
    TextView lunchLegend;
    TextView dinnerLegend;
    TextView shopingListLegend;
    TextView categoriesLegend;
    TextView templateLegend;
    TableLayout mGridTemplateLayout;
    ProgressBar progress;
    LinearLayout todayLunchArea;
    LinearLayout todayDinnerArea;
    ImageView todayLunchIcon;
    ImageView todayDinnerIcon;
    CardView templateHomeArea;
    CardView todayHomeArea;
    CardView categoriesHomeArea;
    CardView shoppingListHomeArea;

    /**
     * Assigned by injectDependencies during onCreateView. It is null before then, so nothing may
     * use it earlier in the lifecycle.
     */
    @Inject
    public HomePresenter mPresenter;

    /**
     * Stores the screen mode under the key "screenmode". onCreate reads it back with the same
     * literal, so the two keys must stay identical.
     */
    public static HomeFragment newInstance(int screenMode) {
        Bundle args = new Bundle();
        args.putInt("screenmode", screenMode);

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists, which setTitle depends on.
        setTitle(getString(R.string.home_label));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true); // Enables onCreateOptionsMenu()
        // Arguments are null when the fragment is built without newInstance. In that case
        // mScreenMode keeps whatever value it already had.
        if (getArguments() != null) {
            mScreenMode = getArguments().getInt("screenmode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters. The inflated view must exist before configureView can look up its
        // children. Injection must come before mPresenter is dereferenced. configureView must run
        // before viewReady, because the presenter's callbacks write straight into the bound
        // fields.
        fragmentView = inflater.inflate(R.layout.fragment_home, container, false);
        injectDependencies();
        configureView();
        mPresenter.viewReady(); // Notify presenter
        return fragmentView;
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the superclass teardown.
        mPresenter.destroy();
        super.onDestroy();
    }

    private void injectDependencies() {
        // Casts the Application to ServiceLocator, which throws ClassCastException if the app
        // class does not implement it. The component is built around this fragment as its view.
        HomeComponent component = ((ServiceLocator) getActivity().getApplication()).getHomeComponent(this);
        component.inject(this); // Inject @Inject annotated fields from this component
    }

    private void configureView() {
        userNameTV = fragmentView.findViewById(R.id.userNameTV);
        lunchLegend = fragmentView.findViewById(R.id.lunchLegend);
        dinnerLegend = fragmentView.findViewById(R.id.dinnerLegend);
        shopingListLegend = fragmentView.findViewById(R.id.shopingListLegend);
        categoriesLegend = fragmentView.findViewById(R.id.categoriesLegend);
        templateLegend = fragmentView.findViewById(R.id.templateLegend);
        mGridTemplateLayout = fragmentView.findViewById(R.id.tableTemplate);
        progress = fragmentView.findViewById(R.id.progress);
        todayLunchArea = fragmentView.findViewById(R.id.todayLunchArea);
        todayDinnerArea = fragmentView.findViewById(R.id.todayDinnerArea);
        todayLunchIcon = fragmentView.findViewById(R.id.todayLunchIcon);
        todayDinnerIcon = fragmentView.findViewById(R.id.todayDinnerIcon);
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
        todayHomeArea = fragmentView.findViewById(R.id.todayHomeArea);
        categoriesHomeArea = fragmentView.findViewById(R.id.categoriesHomeArea);
        templateHomeArea = fragmentView.findViewById(R.id.templateHomeArea);
        shoppingListHomeArea = fragmentView.findViewById(R.id.shoppingListHomeArea);
        // All four cards start hidden. Each one becomes visible only when the presenter calls its
        // matching show...Area method, so a card the presenter never reveals stays gone.
        todayHomeArea.setVisibility(View.GONE);
        categoriesHomeArea.setVisibility(View.GONE);
        templateHomeArea.setVisibility(View.GONE);
        shoppingListHomeArea.setVisibility(View.GONE);
        // The today and shopping-list cards change MainActivity's selected item instead of opening
        // a new screen, and both casts require the host to be MainActivity. The categories and
        // template cards open their screens through Navigator.
        todayHomeArea.setOnClickListener(click -> ((MainActivity)getActivity()).setSelectedItem(R.id.action_calendar));
        categoriesHomeArea.setOnClickListener(click -> Navigator.navigateToCategories(getActivity()));
        templateHomeArea.setOnClickListener(click -> Navigator.navigateToTemplate(getActivity()));
        shoppingListHomeArea.setOnClickListener(click -> ((MainActivity)getActivity()).setSelectedItem(R.id.action_shoppinglist));
    }

    @Override
    public void setLoggedUser(String userName) {
        userNameTV.setText(userName);
    }

    @Override
    public void showTodayLunchsArea() {
        todayHomeArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCategoriesArea() {
        categoriesHomeArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTemplateArea() {
        templateHomeArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShoppingListArea() {
        shoppingListHomeArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCategoriesItemsLegend(int categoriesItemsNumber) {
        // Picks the wording by count: 0 and 1 use their own strings, and anything else, negatives
        // included, concatenates you_have, the number and categories. For 5 the text is the
        // you_have string, then "5", then the categories string. The code adds no spaces, so any
        // spacing must live in the string resources.
        String categoryLegend;
        switch (categoriesItemsNumber){
            case 0:
                categoryLegend = getString(R.string.no_category_items);
                break;
            case 1:
                categoryLegend = getString(R.string.one_category_item);
                break;
            default:
                categoryLegend = getString(R.string.you_have) + categoriesItemsNumber + getString(R.string.categories);
                break;
        }
        categoriesLegend.setText(categoryLegend);
    }

    @Override
    public void setShoppingListItemsLegend(int slItemsNumber) {
        // Same three-way choice as the categories legend. For 3 it builds the you_have string, "3"
        // and the pending_articles string.
        String shoppingLegend;
        switch (slItemsNumber){
            case 0:
                shoppingLegend = getString(R.string.no_shopping_list_items);
                break;
            case 1:
                shoppingLegend = getString(R.string.one_shopping_list_item);
                break;
            default:
                shoppingLegend = getString(R.string.you_have) + slItemsNumber + getString(R.string.pending_articles);
                break;
        }
        shopingListLegend.setText(shoppingLegend);
    }

    @Override
    public void fillTemplate() {
        List<TemplateItem> templateItems = mPresenter.getTemplateItems();
        List<Category> categories = mPresenter.getCategories();
        // The grid holds 14 slots, and the empty count is 14 minus the number of items, not the
        // number of distinct slots filled. With 10 items it is 4. Two items for the same day and
        // meal count twice.
        int templateEmptyCells = 14-templateItems.size();

        for (int i=0;i<templateItems.size();i++) {
            // Each item is painted into the cell that matches its day and meal. getCellForValue
            // returns null for a day or meal string it does not recognise.
            GridUtils.paintOneTemplateCell4Home(getCellForValue(templateItems.get(i)), templateItems.get(i), categories);
        }

        // Zero or below means 14 or more items, and the grid is reported as fully configured.
        if( templateEmptyCells <=  0){
            templateLegend.setText(R.string.template_configured);

        }else if(templateEmptyCells == 14){
            templateLegend.setText(R.string.no_template_config);
        }else {
            // For 10 items this shows the you_remain string, then "4", then elements_on_template.
            templateLegend.setText(getString(R.string.you_remain) + templateEmptyCells
                    + getString(R.string.elements_on_template));
        }
    }

    @Override
    public void fillTodayLunchs() {

        // Today's colour and icon come from the template items and categories. The legend text
        // further down comes from the calendar items instead, so the two can describe different
        // meals.
        Category todayLunchCategory = GridUtils.getTodaysLunchCategory(mPresenter.getTemplateItems(), mPresenter.getCategories());
        Category todayDinnerCategory = GridUtils.getTodaysDinnerCategory(mPresenter.getTemplateItems(), mPresenter.getCategories());

        // With no category for today the area keeps its layout defaults. Nothing is reset, so
        // colours from an earlier call stay in place.
        if (todayLunchCategory != null){
            todayLunchArea.setBackgroundColor(todayLunchCategory.getColor());
            // A font colour of 0 or -1 is treated as unset and falls back to subtitleColor. Any
            // other value is applied as is.
            if (todayLunchCategory.getFontColor() != -1 && todayLunchCategory.getFontColor() != 0) {
                lunchLegend.setTextColor(todayLunchCategory.getFontColor());
            } else {
                lunchLegend.setTextColor(getContext().getResources().getColor(R.color.subtitleColor));
            }
            // The icon is loaded only when the category has an image. Otherwise the ImageView
            // keeps whatever it showed before.
            if (todayLunchCategory.getImage() != null) {
                Glide.with(getContext()).load(todayLunchCategory.getImage()).into(todayLunchIcon);
            }
        }
        if (todayDinnerCategory != null){
            todayDinnerArea.setBackgroundColor(todayDinnerCategory.getColor());
            if (todayDinnerCategory.getFontColor() != -1 && todayDinnerCategory.getFontColor() != 0) {
                dinnerLegend.setTextColor(todayDinnerCategory.getFontColor());
            } else {
                dinnerLegend.setTextColor(getContext().getResources().getColor(R.color.subtitleColor));
            }
            if (todayDinnerCategory.getImage() != null) {
                Glide.with(getContext()).load(todayDinnerCategory.getImage()).into(todayDinnerIcon);
            }
        }

        // The text is set even when no category was found for that meal.
        lunchLegend.setText(GridUtils.getTodaysLunch(mPresenter.getCalendarItems()));
        dinnerLegend.setText(GridUtils.getTodaysDinner(mPresenter.getCalendarItems()));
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
    public void showInitError() {
        showAlertError(getString(R.string.error_reading_data));
    }

    @Override
    public void navigateToTutorialStep0() {
        // Each tutorial step shows its hint as an alert and then asks MainActivity to open the
        // step with the same index. This one uses 0, the next ones 1 and 2.
        showAlertError(getString(R.string.tutorial_step_0_from_home));
        ((MainActivity)getActivity()).navigateToTutorialStepFragment(0);
    }

    @Override
    public void navigateToTutorialStep1() {
        showAlertError(getString(R.string.tutorial_step_1_from_home));
        ((MainActivity)getActivity()).navigateToTutorialStepFragment(1);
    }

    @Override
    public void navigateToTutorialStep2() {
        showAlertError(getString(R.string.tutorial_step_2_from_home));
        ((MainActivity)getActivity()).navigateToTutorialStepFragment(2);
    }

    @Override
    public void clickOnHelp() {
        // The "home" key selects this screen's help content.
        Navigator.navigateToScreenHelp(getActivity(), "home");
    }

    /**
     * Compares the day and meal strings exactly and case-sensitively against the literals below,
     * such as "wendsday", so stored values must use the same spelling. Any other pair returns
     * null. A null day or meal throws NullPointerException, because equals is called on it.
     */
    private LinearLayout getCellForValue(TemplateItem templateItem) {
        LinearLayout layoutToChange = null;


        if ((templateItem.getDay().equals("monday")) && (templateItem.getLunch().equals("lunch"))) {
            layoutToChange = mCellMondayLunch;
        } else if ((templateItem.getDay().equals("monday")) && (templateItem.getLunch().equals("dinner"))) {

            layoutToChange = mCellMondayDinner;
        } else if ((templateItem.getDay().equals("tuesday")) && (templateItem.getLunch().equals("lunch"))) {

            layoutToChange = mCellTuesdayLunch;
        } else if ((templateItem.getDay().equals("tuesday")) && (templateItem.getLunch().equals("dinner"))) {

            layoutToChange = mCellTuesdayDinner;
        } else if ((templateItem.getDay().equals("wendsday")) && (templateItem.getLunch().equals("lunch"))) {

            layoutToChange = mCellWendsdayLunch;
        } else if ((templateItem.getDay().equals("wendsday")) && (templateItem.getLunch().equals("dinner"))) {

            layoutToChange = mCellWendsdayDinner;
        } else if ((templateItem.getDay().equals("thursday")) && (templateItem.getLunch().equals("lunch"))) {

            layoutToChange = mCellThursdayLunch;
        } else if ((templateItem.getDay().equals("thursday")) && (templateItem.getLunch().equals("dinner"))) {

            layoutToChange = mCellThursdayDinner;
        } else if ((templateItem.getDay().equals("friday")) && (templateItem.getLunch().equals("lunch"))) {

            layoutToChange = mCellFridayLunch;
        } else if ((templateItem.getDay().equals("friday")) && (templateItem.getLunch().equals("dinner"))) {

            layoutToChange = mCellFridayDinner;
        } else if ((templateItem.getDay().equals("saturday")) && (templateItem.getLunch().equals("lunch"))) {

            layoutToChange = mCellSaturdayLunch;
        } else if ((templateItem.getDay().equals("saturday")) && (templateItem.getLunch().equals("dinner"))) {

            layoutToChange = mCellSaturdayDinner;
        } else if ((templateItem.getDay().equals("sunday")) && (templateItem.getLunch().equals("lunch"))) {

            layoutToChange = mCellSundayLunch;
        } else if ((templateItem.getDay().equals("sunday")) && (templateItem.getLunch().equals("dinner"))) {

            layoutToChange = mCellSundayDinner;
        }

        return layoutToChange;
    }

}
