/*
 * Defines the home screen: progress, init error, filling and showing each area, count legends for
 * shopping list items and categories, the logged user's email, and navigation to tutorial steps 0
 * to 2.
 */
package com.ixbera.foodplanner.presentation.views;

public interface HomeView extends BaseView {

    void showProgress();

    void hideProgress();

    void showInitError();

    void fillTodayLunchs();

    void fillTemplate();

    void showTodayLunchsArea();

    void showCategoriesArea();

    void showTemplateArea();

    void showShoppingListArea();

    void setShoppingListItemsLegend(int shoppingListItemsCount);

    void setCategoriesItemsLegend(int categoriesCount);

    void setLoggedUser(String userEmail);

    void navigateToTutorialStep0();

    void navigateToTutorialStep1();

    void navigateToTutorialStep2();
}
