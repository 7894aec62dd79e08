package com.ixbera.foodplanner.presentation.views;

public interface PlanConfigView extends BaseView {

    /**
     * The user's name and the plan id are passed together so that both are shared.
     */
    void sharePlan(String userName, String id);

    void showProgress();

    void hideProgress();

    void showInitError();

    void setPlanName(String planName);

    void setPlanDescr(String planDescr);

    void setKey(String key);

    void navigateToCreate();

    void showChangePlanDialog();

    void showInfoBlockAndButtons();

    void hideInfoBlockAndButtons();
}
