/*
 * Watches the section ViewPager2 for SectionActivity. While a swipe settles forward, it may show
 * the activity's interstitial. After each page change, it updates the favorite button.
 */
package com.tordevio.criminallaw;

import androidx.viewpager2.widget.ViewPager2;

public final class SectionPageListener extends ViewPager2.OnPageChangeCallback {
  final SectionActivity activity;
  /**
   * true only while the pager is settling, as set in onPageScrollStateChanged.
   */
  boolean states;
  public SectionPageListener(SectionActivity activity) {
  this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      // Shows the ad only when all of these hold: inAdCount is 0, the page is ahead of
      // currentSection, an ad is loaded, the scroll is past 40% (for example 0.5 passes and 0.3
      // does not), the pager is settling, and currentSection is nonzero.
      if(activity.inAdCount == 0 && activity.currentSection < position && activity.interstitialAd!=null && positionOffset>0.4F && states && activity.currentSection!=0){
          activity.interstitialAd.show(activity);
      }
      super.onPageScrolled(position, positionOffset, positionOffsetPixels);
 }

  @Override
  public void onPageScrollStateChanged (int state){
    // State 2 is ViewPager2.SCROLL_STATE_SETTLING; dragging and idle set this to false.
    states = state == 2;
     super.onPageScrollStateChanged(state);
  }
  @Override
  public void onPageSelected(int position) {
    //Let's check if it is bookmarked or not
    if(activity.currentSection!=0 && !activity.isSchedule){
      // isFav takes a 1-based number, so page 0 is checked as 1. Nothing runs for schedules or
      // when currentSection is 0.
      if(!activity.helper.isFav(position+1)){
        activity.addFav(activity.favButton,position);
      }else{
        activity.removeFav(activity.favButton,position);
      }
    }
  }
}
