/*
 * Defines what a category add or edit screen offers its presenter. The screen hands over the
 * entered category fields, shows progress and validation or saving errors, and runs a recipe list
 * with loading, empty-state and update calls, plus dialogs and errors for adding, editing and
 * deleting a recipe.
 */
package com.ixbera.foodplanner.presentation.views;

import com.ixbera.foodplanner.domain.model.Recipe;

import java.util.List;

public interface AddEditCategoryView extends BaseView {

    String getCategoryId();

    String getName();

    String getDescription();

    int getBackgroundColor();

    int getFontColor();

    String getImageURL();

    void goToCategories();

    void showProgress();

    void hideProgress();

    //Messages

    void showCreationError();

    void showEditingError();

    void alertNameRequired();

    void alertDescriptionRequired();

    //Recipes list

    void showQueryingRecipesError();

    void showEmptyRecipesMessage();

    void hideEmptyRecipesMessage();

    void showRecipesProgress();

    void hideRecipesProgress();

    void updateRecipes(List<Recipe> list);

    //Add

    void alertRecipeNameRequired();

    void showCreatingRecipeError();

    //Edit

    void showEditRecipeDialog(Recipe recipe);

    void showEditingRecipeError();

    //Delete

    void showDeleteRecipeDialog(Recipe recipe);

    void showDeletingRecipeError();
}
