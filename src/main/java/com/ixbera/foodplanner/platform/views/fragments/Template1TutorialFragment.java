/*
 * A help page that shows the first template tutorial string resource.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Template1TutorialFragment extends TutorialPageFragment {

    public Template1TutorialFragment() {
        super(R.string.tutorial_template_1);
    }
}
