/*
 * First shopping tutorial page; only passes its text resource to the superclass.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Shopping1TutorialFragment extends TutorialPageFragment {

    public Shopping1TutorialFragment() {
        super(R.string.tutorial_shopping_1);
    }
}
