/*
 * Refreshes a SectionDetailFragment whenever its observed section changes. It stores the entity,
 * converts stored line breaks to HTML, renders the text and title, then refreshes the AI
 * explanation view.
 */
package com.tordevio.criminallaw;

import android.os.Build;
import android.text.Html;

import androidx.lifecycle.Observer;

import androidx.core.text.HtmlCompat;

public final class SectionObserver implements Observer<SectionEntity> {
  final SectionDetailFragment fragment;

  public SectionObserver(SectionDetailFragment fragment) {
    this.fragment = fragment;

  }

  @Override
  public void onChanged(SectionEntity data) {
    fragment.mSection = data;
    // The regex "\\\\n" matches a literal backslash followed by n, not a newline character. Stored
    // text a\nb becomes a<br />b.
    fragment.sectionText = data.getSecText().replaceAll("\\\\n","<br />");
    // API 24 and up uses HtmlCompat in compact mode; older versions use the one-argument
    // Html.fromHtml.
    fragment.tvSection.setText(Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(fragment.sectionText, HtmlCompat.FROM_HTML_MODE_COMPACT) : Html.fromHtml(fragment.sectionText));
    fragment.tvSecTitle.setText(data.getSecTitle());
    fragment.aiExplanationSetup();
  }
}
