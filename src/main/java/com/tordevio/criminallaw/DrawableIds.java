/*
 * Exposes drawable resource ids as public static int fields, each named after its resource, so
 * code can refer to names such as DrawableIds.ipc.
 */
package com.tordevio.criminallaw;

/**
 * The fields are not final, so they are not compile-time constants: they cannot be used as switch
 * case labels, and they are assigned when the class is first initialized.
 */
public final class DrawableIds {
  public static int bookmarks = R.drawable.bookmarks;

  /**
   * crpc, evidence, hma, ipc and judiciary are the icon ids that AppGridFragment gives to its grid
   * entries.
   */
  public static int crpc = R.drawable.crpc;

  public static int customborder = R.drawable.customborder;

  public static int evidence = R.drawable.evidence;

  public static int hma = R.drawable.hma;

  public static int ic_arrow_forward_black_24dp = R.drawable.ic_arrow_forward_black_24dp;

  public static int ic_check_black_24dp = R.drawable.ic_check_black_24dp;

  public static int ic_launcher_background = R.drawable.ic_launcher_background;

  public static int ic_launcher_foreground = R.drawable.ic_launcher_foreground;

  public static int ic_stat_notification = R.drawable.ic_stat_notification;

  public static int ic_wrong_black_24dp = R.drawable.ic_wrong_black_24dp;

  public static int ipc = R.drawable.ipc;

  public static int judiciary = R.drawable.judiciary;

  public static int round_corner_purple = R.drawable.round_corner_purple;

  public static int rounder_corner = R.drawable.rounder_corner;

  public static int save = R.drawable.save;

  public static int tab_normal = R.drawable.tab_normal;

  public static int tab_selected = R.drawable.tab_selected;

  public static int tab_selector = R.drawable.tab_selector;

  public static int unsave = R.drawable.unsave;

  /**
   * The private constructor stops any instance from being made, because the class only holds
   * static fields.
   */
  private DrawableIds() {}
}
