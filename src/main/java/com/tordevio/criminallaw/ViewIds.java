/*
 * Exposes view id resources as public static int fields with matching names, for findViewById
 * lookups such as the app_icon and app_name reads in AppGridAdapter.getView.
 */
package com.tordevio.criminallaw;

/**
 * The fields are not final, so they are not compile-time constants: they cannot be case labels in
 * a switch on a view or menu item id, and they are set at class initialization.
 */
public final class ViewIds {
  public static int adContainer = R.id.adContainer;

  public static int ad_attribution = R.id.ad_attribution;

  public static int ad_body = R.id.ad_body;

  public static int ad_call_to_action = R.id.ad_call_to_action;

  public static int ad_headline = R.id.ad_headline;

  public static int ad_media = R.id.ad_media;

  public static int ad_view = R.id.ad_view;

  public static int adbuy_progress = R.id.adbuy_progress;

  public static int app_grid_view = R.id.app_grid_view;

  /**
   * Every grid cell layout must define both app_icon and app_name. Otherwise findViewById returns
   * null, and the setImageResource or setText call that follows throws.
   */
  public static int app_icon = R.id.app_icon;

  public static int app_name = R.id.app_name;

  public static int bookmarks = R.id.bookmarks;

  public static int btnNews = R.id.btnNews;

  public static int btnNext = R.id.btnNext;

  public static int btnOK = R.id.btnOK;

  public static int btnPractice = R.id.btnPractice;

  public static int btnSchedule = R.id.btnSchedule;

  public static int btn_ad_buy = R.id.btn_ad_buy;

  public static int btn_explain = R.id.btn_explain;

  public static int btn_remove = R.id.btn_remove;

  public static int childView = R.id.childView;

  public static int cvOption = R.id.cvOption;

  public static int cvSectionList = R.id.cvSectionList;

  public static int fragmentContainer = R.id.fragmentContainer;

  /**
   * fragmentContainer and fragment_container are two different ids, so findViewById with one will
   * not find a view declared with the other.
   */
  public static int fragment_container = R.id.fragment_container;

  public static int layout_disclaimer = R.id.layout_disclaimer;

  public static int layout_privacy_policy = R.id.layout_privacy_policy;

  /**
   * The menu_* fields here are view ids. They are separate from the MenuIds menu resources and
   * from StringIds entries with the same names, such as menu_about, because each holds a different
   * type of resource.
   */
  public static int menu_about = R.id.menu_about;

  public static int menu_arrow = R.id.menu_arrow;

  public static int menu_contact = R.id.menu_contact;

  public static int menu_language = R.id.menu_language;

  public static int menu_other_apps = R.id.menu_other_apps;

  public static int menu_rate = R.id.menu_rate;

  public static int menu_remove_ad = R.id.menu_remove_ad;

  public static int menu_search = R.id.menu_search;

  public static int menu_share_app = R.id.menu_share_app;

  public static int menu_share_sec = R.id.menu_share_sec;

  public static int menu_theme = R.id.menu_theme;

  public static int rbAppTheme = R.id.rbAppTheme;

  public static int rbDarkMode = R.id.rbDarkMode;

  public static int rbGreenTheme = R.id.rbGreenTheme;

  public static int rbLightMode = R.id.rbLightMode;

  public static int rbMonoTheme = R.id.rbMonoTheme;

  public static int rbRedTheme = R.id.rbRedTheme;

  public static int rgDarkMode = R.id.rgDarkMode;

  public static int rgTheme = R.id.rgTheme;

  public static int rvChapters = R.id.rvChapters;

  public static int rvOptions = R.id.rvOptions;

  public static int save_button = R.id.save_button;

  public static int toolbar = R.id.toolbar;

  public static int toolbarSec = R.id.toolbarSec;

  public static int tvChapterNum = R.id.tvChapterNum;

  public static int tvChapterTitle = R.id.tvChapterTitle;

  public static int tvExplanation = R.id.tvExplanation;

  public static int tvOption = R.id.tvOption;

  public static int tvQuestion = R.id.tvQuestion;

  public static int tvSchedule = R.id.tvSchedule;

  public static int tvSecRange = R.id.tvSecRange;

  public static int tvSecTitle = R.id.tvSecTitle;

  public static int tvSection = R.id.tvSection;

  public static int tv_adHeadline = R.id.tv_adHeadline;

  public static int tv_adHeadline2 = R.id.tv_adHeadline2;

  public static int viewPager = R.id.viewPager;

  public static int vpQsPager = R.id.vpQsPager;

  public static int vpQsTab = R.id.vpQsTab;

  public static int vpSection = R.id.vpSection;

  /**
   * The private constructor stops any instance from being made, since the class only holds static
   * fields.
   */
  private ViewIds() {}
}
