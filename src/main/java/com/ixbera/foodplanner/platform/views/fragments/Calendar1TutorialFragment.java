/*
 * First calendar tutorial page; only passes its text resource to the superclass.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Calendar1TutorialFragment extends TutorialPageFragment {

    public Calendar1TutorialFragment() {
        super(R.string.tutorial_calendar_1);
    }
}
