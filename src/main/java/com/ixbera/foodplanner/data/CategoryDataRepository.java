/*
 * Implements the category repository on top of one injected remote data source. Calls that deal
 * with categories either pass an id through or first assemble a Category object from loose fields.
 * Recipe calls are always scoped by a category id and are forwarded unchanged. Every result is the
 * remote source's Single, with no local state or caching.
 */
package com.ixbera.foodplanner.data;

import com.ixbera.foodplanner.data.source.CategoryDataSource;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.Recipe;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class CategoryDataRepository implements CategoryRepository {

    private CategoryDataSource.Remote remoteDataSource;

    @Inject
    public CategoryDataRepository(CategoryDataSource.Remote remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Single<List<Category>> getCategories() {
        return this.remoteDataSource.getCategories();
    }

    @Override
    public Single<String> deleteCategory(String id) {
        return this.remoteDataSource.deleteCategory(id);
    }

    @Override
    public Single<Category> addCategory(String name, String descr, String imgUrl, int color, int fontColor) {
        // Collects the five loose fields into a Category so the remote source receives one object.
        // For example, name "Soups" with color and font color ints becomes a single Category with
        // no id set here.
        Category cat = new Category(name, descr, imgUrl, color, fontColor);
        return this.remoteDataSource.addCategory(cat);
    }

    @Override
    public Single<Category> editCategory(String id, String newName, String newDescription, String newImage, int newBackgroundColor, int newFontColor) {
        // The five-argument constructor takes no id, so the existing id is attached on the next
        // line. That links the new values to the category being edited.
        Category cat = new Category(newName, newDescription, newImage, newBackgroundColor, newFontColor);
        cat.set_id(id);
        return this.remoteDataSource.editCategory(cat);
    }

    @Override
    public Single<List<Recipe>> getRecipes(String categoryId) {
        return this.remoteDataSource.getRecipesForCategory(categoryId);
    }

    @Override
    public Single<Recipe> addRecipe(String categoryId, String recipe) {
        // The recipe arrives as a plain string, not a Recipe object. The remote source is left to
        // produce the Recipe that the Single emits.
        return this.remoteDataSource.addRecipeToCategory(categoryId,recipe);
    }

    @Override
    public Single<String> deleteRecipe(String categoryId, String recipeId) {
        // Deleting, like editing, needs both ids because recipes are addressed inside their
        // category.
        return this.remoteDataSource.deleteRecipeInCategory(categoryId,recipeId);
    }

    @Override
    public Single<Recipe> editRecipe(String catId, String recipeId, String newName) {
        return this.remoteDataSource.editRecipeInCategory(catId,recipeId,newName);
    }
}
