/*
 * Pager listener for SectionActivity that shows an interstitial while the user swipes forward and
 * updates the favourite button when a page is selected. onPageScrollStateChanged sets states, and
 * onPageScrolled needs it to be true before an ad can show.
 */
package com.tordevio.criminallaw;

import androidx.viewpager.widget.ViewPager;

public final class SectionPageChangeListener implements ViewPager.OnPageChangeListener {
    private final SectionActivity sectionActivity;

    boolean states;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // An ad shows only if none was shown or dismissed yet and an ad is loaded. The swipe must
        // also go forward from the current section past 40% of a page while the pager settles, and
        // the current section must not be 0.
        if (sectionActivity.inAdCount == 0 && sectionActivity.currentSection <= position && sectionActivity.interstitialAd != null
                && positionOffset> 0.4F && states && sectionActivity.currentSection != 0) {
            sectionActivity.interstitialAd.show(sectionActivity);

        }
    }

    @Override
    public void onPageSelected(int position) {

        if (sectionActivity.currentSection != 0 && !sectionActivity.isSchedule) {
            // Pages are 0-based and favourites 1-based: page 4 checks section 5.
            boolean isfav = sectionActivity.helper.isFav(position + 1);
            if (!isfav) {
                sectionActivity.addFav(sectionActivity.favButton, position);
            } else {
                sectionActivity.removeFav(sectionActivity.favButton, position);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        states = (state == ViewPager.SCROLL_STATE_SETTLING);
    }


    public SectionPageChangeListener(SectionActivity sectionActivity) {
        this.sectionActivity = sectionActivity;
    }
}
