/*
 * Click listener for a section's favourite button: forwards the activity, section index, button
 * and clicked view to a static SectionActivity handler chosen by mPos.
 */
package com.tordevio.criminallaw;

import android.view.View;
import android.widget.ImageButton;

public final class FavClickListener implements View.OnClickListener {
  private final ImageButton favButton;

  private final SectionActivity activity;

  private final int index;

  public FavClickListener(SectionActivity activity,
      int index, ImageButton favButton, int mPos) {
    this.activity = activity;
    this.index = index;
    this.favButton = favButton;
    this.mPos = mPos;
  }


  @Override
  public void onClick(View v) {
    // Only 0 selects onFavClick; every other mPos value goes to onUnfavClick.
    switch (mPos){
      case 0: SectionActivity.onFavClick(activity, index, favButton, v);break;
      default: SectionActivity.onUnfavClick(activity, index, favButton, v);break;
        }
  }

  private  final int mPos;
}
