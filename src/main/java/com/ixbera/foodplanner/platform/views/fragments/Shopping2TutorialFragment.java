/*
 * A help page that shows the second shopping tutorial string and nothing else.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Shopping2TutorialFragment extends TutorialPageFragment {

    public Shopping2TutorialFragment() {
        super(R.string.tutorial_shopping_2);
    }
}
