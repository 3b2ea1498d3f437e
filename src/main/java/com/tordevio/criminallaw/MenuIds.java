/*
 * Exposes the three menu resource ids as non-final static ints, each named after its resource, for
 * passing to a MenuInflater.
 */
package com.tordevio.criminallaw;

public final class MenuIds {
  public static int menu_activity_main = R.menu.menu_activity_main;

  public static int menu_fragment_section = R.menu.menu_fragment_section;

  public static int menu_main = R.menu.menu_main;

  private MenuIds() {}
}
