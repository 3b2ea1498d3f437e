/*
 * Feeds section fragments to a ViewPager2. Each page's fragment comes from
 * SectionActivity.launchSectionFrag. The page count comes from AppSettings, using the schedule
 * count or the section count.
 */
package com.tordevio.criminallaw;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SectionPagerAdapter2 extends FragmentStateAdapter {
    final SectionActivity activity;
    int count;

    public SectionPagerAdapter2(SectionActivity activity, FragmentActivity fm) {
        super(fm);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // count grows on every fragment creation, so a page that is recreated after being
        // destroyed is counted again.
        count+=1;
        return activity.launchSectionFrag(position);
    }

    @Override
    public int getItemCount() {
        // The choice depends on activity.isSchedule, so the pager must be refreshed if that flag
        // changes.
        return activity.isSchedule ? AppSettings.num_schedule : AppSettings.num_sections;
    }
}
