/*
 * Exposes the translation animator resource id from R as a static int.
 */
package com.tordevio.criminallaw;

public final class TranslationRes {
  public static int translation = R.animator.translation;

  private TranslationRes() {}
}
