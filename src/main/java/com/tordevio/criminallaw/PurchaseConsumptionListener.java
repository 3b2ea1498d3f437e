/*
 * Reports the result of consuming a purchase; both outcomes carry the PurchaseInfo.
 */
package com.tordevio.criminallaw;

public interface PurchaseConsumptionListener {
    void consumed(PurchaseInfo purchaseInfo);

    void unconsumed(PurchaseInfo purchaseInfo);
}
