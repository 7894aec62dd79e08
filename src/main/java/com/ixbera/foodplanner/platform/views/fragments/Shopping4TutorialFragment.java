/*
 * Holds the fourth shopping tutorial text for display as one help page.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Shopping4TutorialFragment extends TutorialPageFragment {

    public Shopping4TutorialFragment() {
        super(R.string.tutorial_shopping_4);
    }
}
