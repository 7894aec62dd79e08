/*
 * A tutorial page whose one line of text is the third template string.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.R;

public class Template3TutorialFragment extends TutorialPageFragment {

    public Template3TutorialFragment() {
        super(R.string.tutorial_template_3);
    }
}
