/*
 * Third calendar tutorial page; only passes its text resource to the superclass.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Calendar3TutorialFragment extends TutorialPageFragment {

    public Calendar3TutorialFragment() {
        super(R.string.tutorial_calendar_3);
    }
}
