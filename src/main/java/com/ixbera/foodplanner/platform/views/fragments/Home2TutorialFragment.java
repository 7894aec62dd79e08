/*
 * Second home tutorial page; only passes its text resource upward.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Home2TutorialFragment extends TutorialPageFragment {

    public Home2TutorialFragment() {
        super(R.string.tutorial_home_2);
    }
}
