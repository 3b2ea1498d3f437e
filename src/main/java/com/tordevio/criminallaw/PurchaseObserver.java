/*
 * Watches the purchase list and calls AdPurchaseDialog.confirmed each time the list holds
 * "no_ads_lifetime_license"; lists without it are ignored.
 */
package com.tordevio.criminallaw;

import androidx.lifecycle.Observer;

import java.util.List;

public final class PurchaseObserver
  implements Observer<List<PurchaseInfo>>
{
  final AdPurchaseDialog owner;
  
  public PurchaseObserver(AdPurchaseDialog paramAdPurchaseDialog)
  {
    owner = paramAdPurchaseDialog;
  }
  
  public void onChanged(List<PurchaseInfo> paramList)
  {
    if (BillingViewModel.fromGpurchaseList(paramList, "no_ads_lifetime_license") != null) {
      owner.confirmed();
    }
  }
}
