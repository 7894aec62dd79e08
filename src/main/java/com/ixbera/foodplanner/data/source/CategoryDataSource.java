/*
 * Declares the contract for categories and the recipes inside them, and each call returns a
 * single-value reactive result. Deletes yield the removed id as a String. Recipe calls are
 * addressed by category id, and a recipe is added by its name alone. The Local side declares
 * nothing.
 */
package com.ixbera.foodplanner.data.source;

import android.support.annotation.NonNull;

import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.Recipe;

import io.reactivex.Single;

import java.util.List;

public interface CategoryDataSource {

    interface Remote {
        Single<List<Category>> getCategories();

        Single<Category> addCategory(Category category);

        Single<Category> editCategory(Category category);

        Single<String> deleteCategory(@NonNull String categoryId);

        Single<List<Recipe>> getRecipesForCategory(@NonNull String categoryId);

        Single<Recipe> addRecipeToCategory(@NonNull String categoryId, @NonNull String recipeName);

        Single<String> deleteRecipeInCategory(@NonNull String categoryId,@NonNull String recipeId);

        Single<Recipe> editRecipeInCategory(@NonNull String categoryId,@NonNull String recipeId, @NonNull String newName);
    }

    interface Local {
    }
}
