/*
 * Collects purchases reported as consumed or unconsumed into two growing lists. After each report,
 * it posts the whole matching list to its LiveData in BillingViewModel. The same list instance is
 * posted every time and is never cleared.
 */
package com.tordevio.criminallaw;

import java.util.ArrayList;
import java.util.List;

public final class ConsumptionTracker implements PurchaseConsumptionListener {
    List<PurchaseInfo> gpurchaseConsumedList1;
    List<PurchaseInfo> gpurchaseUnconsumedList1;
    final BillingViewModel viewModel;

    public ConsumptionTracker(BillingViewModel viewModel) {
        this.viewModel = viewModel;
        this.gpurchaseConsumedList1 = new ArrayList<>();
        this.gpurchaseUnconsumedList1 = new ArrayList<>();
    }

    @Override
    public void consumed(PurchaseInfo purchase) {
        this.gpurchaseConsumedList1.add(purchase);
        this.viewModel.gpurchaseConsumedDataList.postValue(this.gpurchaseConsumedList1);
    }

    @Override
    public void unconsumed(PurchaseInfo purchase) {
        this.gpurchaseUnconsumedList1.add(purchase);
        this.viewModel.gpurchaseUnconsumedDataList.postValue(this.gpurchaseUnconsumedList1);
    }
}
