/*
 * First home tutorial page; only passes its text resource upward.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Home1TutorialFragment extends TutorialPageFragment {

    public Home1TutorialFragment() {
        super(R.string.tutorial_home_1);
    }
}
