/*
 * Subscribes to a food plan by key. Params carries the key, and buildUseCaseObservable hands it to
 * FoodPlanRepository.subscribeToFoodPlan, emitting the string that call returns.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.repository.FoodPlanRepository;

import io.reactivex.Single;

public class SubscribeToFoodPlan  extends UseCase<String, SubscribeToFoodPlan.Params> {

    private FoodPlanRepository foodPlanRepository;

    public SubscribeToFoodPlan(FoodPlanRepository foodPlanRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.foodPlanRepository = foodPlanRepository;
    }

    @Override
    Single<String> buildUseCaseObservable(Params params) {
        // params must be non-null, and the key is forwarded as it is, with no trimming or
        // validation here.
        return this.foodPlanRepository.subscribeToFoodPlan(params.key);
    }

    public static final class Params {

        private final String key;

        private Params(String key) {
            this.key = key;
        }

        /**
         * The private constructor makes this factory the only way to create Params.
         */
        public static SubscribeToFoodPlan.Params forSubscribeToPlan(String key) {
            return new SubscribeToFoodPlan.Params(key);
        }
    }
}
