/*
 * Holds the four enter and exit slide animation resource ids from R as static ints.
 */
package com.tordevio.criminallaw;

public final class AnimRes {
  public static int enter_left = R.anim.enter_left;

  public static int enter_right = R.anim.enter_right;

  public static int exit_left = R.anim.exit_left;

  public static int exit_right = R.anim.exit_right;

  private AnimRes() {}
}
