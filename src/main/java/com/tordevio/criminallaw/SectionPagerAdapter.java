/*
 * Fragment pager for SectionActivity. Its page count is AppSettings.num_sections, each page
 * fragment comes from launchSectionFrag, and count records how many times getItem has run.
 */
package com.tordevio.criminallaw;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class SectionPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    private final SectionActivity sectionActivity;

    @Override
    public int getCount() {
        return AppSettings.num_sections;
    }

    @Override
    public Fragment getItem(int position) {
        count++;
        return sectionActivity.launchSectionFrag(position);
    }

    public SectionPagerAdapter(SectionActivity sectionActivity, FragmentManager fm, int behavior) {
        // behavior is passed straight to FragmentStatePagerAdapter.
        super(fm, behavior);
        this.sectionActivity = sectionActivity;
    }

    int count;
}
