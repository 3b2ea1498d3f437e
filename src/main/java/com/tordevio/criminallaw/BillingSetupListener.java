/*
 * Runs once the billing client finishes connecting. On an OK response it requests product details
 * for the given id list, skipping that step when the list is null, and then queries existing
 * purchases. Other response codes and disconnects do nothing here.
 */
package com.tordevio.criminallaw;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class BillingSetupListener implements BillingClientStateListener {
    final BillingViewModel viewModel;
    final List gskuList;

    public BillingSetupListener(BillingViewModel viewModel, List gskuList) {
        this.viewModel = viewModel;
        this.gskuList = gskuList;
    }

    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) { //on connection created
            // A null list skips the detail lookup only. Purchases are still queried afterwards.
            if (gskuList != null) {
                viewModel.getSkuDetails(gskuList);
            }
            // Runs after the detail request is issued, and runs even when no list was supplied.
            viewModel.queryPurchases();

        }


    }

    public void onBillingServiceDisconnected() {


    }
}
