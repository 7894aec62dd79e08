/*
 * Besides plan lookup, creation and subscription, which each return a Single, the contract holds
 * three synchronous tutorial flags. Each flag is read by a getter and raised by a setter that
 * takes no argument.
 */
package com.ixbera.foodplanner.domain.repository;

import com.ixbera.foodplanner.domain.model.FoodPlan;

import io.reactivex.Single;

/**
 * Interface that represents a Repository for getting FoodPlans related
 * information from a data store.
 */
public interface FoodPlanRepository {

    Single<FoodPlan> getFoodPlanDetails(String id);
    Single<String> getDefaultPlanId();
    Single<String> resetDefaultPlanId();
    Single<FoodPlan> setDefaultPlan(FoodPlan newPlan);
    boolean getTutorialStep0Done();
    boolean getTutorialStep1Done();
    boolean getTutorialStep2Done();
    void setTutorialStep0Done();
    void setTutorialStep1Done();
    void setTutorialStep2Done();
    Single<FoodPlan> createFoodPlan(String name,String description);
    Single<String> subscribeToFoodPlan(String key);
}
