/*
 * Pages through the sections in a ViewPager2, one page each, and opens at the number passed in the
 * intent. An EXTRA_SCHEDULE extra switches to schedule mode, which is passed on to each
 * SectionFragment and hides the bookmark button. SectionPagerAdapter2 builds pages through
 * launchSectionFrag, and page changes go to SectionPageListener. onFavClick and onUnfavClick save
 * or delete the bookmark and flip the button to the opposite mode.
 */
package com.tordevio.criminallaw;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The section reader: one page a section, opened at the tapped one, with its bookmark button. */
public class SectionActivity extends BaseActivity {
    public InterstitialAd interstitialAd;
    public int inAdCount;
    /**
     * 1-based section number; pager positions are this minus one.
     */
    public int currentSection;
    public boolean isSchedule;
    public ImageButton favButton;
    ViewPager2 viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_section);
        setSupportActionBar(findViewById(ViewIds.toolbarSec));
        favButton = findViewById(ViewIds.save_button);
        isSchedule = getIntent().hasExtra(AppSettings.EXTRA_SCHEDULE);
        // The key read depends on isSchedule, and 1 opens the first section when the extra is
        // absent.
        currentSection = getIntent().getIntExtra(isSchedule ? AppSettings.EXTRA_SCHEDULE : AppSettings.EXTRA_CHAPTER_NUM, 1);
        if (AppSettings.pagevig) {
            mVigloader = new AdManager(AppSettings.logging, this);
            mVigloader.loadInterStitial(new InterstitialAdListener(this), AppConstants.INTER);
        }
        viewPager = findViewById(ViewIds.vpSection);
        AnimatedPageTransformer transformer = new AnimatedPageTransformer();
        transformer.setTransitionType(AppSettings.transition);
        viewPager.setPageTransformer(transformer);
        viewPager.setAdapter(new SectionPagerAdapter2(this, this));
        // false jumps without animation, so section 5 opens directly on page 4.
        viewPager.setCurrentItem(currentSection - 1, false);
        // Registered after setCurrentItem, so the initial jump is not reported to
        // SectionPageListener.
        viewPager.registerOnPageChangeCallback(new SectionPageListener(this));
        if (isSchedule) {
            favButton.setVisibility(View.GONE);
        } else if (helper.isFav(currentSection)) {
            removeFav(favButton, currentSection - 1);
        } else {
            addFav(favButton, currentSection - 1);
        }
    }

    /**
     * Turns the 0-based pager position back into a section number, so position 0 gives section 1.
     */
    public Fragment launchSectionFrag(int position) {
        return SectionFragment.newInstance(position + 1, null, AdManager.N, isSchedule);
    }

    // The button offers to bookmark the section at position
    public void addFav(ImageButton button, int position) {
        button.setImageResource(DrawableIds.unsave);
        button.setOnClickListener(new FavClickListener(this, position, button, 0));
    }

    // The button offers to remove the bookmark of the section at position
    public void removeFav(ImageButton button, int position) {
        button.setImageResource(DrawableIds.save);
        button.setOnClickListener(new FavClickListener(this, position, button, 1));
    }

    /**
     * Saves index + 1 and switches the button to its remove state, so the next tap deletes it;
     * view is not used.
     */
    public static void onFavClick(SectionActivity activity, int index, ImageButton button, View view) {
        activity.helper.addFav(index + 1);
        activity.removeFav(button, index);
    }

    public static void onUnfavClick(SectionActivity activity, int index, ImageButton button, View view) {
        activity.helper.removeFav(index + 1);
        activity.addFav(button, index);
    }
}
