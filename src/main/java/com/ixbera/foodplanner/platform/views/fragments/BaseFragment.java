package com.ixbera.foodplanner.platform.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.firebase.ui.auth.AuthUI;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.platform.navigation.Navigator;
import com.ixbera.foodplanner.platform.views.util.DialogUtils;
import com.ixbera.foodplanner.presentation.views.BaseView;

/**
 * @see android.support.v4.app.Fragment
 * Clase fragment base para todos los fragments de la aplicación.
 * Incluye el inflate del menu principal.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Argument key under which the screen mode int is read in onCreate.
     */
    protected static final String SCREEN_MODE = "screenmode";

    /**
     * Stays 0 when the fragment has no arguments, and Bundle.getInt also yields 0 when the key is
     * absent.
     */
    protected int mScreenMode;

    protected View fragmentView;
    protected Context mContext;

    /**
     * Se ejecuta cuando se crea la fragment
     * @param savedInstanceState values
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked and the main menu does not
        // appear.
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            mScreenMode=getArguments().getInt(SCREEN_MODE);
        }

        // Captured once, at creation, from the hosting activity.
        mContext = getActivity();
    }

    /**
     * Infla el menú principal
     *
     * @param menu para agregar cambios
     * @param inflater menú inflado
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main_menu, menu);
    }

    /**
     * Se ejecuta cuando se clica en una opción del menú
     * @param item seleccionado
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.help:
                clickOnHelp();
                handled = true;
                break;
            case R.id.config:
                clickOnSettings();
                handled = true;
                break;
            case R.id.logout:
                clickOnLogout();
                handled = true;
                break;
            default:
                // Unknown ids go to the base Fragment, which returns false so the activity or
                // other fragments can handle them.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Each screen provides its own help action.
     */
    public abstract void clickOnHelp();

    /**
     * Only call this once the view exists, because getView() is used without a null check. The
     * host must be an AppCompatActivity. Layouts without a toolbar leave the title unchanged.
     */
    public void setTitle(String title) {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        final Toolbar toolbarView = getView().findViewById(R.id.toolbar);

        if (toolbarView != null) {
            activity.setSupportActionBar(toolbarView);
            activity.getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Se ejecuta cuando el usuario clica en la opción Settings del menu principal
     */
    public void clickOnSettings() {
        Navigator.navigateToConfigPlan(getActivity());
    }

    /**
     * Se ejecuta cuando el usuario clica en la opción Logout del menu principal
     */
    public void clickOnLogout() {
        // Sign-out and navigation run only after the user confirms in the dialog.
        DialogUtils.showCloseSessionDialog(getActivity(), () -> {
            AuthUI.getInstance().signOut(getActivity());
            // signOut returns a Task that is not awaited here, so navigation to the splash screen
            // can start before sign-out completes.
            Navigator.navigateToSplash(getActivity());
        });
    }

    @Override
    public void showAlertError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }
}
