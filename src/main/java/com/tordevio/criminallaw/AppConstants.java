/*
 * Holds app-wide constants: a content provider authority, a domain, counts of sections, chapters
 * and schedules, two notification channel ids, and ad unit ids.
 */
package com.tordevio.criminallaw;

public final class AppConstants {

    public static final String EXTRA_SCHEDULE = "schedule";

    public static String authority = "com.tordevio.hindumarriagelaw.RecentSearchProvider";
    public static String domain = "law.example";
    /**
     * transition, num_sections and num_schedule are not final, so any code can reassign them at
     * run time. num_chapters is fixed at compile time.
     */
    public static  int transition = 11;
    public static  int num_sections = 38;
    public static final int num_chapters = 6;
    public static  int num_schedule= 0;

    public static final String CHANNEL_ID = "HMA_SECTION_DAILY";
    public static final String CHANNEL_FID = "Important_Announcement";

    public static final String NATIVEPAGE = "YOUR_NATIVE_PAGE_AD_UNIT_ID";
    public static final String INTER = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String REWARDED = "";
    public static final String BANNER = "YOUR_BANNER_AD_UNIT_ID";
    public static final String NATIVE = "YOUR_NATIVE_AD_UNIT_ID";
    public static final String INTERPRACTICE = "YOUR_PRACTICE_INTERSTITIAL_AD_UNIT_ID";
}
