/*
 * Defines the plan creation screen: progress, subscribe and create dialogs with their success and
 * error messages, an invalid key error, and navigation to main.
 */
package com.ixbera.foodplanner.presentation.views;

public interface PlanCreateView extends BaseView {

    void navigateToMain();

    void showProgress();

    void hideProgress();

    void showInitError();

    void showSubscribeDialog();

    void showCreateDialog();

    void showSubscribeError();

    void showSubscribeSuccess();

    void showCreateError();

    void showCreateSuccess();

    void showInvalidKeyError();
}
