/*
 * Defines the category list screen: progress, init and delete errors, the empty message, list
 * updates, delete and edit callbacks for a category, and tutorial step 1 navigation.
 */
package com.ixbera.foodplanner.presentation.views;

import com.ixbera.foodplanner.domain.model.Category;

import java.util.List;

public interface CategoriesView extends BaseView {

    void showProgress();

    void hideProgress();

    void showInitError();

    void showEmptyMessage();

    void hideEmptyMessage();

    void updateList(List<Category> categories);

    void onClickDelete(Category category);

    void onClickEdit(Category category);

    void showDeleteError();

    void navigateToTutorialStep1();
}
