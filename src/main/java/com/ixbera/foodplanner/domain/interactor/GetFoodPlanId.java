/*
 * Wraps the repository's lookup of the default plan id as a use case. The constructor passes both
 * executors to the UseCase base, and buildUseCaseObservable returns the repository's Single
 * unchanged.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.repository.FoodPlanRepository;

import io.reactivex.Single;

public class GetFoodPlanId extends UseCase<String,Void> {

    private FoodPlanRepository foodPlanRepository;

    public GetFoodPlanId(FoodPlanRepository foodPlanRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.foodPlanRepository = foodPlanRepository;
    }

    @Override
    Single<String> buildUseCaseObservable(Void params) {
        // Params is never read, so callers may pass null here.
        return foodPlanRepository.getDefaultPlanId();
    }
}
