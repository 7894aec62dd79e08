/*
 * First categories tutorial page; only passes its text resource to the superclass.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Categories1TutorialFragment extends TutorialPageFragment {

    public Categories1TutorialFragment() {
        super(R.string.tutorial_categories_1);
    }
}
