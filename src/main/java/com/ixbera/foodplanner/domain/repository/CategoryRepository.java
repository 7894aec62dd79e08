/*
 * Contract for categories and their recipes, with every operation returning a Single. Categories
 * are edited and deleted by id, and each recipe call also takes the owning category id.
 */
package com.ixbera.foodplanner.domain.repository;

import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.Recipe;

import io.reactivex.Single;

import java.util.List;

public interface CategoryRepository {

    Single<List<Category>> getCategories();
    Single<List<Recipe>> getRecipes(String categoryId);

    /**
     * Colors are passed as int values alongside the name, description and image url.
     */
    Single<Category> addCategory(String currName,String currDesc,String currImageUrl,int currColor,int currFontColor);
    Single<Category> editCategory(String id,String currName,String currDesc,String currImageUrl,int currColor,int currFontColor);
    Single<String> deleteCategory(String id);

    Single<Recipe> addRecipe(String categoryId,String recipeName);
    Single<Recipe> editRecipe(String categoryId,String id,String name);
    Single<String> deleteRecipe(String categoryId,String id);
}
