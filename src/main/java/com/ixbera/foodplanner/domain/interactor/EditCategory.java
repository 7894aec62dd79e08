/*
 * Updates a category identified by id, replacing its name, description, image URL and two int
 * values (color and fontColor) through CategoryRepository.editCategory. The Single of the
 * resulting Category is returned as is. Every field is sent on each edit, so a caller changing
 * only the name must still supply the current values of the rest.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;

import io.reactivex.Single;

public class EditCategory extends UseCase<Category, EditCategory.Params> {
    private CategoryRepository categoryRepository;

    public EditCategory(CategoryRepository categoryRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.categoryRepository = categoryRepository;
    }

    @Override
    Single<Category> buildUseCaseObservable(Params params) {
        // The argument order must match editCategory: id, name, descr, imageUrl, color, fontColor.
        // It is the AddCategory order with the id in front, and a swap among the four Strings or
        // two ints would compile unnoticed.
        return this.categoryRepository.editCategory(params.id, params.name, params.descr,
                params.imageUrl, params.color, params.fontColor);
    }

    public static final class Params {
        private final String id;
        private final String name;
        private final String descr;
        private final String imageUrl;
        private final int color;
        private final int fontColor;

        /**
         * This constructor is public, like the one in AddCategory, so forEditItem is optional.
         */
        public Params(String id, String name, String descr, String imgUrl, int color, int fontColor) {
            this.id = id;
            this.name = name;
            this.descr = descr;
            this.imageUrl = imgUrl;
            this.color = color;
            this.fontColor = fontColor;
        }

        public static Params forEditItem(String id, String name, String descr, String imgUrl, int color,
                                         int fontColor) {
            return new Params(id, name, descr, imgUrl, color, fontColor);
        }
    }
}
