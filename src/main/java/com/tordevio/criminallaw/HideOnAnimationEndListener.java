/*
 * When the animation this listener is attached to ends, hides the given image view and the given
 * menu item.
 */
package com.tordevio.criminallaw;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
  final BaseActivity activity;

  final ImageView imageView;

  final MenuItem item;

  public HideOnAnimationEndListener(BaseActivity activity, ImageView imageView, MenuItem item) {
    super();
    this.activity = activity;
    this.imageView = imageView;
    this.item = item;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    // GONE rather than INVISIBLE takes the view out of the layout, so nearby views can use its
    // space.
    imageView.setVisibility(View.GONE);
    item.setVisible(false);
  }
}
