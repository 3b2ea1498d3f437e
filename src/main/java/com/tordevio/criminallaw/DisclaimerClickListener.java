/*
 * Opens DisclaimerActivity from the hosting ExtraMenuFragment and then closes that bottom sheet.
 */
package com.tordevio.criminallaw;

import android.content.Intent;
import android.view.View;

public final class DisclaimerClickListener implements View.OnClickListener {
  final ExtraMenuFragment fragment;

  public DisclaimerClickListener(ExtraMenuFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // Uses the fragment's activity as the Intent context.
    Intent discIntent = new Intent(fragment.getActivity(),DisclaimerActivity.class);
    fragment.startActivity(discIntent);
    fragment.dismiss();
  }
}
