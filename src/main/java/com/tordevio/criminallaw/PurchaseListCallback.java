/*
 * On each confirmation, copies the view model's current gpurchaseList into a fresh list and posts
 * it to gpurchaseDataList. The confirmed purchase argument itself is not read, and unconfirmed
 * results change nothing.
 */
package com.tordevio.criminallaw;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseListCallback implements PurchaseConfirmationListener {
    public List<PurchaseInfo> gpurchaseList1;
    final BillingViewModel viewModel;

    public PurchaseListCallback(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void confirmed(PurchaseInfo purchase) {
        this.gpurchaseList1 = new ArrayList<>();
        this.gpurchaseList1.addAll(this.viewModel.gpurchaseList);
        this.viewModel.gpurchaseDataList.postValue(this.gpurchaseList1);
    }

    @Override
    public void unConfirmed(String message) {
    }
}
