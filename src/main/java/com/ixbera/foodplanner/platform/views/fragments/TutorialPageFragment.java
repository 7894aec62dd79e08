/*
 * Base for the tutorial pages: each subclass passes a string resource id to the constructor, and
 * onCreateView inflates the shared page layout and puts that text in its tutorialText view.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixbera.foodplanner.R;

/**
 * One page of the help of a screen: a line of help text.
 */
public abstract class TutorialPageFragment extends Fragment {

    private final int textId;

    protected TutorialPageFragment(int textId) {
        this.textId = textId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tutorial_page, container, false);
        ((TextView) view.findViewById(R.id.tutorialText)).setText(textId);
        return view;
    }
}
