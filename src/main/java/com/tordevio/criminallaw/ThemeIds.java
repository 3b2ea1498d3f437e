package com.tordevio.criminallaw;

/**
 * Static copies of R.style ids; toolbar here is a style, not a view.
 */
public final class ThemeIds {
  public static int AppTheme = R.style.AppTheme;

  public static int GreenTheme = R.style.GreenTheme;

  public static int MonoTheme = R.style.MonoTheme;

  public static int RedTheme = R.style.RedTheme;

  public static int toolbar = R.style.toolbar;

  private ThemeIds() {}
}
