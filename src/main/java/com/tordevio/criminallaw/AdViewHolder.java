/*
 * The ad row at the top of the chapter list: a remove-ads button that opens the purchase dialog,
 * and a container that AdManager fills.
 */
package com.tordevio.criminallaw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

public final class AdViewHolder
  extends RecyclerView.ViewHolder
{
  ViewGroup adContainer;
  final ChapterAdapter owner;
  
  public AdViewHolder(ChapterAdapter paramChapterAdapter, View paramView)
  {
    super(paramView);
    owner = paramChapterAdapter;
    Button localButton = (Button)paramView.findViewById(ViewIds.btn_remove);
    // adDisabled is read only when the holder is built, so a holder created before a purchase
    // keeps its button until it is recreated.
    if (AppSettings.adDisabled) {
      localButton.setVisibility(8);
    } else {
      localButton.setOnClickListener(v -> AdViewHolder.onRemoveAdsClick(this, v));
    }
    adContainer = ((ViewGroup)paramView.findViewById(ViewIds.adContainer));
  }
  
  public static void onRemoveAdsClick(AdViewHolder paramAdViewHolder, View paramView)
  {
    paramAdViewHolder.openPurchaseDialog(paramView);
  }
  
  private void openPurchaseDialog(View paramView)
  {
    // owner.owner is the SectionFragment2; its activity must be an AppCompatActivity, or the cast
    // throws.
    BaseActivity.purchaseAdDialog((AppCompatActivity)owner.owner.getActivity());
  }
  
  /**
   * The first argument is not used. The second is passed on unchanged from ChapterAdapter: 3 for
   * chapter 0 and 1 otherwise.
   */
  public void bind(int paramInt1, int paramInt2, Activity paramActivity)
  {
    // More than one item means at least one chapter row besides this ad row; with only the ad row,
    // the container is hidden and no ad is bound.
    if (owner.getItemCount() > 1) {
      AdManager.bindAdinFrag(adContainer, paramInt2, paramActivity);
    } else {
      adContainer.setVisibility(8);
    }
  }
}
