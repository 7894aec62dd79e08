/*
 * Third plan settings tutorial page; only passes its text resource to the superclass.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class PlanConfig3TutorialFragment extends TutorialPageFragment {

    public PlanConfig3TutorialFragment() {
        super(R.string.tutorial_planconfig_3);
    }
}
