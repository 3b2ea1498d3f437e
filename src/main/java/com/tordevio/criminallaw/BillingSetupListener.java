package com.tordevio.criminallaw;

import java.util.List;

public final class BillingSetupListener {
    final BillingViewModel viewModel;
    final List gskuList;

    public BillingSetupListener(BillingViewModel viewModel, List gskuList) {
        this.viewModel = viewModel;
        this.gskuList = gskuList;
    }

    public void onBillingSetupFinished(f1.e_2 billingResult) {
        if (billingResult.a == 0) { //on connection created
            if (gskuList != null) {
                viewModel.getSkuDetails(gskuList);
            }
            viewModel.queryPurchases();

        }


    }

    public void onBillingServiceDisconnected() {


    }
}
