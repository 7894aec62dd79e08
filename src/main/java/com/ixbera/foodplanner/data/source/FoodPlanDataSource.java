/*
 * Declares how a food plan is read, created and subscribed to remotely. The Local side keeps the
 * current plan id and three tutorial-step flags on the device. Local id access may throw, and the
 * tutorial flags can only be marked done.
 */
package com.ixbera.foodplanner.data.source;

import com.ixbera.foodplanner.domain.model.FoodPlan;

import io.reactivex.Single;

public interface FoodPlanDataSource {

    interface Remote {
        Single<FoodPlan> getFoodPlan(String id);
        Single<FoodPlan> createFoodPlan(String foodPlanName, String description);
        Single<String> subscribeToFoodPlan(String foodPlanID);
    }

    interface Local {
        String getFoodPlanId() throws Exception;

        String setFoodPlanId(String foodPlanId) throws Exception;
        void setTutorialStep0Done();

        void setTutorialStep1Done();

        void setTutorialStep2Done();

        boolean getTutorialStep0Done();

        boolean getTutorialStep1Done();

        boolean getTutorialStep2Done();



    }
}
