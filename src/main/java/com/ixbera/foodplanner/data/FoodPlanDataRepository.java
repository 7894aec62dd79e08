/*
 * Food plan repository that joins two sources. A local source holds the default plan id and the
 * three tutorial-progress flags, and a remote source loads, creates and subscribes to plans. The
 * local plan-id calls are synchronous, so they are wrapped in Single.create to match the reactive
 * interface. The tutorial flags are read and written directly without wrapping. Remote calls
 * return the remote Single as is.
 */
package com.ixbera.foodplanner.data;

import com.ixbera.foodplanner.data.source.FoodPlanDataSource;
import com.ixbera.foodplanner.domain.model.FoodPlan;
import com.ixbera.foodplanner.domain.repository.FoodPlanRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class FoodPlanDataRepository implements FoodPlanRepository {

    private FoodPlanDataSource.Local localDataSource;
    private FoodPlanDataSource.Remote remoteDataSource;

    @Inject
    public FoodPlanDataRepository(FoodPlanDataSource.Local localDataSource, FoodPlanDataSource.Remote remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Single<String> getDefaultPlanId() {
        // The local read is deferred. It runs each time a subscriber subscribes, not when this
        // method is called, and any exception it throws becomes an error signal.
        return Single.create(emitter -> {
            try {
                final String id = this.localDataSource.getFoodPlanId();
                emitter.onSuccess(id);
            } catch (Exception exception) {
                // The exception is forwarded only while a subscriber is still attached, and once
                // disposed it is dropped here.
                if (!emitter.isDisposed()) {
                    emitter.onError(exception);
                }
            }
        });
    }

    @Override
    public Single<String> resetDefaultPlanId() {
        return Single.create(emitter -> {
            try {
                // Stores an empty string as the plan id and emits whatever setFoodPlanId returns,
                // not the id itself.
                final String setResult = this.localDataSource.setFoodPlanId("");
                emitter.onSuccess(setResult);
            } catch (Exception exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(exception);
                }
            }
        });
    }

    @Override
    public Single<FoodPlan> getFoodPlanDetails(String id) {
        return this.remoteDataSource.getFoodPlan(id);
    }

    @Override
    public Single<FoodPlan> setDefaultPlan(FoodPlan plan) {
        return null;
    }

    @Override
    public Single<FoodPlan> createFoodPlan(String name, String description) {
        return this.remoteDataSource.createFoodPlan(name,description);
    }

    @Override
    public Single<String> subscribeToFoodPlan(String key) {
        return this.remoteDataSource.subscribeToFoodPlan(key);
    }

    /**
     * The tutorial flag methods call the local source synchronously on the caller's thread, with
     * no Single wrapping.
     */
    @Override
    public boolean getTutorialStep0Done() {
        return this.localDataSource.getTutorialStep0Done();
    }

    @Override
    public boolean getTutorialStep1Done() {
        return this.localDataSource.getTutorialStep1Done();
    }

    @Override
    public boolean getTutorialStep2Done() {
        return this.localDataSource.getTutorialStep2Done();
    }

    @Override
    public void setTutorialStep0Done() {
        this.localDataSource.setTutorialStep0Done();
    }

    @Override
    public void setTutorialStep1Done() {
        this.localDataSource.setTutorialStep1Done();
    }

    @Override
    public void setTutorialStep2Done() {
        this.localDataSource.setTutorialStep2Done();
    }

}
