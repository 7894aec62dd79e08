/*
 * Wraps the repository's reset of the default plan id as a use case that emits whatever string
 * FoodPlanRepository.resetDefaultPlanId produces.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.repository.FoodPlanRepository;

import io.reactivex.Single;

public class ResetFoodPlanId extends UseCase<String,Void> {

    private FoodPlanRepository foodPlanRepository;

    public ResetFoodPlanId(FoodPlanRepository foodPlanRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.foodPlanRepository = foodPlanRepository;
    }

    @Override
    Single<String> buildUseCaseObservable(Void params) {
        // Takes no input, so the Void argument is ignored and may be null.
        return foodPlanRepository.resetDefaultPlanId();
    }
}
