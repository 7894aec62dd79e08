/*
 * Base activity whose showAlertError, inherited by its subclasses, shows the message as a long
 * toast.
 */
package com.ixbera.foodplanner.platform.views.activities;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.ixbera.foodplanner.presentation.views.BaseView;

public class BaseActivity extends AppCompatActivity implements BaseView {

    @Override
    public void showAlertError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
