/*
 * Receives product details for AdPurchaseDialog. In a non-empty list, each entry named
 * "no_ads_lifetime_license" becomes the dialog's skuDetail and triggers processSku. A null or
 * empty list turns the buy button into "Please try again later", and a click on it then dismisses
 * the dialog.
 */
package com.tordevio.criminallaw;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;


public final class SkuDetailObserver
  implements Observer<List<ProductInfo>>
{
  final AdPurchaseDialog owner;
  
  public SkuDetailObserver(AdPurchaseDialog paramAdPurchaseDialog)
  {
    owner = paramAdPurchaseDialog;
  }
  
  public static void onTryLaterClick(SkuDetailObserver paramSkuDetailObserver, View paramView)
  {
    paramSkuDetailObserver.dismissDialog(paramView);
  }
  
  private void dismissDialog(View paramView)
  {
    owner.dismiss();
  }
  
  public void onChanged(List<ProductInfo> paramList)
  {
    // A non-empty list with no matching entry leaves the dialog as it was.
    if ((paramList != null) && (paramList.size() > 0))
    {
      Iterator<ProductInfo> localIterator = paramList.iterator();
      while (localIterator.hasNext())
      {
        ProductInfo localProductInfo = (ProductInfo)localIterator.next();
        // Entries with any other skuname are skipped.
        if (localProductInfo.skuname.equals("no_ads_lifetime_license"))
        {
          owner.skuDetail = localProductInfo;
          owner.processSku();
        }
      }
      // Returning here keeps a non-empty list from reaching the retry text below, even if nothing
      // matched.
      return;
    }
    owner.binding.btnAdBuy.setText("Please try again later");
    // This replaces any earlier buy listener, so the button no longer starts a purchase.
    owner.binding.btnAdBuy.setOnClickListener(v -> SkuDetailObserver.onTryLaterClick(this, v));
  }
}
