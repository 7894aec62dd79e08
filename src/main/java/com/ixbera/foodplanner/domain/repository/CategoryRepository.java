package com.ixbera.foodplanner.domain.repository;

import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.Recipe;

import io.reactivex.Single;

import java.util.List;

public interface CategoryRepository {

    Single<List<Category>> getCategories();
    Single<List<Recipe>> getRecipes(String categoryId);

    Single<Category> addCategory(String currName,String currDesc,String currImageUrl,int currSortOrder,int currColour);
    Single<Category> editCategory(String id,String currName,String currDesc,String currImageUrl,int currSortOrder,int currColour);
    Single<String> deleteCategory(String id);

    Single<Recipe> addRecipe(String categoryId,String recipeName);
    Single<Recipe> editRecipe(String id,String name,String desc);
    /**
     * Deleting a recipe needs its category id as well as the recipe's own id, unlike editRecipe,
     * which takes only the recipe id.
     */
    Single<String> deleteRecipe(String categoryId,String id);
}
