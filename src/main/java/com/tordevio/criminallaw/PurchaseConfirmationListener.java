/*
 * Reports whether a purchase was confirmed, with details, or only its SKU.
 */
package com.tordevio.criminallaw;

public interface PurchaseConfirmationListener {
    void confirmed(PurchaseInfo purchaseInfo);

    void unConfirmed(String sku);
}
