/*
 * Shows a swipeable set of help pages for the app screen named by the "screen" extra, with tab
 * dots marking the current page. launch puts the key into the Intent, and onCreate reads it into
 * the screen field before building the pager. The inner adapter reads that shared field both to
 * report the page count and to create each page's fragment, so the two switches must agree key by
 * key. Opening slides in from the left, and back navigation slides out to the right.
 */
package com.ixbera.foodplanner.platform.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.platform.views.fragments.Calendar1TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Calendar2TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Calendar3TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Calendar4TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Categories1TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Categories2TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Categories3TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Categories4TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Categories5TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Categories6TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Home1TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Home2TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.PlanConfig1TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.PlanConfig2TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.PlanConfig3TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Shopping1TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Shopping2TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Shopping3TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Shopping4TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Template1TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Template2TutorialFragment;
import com.ixbera.foodplanner.platform.views.fragments.Template3TutorialFragment;

public class TutorialActivity extends BaseActivity {

    /**
     * Built in onCreate. As an inner class, it reads the outer screen field on every count and
     * page request.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    /**
     * Names which tutorial to show: home, planconfig, calendar, categories, template or shopping;
     * any other key yields zero pages. It must be non-null, because both adapter switches branch
     * on it, and a switch on a null String throws NullPointerException.
     */
    private String screen;

    /**
     * The screen key travels as the "screen" extra and is read back in onCreate.
     */
    public static void launch(Activity activity, String screen) {
        Intent i = new Intent(activity, TutorialActivity.class);
        i.putExtra("screen", screen);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides in from the left; onBackPressed applies the matching right-hand animations on the
        // way out.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        setContentView(R.layout.activity_tutorial);
        // Read before the adapter is attached, because the pager and tab dots call getCount and
        // getItem, and both depend on this field.
        screen = getIntent().getStringExtra("screen");
        // Create the adapter that will return a fragment for each of the primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabDots);
        // Creates one dot per adapter page; passing true keeps the dots in step if the adapter's
        // data changes.
        tabLayout.setupWithViewPager(mViewPager, true);
    }

    @Override
    public void onBackPressed() {
        // Calling super also calls finish();
        super.onBackPressed();
        // Applied after super.onBackPressed, so the exit uses the right-hand slide animations.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        finish();
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        /**
         * Picks the fragment for a page from the screen key and the page index; for "calendar",
         * position 2 gives Calendar3TutorialFragment. An index past a screen's range would leave f
         * null, but getCount limits positions to that range. Checked key by key, every position
         * from 0 to count minus one has a fragment. The default branch is not reached through the
         * pager, because an unknown key reports zero pages.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment f = null;
            switch (screen) {
                case "home":
                    switch (position) {
                        case 0:
                            f = new Home1TutorialFragment();
                            break;
                        case 1:
                            f = new Home2TutorialFragment();
                            break;
                    }
                    break;
                case "planconfig":
                    switch (position) {
                        case 0:
                            f = new PlanConfig1TutorialFragment();
                            break;
                        case 1:
                            f = new PlanConfig2TutorialFragment();
                            break;
                        case 2:
                            f = new PlanConfig3TutorialFragment();
                            break;
                    }
                    break;
                case "calendar":
                    switch (position) {
                        case 0:
                            f = new Calendar1TutorialFragment();
                            break;
                        case 1:
                            f = new Calendar2TutorialFragment();
                            break;
                        case 2:
                            f = new Calendar3TutorialFragment();
                            break;
                        case 3:
                            f = new Calendar4TutorialFragment();
                            break;
                    }
                    break;
                case "categories":
                    switch (position) {
                        case 0:
                            f = new Categories1TutorialFragment();
                            break;
                        case 1:
                            f = new Categories2TutorialFragment();
                            break;
                        case 2:
                            f = new Categories3TutorialFragment();
                            break;
                        case 3:
                            f = new Categories4TutorialFragment();
                            break;
                        case 4:
                            f = new Categories5TutorialFragment();
                            break;
                        case 5:
                            f = new Categories6TutorialFragment();
                            break;
                    }
                    break;
                case "template":
                    switch (position) {
                        case 0:
                            f = new Template1TutorialFragment();
                            break;
                        case 1:
                            f = new Template2TutorialFragment();
                            break;
                        case 2:
                            f = new Template3TutorialFragment();
                            break;
                    }
                    break;
                case "shopping":
                    switch (position) {
                        case 0:
                            f = new Shopping1TutorialFragment();
                            break;
                        case 1:
                            f = new Shopping2TutorialFragment();
                            break;
                        case 2:
                            f = new Shopping3TutorialFragment();
                            break;
                        case 3:
                            f = new Shopping4TutorialFragment();
                            break;
                    }
                    break;
                default:
                    f = new Home1TutorialFragment();
            }
            return f;

        }

        /**
         * Sets how many swipeable pages, and therefore how many tab dots, the pager shows.
         */
        @Override
        public int getCount() {
            return getHelpSectionsForScreen(screen);
        }

        /**
         * Page counts per key. Each must equal the number of position cases in the matching
         * getItem switch; for example, "categories" returns 6 for positions 0 to 5. Unknown keys
         * give 0, which leaves the pager empty.
         */
        private int getHelpSectionsForScreen(String screen) {
            int res;
            switch (screen) {
                case "home":
                    res = 2;
                    break;
                case "planconfig":
                    res = 3;
                    break;
                case "calendar":
                    res = 4;
                    break;
                case "categories":
                    res = 6;
                    break;
                case "template":
                    res = 3;
                    break;
                case "shopping":
                    res = 4;
                    break;

                default:
                    res = 0;
            }
            return res;
        }

    }
}
