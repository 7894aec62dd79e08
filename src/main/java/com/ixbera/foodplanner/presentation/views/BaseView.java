/*
 * Holds the one call every screen interface shares: showing an alert message.
 */
package com.ixbera.foodplanner.presentation.views;

public interface BaseView {

    void showAlertError(String message);
}
