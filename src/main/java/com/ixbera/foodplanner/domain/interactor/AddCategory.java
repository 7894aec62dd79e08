/*
 * Creates a category from a name, description, image URL and two int values (color and fontColor).
 * These are passed in a fixed order to CategoryRepository.addCategory, and its Single of Category
 * is returned as is. Params carries the five values; nothing is validated or defaulted here, so
 * empty strings or zero ints reach the repository unchanged.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;

import io.reactivex.Single;

public class AddCategory extends UseCase<Category, AddCategory.Params> {
    private CategoryRepository categoryRepository;

    public AddCategory(CategoryRepository categoryRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.categoryRepository = categoryRepository;
    }

    @Override
    Single<Category> buildUseCaseObservable(Params params) {
        // The argument order must match addCategory: name, descr, imageUrl, color, fontColor. The
        // three Strings and the two ints could each be swapped without a compile error.
        return this.categoryRepository.addCategory(params.name, params.descr, params.imageUrl,
                params.color, params.fontColor);
    }

    public static final class Params {
        private final String name;
        private final String descr;
        private final String imageUrl;
        private final int color;
        private final int fontColor;

        /**
         * Unlike most Params classes in this package, this constructor is public, so forAddItem is
         * a convenience rather than the only way to build Params.
         */
        public Params(String name, String descr, String imgUrl, int color, int fontColor) {
            this.name = name;
            this.descr = descr;
            this.imageUrl = imgUrl;
            this.color = color;
            this.fontColor = fontColor;
        }
        public static Params forAddItem(String name, String descr, String imgUrl, int color,
                                        int fontColor) {
            return new Params(name, descr, imgUrl, color, fontColor);
        }
    }
}
