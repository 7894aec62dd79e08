/*
 * Creates a food plan from a name and a description by calling FoodPlanRepository.createFoodPlan.
 * That call's Single of FoodPlan is returned directly, with no transformation or error handling in
 * between.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.FoodPlan;
import com.ixbera.foodplanner.domain.repository.FoodPlanRepository;

import io.reactivex.Single;

public class CreateFoodPlan extends UseCase<FoodPlan, CreateFoodPlan.Params> {
    private FoodPlanRepository foodPlanRepository;

    public CreateFoodPlan(FoodPlanRepository foodPlanRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.foodPlanRepository = foodPlanRepository;
    }

    @Override
    Single<FoodPlan> buildUseCaseObservable(Params params) {
        // The name goes first, then the description. Both are Strings, so the compiler cannot
        // catch a swap.
        return this.foodPlanRepository.createFoodPlan(params.name, params.description);
    }

    /**
     * Immutable holder for the two strings. The private constructor leaves forCreatePlan as the
     * only way to build it, and neither value is checked for null or empty.
     */
    public static final class Params {
        private final String name;
        private final String description;

        private Params(String name, String description) {
            this.name = name;
            this.description = description;
        }
        public static Params forCreatePlan(String name, String description) {
            return new Params(name, description);
        }
    }
}
