package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.FoodPlan;
import com.ixbera.foodplanner.domain.repository.FoodPlanRepository;

import io.reactivex.Single;

/**
 * Interactor which gets the details for a food plan from the repository.
 */
public class GetFoodPlanDetails extends UseCase<FoodPlan, GetFoodPlanDetails.Params> {

    private FoodPlanRepository foodPlanRepository;

    public GetFoodPlanDetails(FoodPlanRepository foodPlanRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.foodPlanRepository = foodPlanRepository;
    }

    @Override
    Single<FoodPlan> buildUseCaseObservable(Params params) {
        // Params is read without a check, so a null Params throws NullPointerException when the
        // use case is built; the id goes to the repository as given.
        return this.foodPlanRepository.getFoodPlanDetails(params.id);
    }

    /**
     * Generates the parameters required to get the details of a food plan.
     */
    public static final class Params {

        private final String id;

        private Params(String id) {
            this.id = id;
        }

        /**
         * This is the only way to create Params, because the constructor is private.
         */
        public static Params forGetFoodPlan(String id) {
            return new Params(id);
        }
    }
}
