/*
 * Loads the home screen summary by running four use cases in a fixed order: categories, then
 * template items, then calendar food plan items, then the shopping list. Each success handler
 * stores its result and starts the next use case. Only the last handler updates the summary areas,
 * so nothing appears until all four succeed. A failure at any stage hides progress, shows the init
 * error and skips the later stages. Before loading, viewReady sends the user to the first
 * unfinished tutorial step instead.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.google.firebase.auth.FirebaseAuth;
import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.Observer;
import com.ixbera.foodplanner.domain.factories.CalendarUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.ShoppingListUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.FoodPlanItem;
import com.ixbera.foodplanner.domain.model.ShoppingListItem;
import com.ixbera.foodplanner.domain.model.TemplateItem;
import com.ixbera.foodplanner.presentation.views.HomeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomePresenter {

    /**
     * Stays null until the calendar stage succeeds. The template and category lists start out
     * empty instead.
     */
    private List<FoodPlanItem> calendarItems;
    private List<TemplateItem> templateItems;
    private List<Category> categories;
    /**
     * Holds whichever stage is running. Each observer replaces it before starting the next stage,
     * so destroy disposes the stage still in progress.
     */
    private UseCase useCase;
    private CalendarUseCasesFactory calendarUseCasesFactory;
    private TemplateUseCasesFactory templateUseCasesFactory;
    private ShoppingListUseCasesFactory shoppingListUseCasesFactory;
    private CategoryUseCasesFactory categoryUseCasesFactory;
    private FoodPlanDataRepository foodPlanDataRepository;
    private WeakReference<HomeView> view;

    @Inject
    public HomePresenter(CalendarUseCasesFactory calendarCaseFactory, TemplateUseCasesFactory templateUseCasesFactory,
                         ShoppingListUseCasesFactory shoppingListUseCasesFactory, CategoryUseCasesFactory categoryUseCasesFactory,
                         FoodPlanDataRepository foodPlanDataRepository){
        this.calendarUseCasesFactory = calendarCaseFactory;
        this.templateUseCasesFactory = templateUseCasesFactory;
        this.shoppingListUseCasesFactory = shoppingListUseCasesFactory;
        this.categoryUseCasesFactory = categoryUseCasesFactory;
        this.foodPlanDataRepository = foodPlanDataRepository;
        this.templateItems = new ArrayList<>();
        this.categories = new ArrayList<>();
    }

    public void setView(HomeView homeView){
        this.view = new WeakReference<>(homeView);
    }

    public void viewReady() {
        // The three flags are read even when no view is set.
        boolean tutorialStep0Done = foodPlanDataRepository.getTutorialStep0Done();
        boolean tutorialStep1Done = foodPlanDataRepository.getTutorialStep1Done();
        boolean tutorialStep2Done = foodPlanDataRepository.getTutorialStep2Done();
        if(view != null) {
            HomeView v = view.get();
            // The display name of the current Firebase user is set before tutorial routing, so it
            // is shown on every path.
            v.setLoggedUser(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
            // Steps are checked in the order 0, 1, 2 and the first unfinished one wins. For
            // example, step 0 done and step 1 not done routes to step 1 even if step 2 is done.
            if(!tutorialStep0Done){
                v.navigateToTutorialStep0();
            } else if(!tutorialStep1Done){
                v.navigateToTutorialStep1();
            } else if(!tutorialStep2Done){
                v.navigateToTutorialStep2();
            } else {
                // Progress shown here is hidden only by the final stage or by an error handler at
                // any stage.
                v.showProgress();
                useCase = categoryUseCasesFactory.getCategoriesUseCase();
                useCase.execute(new GetCategoriesListObserver(), null);
            }
        }
    }

    public void destroy() {
        if(this.useCase != null){
            this.useCase.dispose();
        }
    }

    /**
     * Returns the field itself, not a copy. If it is called before loading finishes, it returns
     * earlier or initial values.
     */
    public List<TemplateItem> getTemplateItems() {
        return templateItems;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<FoodPlanItem> getCalendarItems() {
        return calendarItems;
    }

    //region observers

    private final class GetCategoriesListObserver extends Observer<List<Category>> {

        @Override
        public void onSuccess(List<Category> list) {
            // This list replaces the initial empty one, and the final stage later uses its size
            // for the categories legend.
            categories = list;
            useCase = templateUseCasesFactory.getTemplateItemsUseCase();
            useCase.execute(new GetTemplateItemsListObserver(), null);
        }

        @Override
        public void onError(Throwable ignored) {
            HomeView v = view.get();
            if(v != null) {
                v.hideProgress();
                v.showInitError();
            }
        }
    }
    private final class GetTemplateItemsListObserver extends Observer<List<TemplateItem>>{
        @Override
        public void onSuccess(List<TemplateItem> templateItemsList) {
            // Stored for getTemplateItems before the calendar stage starts.
            templateItems = templateItemsList;
            useCase = calendarUseCasesFactory.getFoodPlanItemsUseCase();
            useCase.execute(new GetCalendarItemsListObserver(), null);
        }

        @Override
        public void onError(Throwable ignored) {
            HomeView v = view.get();
            if(v != null) {
                v.hideProgress();
                v.showInitError();
            }
        }
    }
    private final class GetCalendarItemsListObserver extends Observer<List<FoodPlanItem>>{
        @Override
        public void onSuccess(List<FoodPlanItem> foodPlanItemsList) {
            // The first point where calendarItems stops being null.
            calendarItems = foodPlanItemsList;
            useCase = shoppingListUseCasesFactory.getShoppingListUseCase();
            useCase.execute(new GetShoppingListObserver(), null);
        }

        @Override
        public void onError(Throwable ignored) {
            HomeView v = view.get();
            if(v != null) {
                v.hideProgress();
                v.showInitError();
            }
        }
    }
    private final class GetShoppingListObserver extends Observer<List<ShoppingListItem>>{

        @Override
        public void onSuccess(List<ShoppingListItem> shoppingListItems) {
            // Counts unchecked items. For example, five items with two checked give pending = 3.
            int pending = 0;
            for(ShoppingListItem item : shoppingListItems){
                if(!item.isChecked()){
                    pending++;
                }
            }
            HomeView v = view.get();
            if(v != null) {
                v.hideProgress();
                // Uses the category count from the first stage, not a fresh query.
                v.setCategoriesItemsLegend(categories.size());
                v.setShoppingListItemsLegend(pending);
                v.fillTodayLunchs();
                v.fillTemplate();
                v.showTemplateArea();
                v.showCategoriesArea();
                v.showTodayLunchsArea();
                v.showShoppingListArea();
            }
        }

        /**
         * Lists saved by earlier stages stay in their fields, but no summary area is shown.
         */
        @Override
        public void onError(Throwable ignored) {
            HomeView v = view.get();
            if(v != null) {
                v.hideProgress();
                v.showInitError();
            }
        }
    }
    //endregion
}
