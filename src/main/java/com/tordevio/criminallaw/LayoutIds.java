/*
 * Exposes layout resource ids as public static int fields with the same names, for use in inflate
 * and setContentView calls.
 */
package com.tordevio.criminallaw;

/**
 * The fields are not final, so they are not compile-time constants: they cannot be switch case
 * labels, and they are set at class initialization.
 */
public final class LayoutIds {
  public static int activity_main = R.layout.activity_main;

  public static int activity_practice = R.layout.activity_practice;

  public static int activity_section = R.layout.activity_section;

  public static int ad_layout = R.layout.ad_layout;

  public static int dialog_bottom_theme_chooser = R.layout.dialog_bottom_theme_chooser;

  /**
   * The bottom sheet layout and its item layout have two separate ids, one for the sheet and one
   * for each cell.
   */
  public static int fragment_app_grid_bottom_sheet = R.layout.fragment_app_grid_bottom_sheet;

  public static int fragment_app_grid_bottom_sheet_item = R.layout.fragment_app_grid_bottom_sheet_item;

  public static int fragment_chapter = R.layout.fragment_chapter;

  /**
   * This is a layout id. ViewIds has a field with the same name that holds a view id, and the two
   * refer to different resources, so one cannot stand in for the other.
   */
  public static int fragment_container = R.layout.fragment_container;

  public static int fragment_disclaimer = R.layout.fragment_disclaimer;

  public static int fragment_extra_menu = R.layout.fragment_extra_menu;

  public static int fragment_question = R.layout.fragment_question;

  public static int fragment_remove_ad_bottom = R.layout.fragment_remove_ad_bottom;

  public static int fragment_section = R.layout.fragment_section;

  public static int list_adview = R.layout.list_adview;

  public static int list_chapters = R.layout.list_chapters;

  public static int list_choices = R.layout.list_choices;

  public static int toolbar_main = R.layout.toolbar_main;

  public static int toolbar_section = R.layout.toolbar_section;

  /**
   * The private constructor stops any instance from being made, since the class only holds static
   * fields.
   */
  private LayoutIds() {}
}
