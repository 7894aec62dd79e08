/*
 * Defines what TemplatePresenter calls: progress, an init error and one error per add, update or
 * delete, the table redraw from categories and items, and tutorial step 2 navigation.
 */
package com.ixbera.foodplanner.presentation.views;

import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.TemplateItem;

import java.util.List;

public interface TemplateView extends BaseView {

    void showProgress();

    void hideProgress();

    void showInitError();

    void fillTemplateTable(List<Category> categories, List<TemplateItem> templateItems);

    void showAddingError();

    void showUpdatingError();

    void showDeletingError();

    void navigateToTutorialStep2();
}
