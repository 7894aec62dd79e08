/*
 * A tutorial page whose only content is the third shopping help string.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Shopping3TutorialFragment extends TutorialPageFragment {

    public Shopping3TutorialFragment() {
        super(R.string.tutorial_shopping_3);
    }
}
