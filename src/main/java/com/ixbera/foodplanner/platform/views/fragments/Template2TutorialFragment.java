/*
 * Shows the second template tutorial string as a single help page.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Template2TutorialFragment extends TutorialPageFragment {

    public Template2TutorialFragment() {
        super(R.string.tutorial_template_2);
    }
}
