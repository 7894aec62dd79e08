/*
 * Fourth categories tutorial page; only passes its text resource to the superclass.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Categories4TutorialFragment extends TutorialPageFragment {

    public Categories4TutorialFragment() {
        super(R.string.tutorial_categories_4);
    }
}
