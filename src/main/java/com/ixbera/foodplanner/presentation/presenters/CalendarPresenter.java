/*
 * Backs a calendar screen that shows categories, template items and food-plan items. viewReady
 * starts a chained load: categories, then template items, then calendar items, where each observer
 * stores its list and starts the next use case. Only the last link hides progress and draws the
 * calendar. Add and update methods each start one use case, and their observers patch the cached
 * list before asking the view to redraw. The view reads the lists through the getters, and setView
 * must be called before the other public methods.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.Observer;
import com.ixbera.foodplanner.domain.factories.CalendarUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.domain.factories.TemplateUseCasesFactory;
import com.ixbera.foodplanner.domain.interactor.AddCalendarItem;
import com.ixbera.foodplanner.domain.interactor.AddRecipe;
import com.ixbera.foodplanner.domain.interactor.AddTemplateItem;
import com.ixbera.foodplanner.domain.interactor.EditCalendarItem;
import com.ixbera.foodplanner.domain.interactor.EditTemplateItem;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.FoodPlanItem;
import com.ixbera.foodplanner.domain.model.Recipe;
import com.ixbera.foodplanner.domain.model.TemplateItem;
import com.ixbera.foodplanner.presentation.views.CalendarView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CalendarPresenter {

    /**
     * Weak, so the presenter does not keep the screen alive. Callbacks re-read it and skip UI work
     * if it has been collected.
     */
    private WeakReference<CalendarView> view;
    private CalendarUseCasesFactory calendarUseCasesFactory;
    private TemplateUseCasesFactory templateUseCasesFactory;
    private CategoryUseCasesFactory categoryUseCasesFactory;
    private FoodPlanDataRepository foodPlanDataRepository;

    /**
     * One field per area, each holding the most recent use case started for that area. The load
     * chain reassigns all three in turn.
     */
    private UseCase useCaseCalendar;
    private UseCase useCaseTemplate;
    private UseCase useCaseCategory;

    /**
     * Set to empty lists in the constructor so the getters return a list even before loading. The
     * load observers replace these lists, and the add and edit observers change them in place.
     */
    private List<Category> categories;
    private List<TemplateItem> templateItems;
    private List<FoodPlanItem> calendarItems;

    @Inject
    public CalendarPresenter(CalendarUseCasesFactory useCaseFactory,
                             TemplateUseCasesFactory templateUseCasesFactory,
                             CategoryUseCasesFactory categoryUseCasesFactory,
                             FoodPlanDataRepository foodPlanDataRepository) {
        this.calendarUseCasesFactory = useCaseFactory;
        this.templateUseCasesFactory = templateUseCasesFactory;
        this.categoryUseCasesFactory = categoryUseCasesFactory;
        this.foodPlanDataRepository = foodPlanDataRepository;

        this.categories = new ArrayList<>();
        this.templateItems = new ArrayList<>();
        this.calendarItems = new ArrayList<>();
    }

    public void setView(CalendarView calendarView) {
        this.view = new WeakReference<>(calendarView);
    }

    /**
     * Returns the field itself, so the view sees later in-place changes made by the observers.
     */
    public List<Category> getCategories() { return this.categories; }

    public List<TemplateItem> getTemplateItems() { return this.templateItems; }

    public List<FoodPlanItem> getCalendarItems() { return this.calendarItems; }

    /**
     * Hides the calendar and shows progress, then starts the first of three chained loads.
     * Progress stays visible until GetCalendarItemsListObserver finishes the chain or a link
     * fails.
     */
    public void viewReady() {
        if (this.view != null) {
            CalendarView v = this.view.get();
            v.hideCalendar();
            v.showProgress();
            this.useCaseCategory = this.categoryUseCasesFactory.getCategoriesUseCase();
            // The list-loading use cases are started with null params.
            this.useCaseCategory.execute(new GetCategoriesListObserver(), null);
        }
    }

    /**
     * AddTemplateItemObserver hides the progress indicator on both success and error.
     */
    public void addTemplateItem(TemplateItem itemToAdd) {

        if (this.view != null) {
            CalendarView v = this.view.get();

            v.showProgress();
            this.useCaseTemplate = this.templateUseCasesFactory.getAddTemplateItemUseCase();
            this.useCaseTemplate.execute(new AddTemplateItemObserver(), AddTemplateItem.Params.forAddingTemplateItem(itemToAdd));
        }
    }

    public void updateTemplateItem(TemplateItem itemToUpdate) {

        if (this.view != null) {
            CalendarView v = this.view.get();

            v.showProgress();
            this.useCaseTemplate = this.templateUseCasesFactory.getUpdateTemplateItemUseCase();
            this.useCaseTemplate.execute(
                    new EditTemplateItemObserver(),
                    EditTemplateItem.Params.forEditingTemplateItem(itemToUpdate));
        }
    }

    public void addCalendarItem(FoodPlanItem itemToAdd) {

        if (this.view != null) {
            CalendarView v = this.view.get();

            v.showProgress();
            this.useCaseCalendar = this.calendarUseCasesFactory.getAddCalendarItemUseCase();
            this.useCaseCalendar.execute(
                    new AddCalendarItemObserver(),
                    AddCalendarItem.Params.forAddingCalendarItem(itemToAdd));
        }
    }

    public void updateCalendarItem(FoodPlanItem itemToUpdate) {

        if (this.view != null) {

            CalendarView v = this.view.get();

            v.showProgress();
            this.useCaseCalendar = this.calendarUseCasesFactory.getUpdateCalendarItemUseCase();
            this.useCaseCalendar.execute(
                    new EditCalendarItemObserver(),
                    EditCalendarItem.Params.forEditingCalendarItem(itemToUpdate));
        }
    }

    /**
     * Shows no progress indicator. On success AddRecipeObserver reruns the whole load chain, which
     * ends by redrawing the calendar.
     */
    public void addRecipeToCategory(String categoryId, String recipe) {

        if (this.view != null) {
            this.useCaseCategory = this.categoryUseCasesFactory.getAddRecipeUseCase();
            this.useCaseCategory.execute(new AddRecipeObserver(),
                    AddRecipe.Params.forAddRecipe(categoryId, recipe));
        }
    }

    /**
     * Only clears the three references; no method is called on the use cases themselves.
     */
    public void destroy() {
        if (this.useCaseCalendar != null) {
            this.useCaseCalendar = null;
        }
        if (this.useCaseCategory != null) {
            this.useCaseCategory = null;
        }
        if (this.useCaseTemplate != null) {
            this.useCaseTemplate = null;
        }
    }

    private final class EditCalendarItemObserver extends Observer<FoodPlanItem> {

        @Override
        public void onSuccess(FoodPlanItem updatedItem) {

            // Replaces the first item whose id matches; if none matches, the list is unchanged but
            // the table is still redrawn. The list is updated before the view check.
            for (int i = 0; i < calendarItems.size(); i++) {
                FoodPlanItem item = calendarItems.get(i);
                if (item.get_id().equals(updatedItem.get_id())) {
                    calendarItems.set(i, updatedItem);
                    break;
                }
            }

            CalendarView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.fillFoodPlanItemsInCalendarTable();
            }
        }

        @Override
        public void onError(Throwable e) {
            CalendarView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showErrorEditingCalendarItem();
            }
        }
    }

    private final class AddCalendarItemObserver extends Observer<FoodPlanItem> {

        @Override
        public void onSuccess(FoodPlanItem item) {

            // Appended before the view check, so the cached list includes the new item even if the
            // screen is gone.
            calendarItems.add(item);
            CalendarView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.fillFoodPlanItemsInCalendarTable();
            }
        }

        @Override
        public void onError(Throwable e) {

            CalendarView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showErrorAddingCalendarItem();
            }
        }
    }

    private final class AddRecipeObserver extends Observer<Recipe> {

        @Override
        public void onSuccess(Recipe recipe) {

            // Reloads the categories so the new recipe appears. That starts the full chain again:
            // categories, then templates, then calendar items, then a redraw.
            useCaseCategory = categoryUseCasesFactory.getCategoriesUseCase();
            useCaseCategory.execute(new GetCategoriesListObserver(), null);
        }

        @Override
        public void onError(Throwable e) {
            CalendarView v = view.get();
            if (v != null) {
                v.showErrorAddingRecipe();
            }
        }
    }

    private final class EditTemplateItemObserver extends Observer<TemplateItem> {

        @Override
        public void onSuccess(TemplateItem updatedItem) {

            for (int i = 0; i < templateItems.size(); i++) {
                TemplateItem item = templateItems.get(i);
                if (item.get_id().equals(updatedItem.get_id())) {
                    templateItems.set(i, updatedItem);
                    break;
                }
            }

            CalendarView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.fillTemplateItemsInCalendarTable();
            }
        }

        @Override
        public void onError(Throwable e) {

            CalendarView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showErrorUpdatingTemplateItem();
            }
        }
    }

    private final class AddTemplateItemObserver extends Observer<TemplateItem> {

        @Override
        public void onSuccess(TemplateItem item) {

            templateItems.add(item);
            CalendarView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.fillTemplateItemsInCalendarTable();
                // The first successful template add sets the flag and calls completeTutorial once;
                // later adds skip both. This runs only while the view exists.
                if (!foodPlanDataRepository.getTutorialStep2Done()) {
                    foodPlanDataRepository.setTutorialStep2Done();
                    v.completeTutorial();
                }
            }
        }

        @Override
        public void onError(Throwable e) {

            CalendarView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showErrorAddingTemplateItem();
            }
        }
    }

    private final class GetCalendarItemsListObserver extends Observer<List<FoodPlanItem>> {

        @Override
        public void onSuccess(List<FoodPlanItem> response) {

            // Last link of the chain. It stores the calendar items, then draws in order: show the
            // calendar, paint its values, fill template items, then fill food-plan items.
            calendarItems = response;
            CalendarView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showCalendar();
                v.paintCalendarValues();
                v.fillTemplateItemsInCalendarTable();
                v.fillFoodPlanItemsInCalendarTable();
            }
        }

        /**
         * A failure at any link stops the chain, because the next use case is never started. Each
         * link's error handler hides progress and shows the same init error.
         */
        @Override
        public void onError(Throwable e) {
            CalendarView v = view.get();
            if (v != null){
                v.hideProgress();
                v.showInitError();
            }
        }
    }

    private final class GetTemplateItemsListObserver extends Observer<List<TemplateItem>> {

        @Override
        public void onSuccess(List<TemplateItem> response) {

            // Second link: stores the template items, then loads the calendar items.
            templateItems = response;
            useCaseCalendar = calendarUseCasesFactory.getFoodPlanItemsUseCase();
            useCaseCalendar.execute(new GetCalendarItemsListObserver(), null);
        }

        @Override
        public void onError(Throwable e) {
            CalendarView v = view.get();
            if (v != null){
                v.hideProgress();
                v.showInitError();
            }
        }
    }

    private final class GetCategoriesListObserver extends Observer<List<Category>> {

        @Override
        public void onSuccess(List<Category> response) {
            // First link: stores the categories, then loads the template items.
            categories = response;
            useCaseTemplate = templateUseCasesFactory.getTemplateItemsUseCase();
            useCaseTemplate.execute(new GetTemplateItemsListObserver(), null);
        }

        @Override
        public void onError(Throwable e) {
            CalendarView v = view.get();
            if (v != null){
                v.hideProgress();
                v.showInitError();
            }
        }
    }
}
