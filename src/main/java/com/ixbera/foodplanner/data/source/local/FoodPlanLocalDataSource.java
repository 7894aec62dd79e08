/*
 * Serves the food plan's Local contract by passing every call to an injected PreferencesHelper, so
 * the stored plan id and the tutorial flags live wherever that helper keeps them. The tutorial
 * setters only ever write true, and nothing here clears a flag.
 */
package com.ixbera.foodplanner.data.source.local;

import com.ixbera.foodplanner.data.source.FoodPlanDataSource;
import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;

import javax.inject.Inject;

public class FoodPlanLocalDataSource implements FoodPlanDataSource.Local {

    private PreferencesHelper preferencesHelper;

    @Inject
    public FoodPlanLocalDataSource(PreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public String getFoodPlanId() throws Exception {
        return preferencesHelper.getFoodPlanId();
    }

    @Override
    public String setFoodPlanId(String foodPlanId) throws Exception {
        preferencesHelper.setFoodPlanId(foodPlanId);
        return foodPlanId;
    }

    @Override
    public boolean getTutorialStep0Done() {
        return preferencesHelper.getTutorialStep0Done();
    }

    @Override
    public boolean getTutorialStep1Done() {
        return preferencesHelper.getTutorialStep1Done();
    }

    @Override
    public boolean getTutorialStep2Done() {
        return preferencesHelper.getTutorialStep2Done();
    }

    @Override
    public void setTutorialStep0Done() {
        preferencesHelper.setTutorialStep0Done(true);
    }

    @Override
    public void setTutorialStep1Done() {
        preferencesHelper.setTutorialStep1Done(true);
    }

    @Override
    public void setTutorialStep2Done() {
        preferencesHelper.setTutorialStep2Done(true);
    }


}
