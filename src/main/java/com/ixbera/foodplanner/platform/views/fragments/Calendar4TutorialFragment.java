/*
 * Fourth calendar tutorial page; only passes its text resource to the superclass.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Calendar4TutorialFragment extends TutorialPageFragment {

    public Calendar4TutorialFragment() {
        super(R.string.tutorial_calendar_4);
    }
}
