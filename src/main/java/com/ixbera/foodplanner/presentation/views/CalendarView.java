/*
 * Defines what the calendar screen offers its presenter: progress, a separate error for each
 * failing add or edit, table filling and painting, tutorial completion, and showing or hiding the
 * calendar.
 */
package com.ixbera.foodplanner.presentation.views;

public interface CalendarView extends BaseView {

    void showProgress();

    void hideProgress();

    void showInitError();

    void showErrorAddingCalendarItem();

    void showErrorAddingTemplateItem();

    void showErrorEditingCalendarItem();

    void showErrorUpdatingTemplateItem();

    void fillTemplateItemsInCalendarTable();

    void fillFoodPlanItemsInCalendarTable();

    void paintCalendarValues();

    void completeTutorial();

    void showErrorAddingRecipe();

    void showCalendar();

    void hideCalendar();
}
