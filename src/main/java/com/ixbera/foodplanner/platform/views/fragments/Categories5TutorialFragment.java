/*
 * Fifth categories tutorial page; only passes its text resource to the superclass.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Categories5TutorialFragment extends TutorialPageFragment {

    public Categories5TutorialFragment() {
        super(R.string.tutorial_categories_5);
    }
}
