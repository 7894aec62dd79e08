/*
 * Creates use cases for categories and for the recipes inside them. All of them share one category
 * repository, one executor and one scheduler, which arrive through injection. The recipe use cases
 * are built from the category repository too, so both kinds of operation reach storage through
 * that single object. Each getter returns a newly constructed UseCase without executing it.
 * Because the return type is only UseCase, callers cannot tell from the signature which concrete
 * use case they got.
 */
package com.ixbera.foodplanner.domain.factories;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.interactor.AddCategory;
import com.ixbera.foodplanner.domain.interactor.AddRecipe;
import com.ixbera.foodplanner.domain.interactor.DeleteCategory;
import com.ixbera.foodplanner.domain.interactor.DeleteRecipe;
import com.ixbera.foodplanner.domain.interactor.EditCategory;
import com.ixbera.foodplanner.domain.interactor.EditRecipe;
import com.ixbera.foodplanner.domain.interactor.GetCategories;
import com.ixbera.foodplanner.domain.interactor.GetRecipesForCategory;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;

import javax.inject.Inject;

public class CategoryUseCasesFactory {

  private CategoryRepository categoryRepository;
  private ThreadExecutor threadExecutor;
  private PostExecutionThread postExecutionThread;


  /**
   * Called by the generated Dagger factory. The references are kept for the life of this object
   * and handed to every use case it builds.
   */
  @Inject
  public CategoryUseCasesFactory(CategoryRepository categoryRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    this.categoryRepository = categoryRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  /**
   * Creates a new GetCategories use case on each call.
   */
  public UseCase getCategoriesUseCase() {
    return new GetCategories(categoryRepository, threadExecutor, postExecutionThread);
  }

  public UseCase getAddCategoryUseCase() {
    return new AddCategory(categoryRepository, threadExecutor, postExecutionThread);
  }

  public UseCase getEditCategoryUseCase() {
    return new EditCategory(categoryRepository, threadExecutor, postExecutionThread);
  }

  public UseCase getDeleteCategoryUseCase() {
    return new DeleteCategory(categoryRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Creates a use case that lists recipes for a category. It needs the category repository, not a
   * separate recipe store.
   */
  public UseCase getRecipesForCategoryUseCase() {
    return new GetRecipesForCategory(categoryRepository, threadExecutor, postExecutionThread);
  }

  /**
   * The add, delete and edit recipe use cases are wired the same way as the category ones, with
   * the same three collaborators.
   */
  public UseCase getAddRecipeUseCase() {
    return new AddRecipe(categoryRepository, threadExecutor, postExecutionThread);
  }

  public UseCase getDeleteRecipeUseCase() {
    return new DeleteRecipe(categoryRepository, threadExecutor, postExecutionThread);
  }

  public UseCase getEditRecipeUseCase() {
    return new EditRecipe(categoryRepository, threadExecutor, postExecutionThread);
  }
}
