/*
 * Second calendar tutorial page; only passes its text resource to the superclass.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Calendar2TutorialFragment extends TutorialPageFragment {

    public Calendar2TutorialFragment() {
        super(R.string.tutorial_calendar_2);
    }
}
