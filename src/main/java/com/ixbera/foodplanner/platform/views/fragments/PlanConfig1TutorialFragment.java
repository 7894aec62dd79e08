/*
 * First plan settings tutorial page; only passes its text resource to the superclass.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class PlanConfig1TutorialFragment extends TutorialPageFragment {

    public PlanConfig1TutorialFragment() {
        super(R.string.tutorial_planconfig_1);
    }
}
