/*
 * Base for screens that share the main menu. It inflates R.menu.main_menu, maps the logout,
 * settings and help items to overridable handlers, and passes any other item to the superclass.
 * Subclasses must supply clickOnHelp, so each screen chooses its own help.
 */
package com.ixbera.foodplanner.platform.views.activities;

import android.view.Menu;
import android.view.MenuItem;

import com.firebase.ui.auth.AuthUI;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.platform.navigation.Navigator;
import com.ixbera.foodplanner.platform.views.util.DialogUtils;
import com.ixbera.foodplanner.presentation.views.BaseView;

/**
 * A generic activity to include a menu bar and manage its actions
 */

public abstract class MenuBarActivity extends BaseActivity implements BaseView {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true so the three handled items report the event as consumed; only the default
        // branch uses the superclass's answer.
        boolean ret = true;
        switch(item.getItemId()) {
            //Action to log out
            case R.id.logout:
                clickOnLogout();
                break;
            //Action to open settings
            case R.id.config:
                clickOnSettings();
                break;
            case R.id.help:
                clickOnHelp();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    public void clickOnSettings() {
        Navigator.navigateToConfigPlan(this);
    }

    public void clickOnLogout() {
        // Sign-out runs only after the user confirms in the dialog. The splash screen is opened
        // right after signOut is started, without waiting for it to finish.
        DialogUtils.showCloseSessionDialog(this, () -> {
            AuthUI.getInstance()
                    .signOut(this);
            Navigator.navigateToSplash(this);
        });
    }

    public abstract void clickOnHelp();
}
