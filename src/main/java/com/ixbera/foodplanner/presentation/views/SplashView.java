/*
 * Defines the start screen's navigation to main, login/register or plan creation.
 */
package com.ixbera.foodplanner.presentation.views;

public interface SplashView extends BaseView {

    void navigateToMain();

    void navigateToLoginRegister();

    void navigateToCreatePlan();

    void showInitError();
}
