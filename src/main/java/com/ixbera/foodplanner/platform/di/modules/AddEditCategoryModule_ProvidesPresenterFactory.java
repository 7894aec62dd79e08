/*
 * Supplies AddEditCategoryPresenter instances for Dagger. Each get() resolves the use-case factory
 * and repository from their providers and passes them to AddEditCategoryModule.providesPresenter.
 * A null result is rejected. create is a static shortcut for the constructor.
 * proxyProvidesPresenter reaches the module method directly with arguments that are already
 * resolved.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.domain.factories.CategoryUseCasesFactory;
import com.ixbera.foodplanner.presentation.presenters.AddEditCategoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditCategoryModule_ProvidesPresenterFactory implements Factory<AddEditCategoryPresenter> {

    /**
     * This must be the module instance the component was built with, because that instance carries
     * the view the presenter is bound to.
     */
    private final AddEditCategoryModule module;
    private final Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider;
    private final Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider;

    public AddEditCategoryModule_ProvidesPresenterFactory(AddEditCategoryModule module,
                                                          Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider,
                                                          Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
        // stored silently and fails later with a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert categoryUseCasesFactoryProvider != null;
        this.categoryUseCasesFactoryProvider = categoryUseCasesFactoryProvider;
        assert foodPlanDataRepositoryProvider != null;
        this.foodPlanDataRepositoryProvider = foodPlanDataRepositoryProvider;
    }

    @Override
    public AddEditCategoryPresenter get() {
        // Each call resolves both providers again and builds a new presenter. checkNotNull throws
        // a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.providesPresenter(categoryUseCasesFactoryProvider.get(), foodPlanDataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as the constructor but is typed as Factory. Factory extends Provider, so
     * callers can store the result wherever a Provider is expected.
     */
    public static Factory<AddEditCategoryPresenter> create(AddEditCategoryModule module,
                                                           Provider<CategoryUseCasesFactory> categoryUseCasesFactoryProvider,
                                                           Provider<FoodPlanDataRepository> foodPlanDataRepositoryProvider) {
        return new AddEditCategoryModule_ProvidesPresenterFactory(module, categoryUseCasesFactoryProvider,
                foodPlanDataRepositoryProvider);
    }

    /**
     * Skips both the providers and the null check. The module's return value is passed back as is.
     */
    public static AddEditCategoryPresenter proxyProvidesPresenter(AddEditCategoryModule instance,
                                                                  CategoryUseCasesFactory categoryUseCasesFactory,
                                                                  FoodPlanDataRepository foodPlanDataRepository) {
        return instance.providesPresenter(categoryUseCasesFactory, foodPlanDataRepository);
    }
}
