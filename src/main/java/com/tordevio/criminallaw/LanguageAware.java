/*
 * Declares one no-argument method, updateLangView, for implementers to redraw their views on
 * request.
 */
package com.tordevio.criminallaw;

public interface LanguageAware {
  void updateLangView();
}
