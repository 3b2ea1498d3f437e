/*
 * Snapshot of a Play Billing purchase: token, order id, first product id and purchase time. The
 * no-arg constructor leaves every field at its default.
 */
package com.tordevio.criminallaw;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import org.json.JSONObject;

public final class PurchaseInfo {
    public long purchaseTime;
    public String orderId;
    public String skuname;
    /**
     * The Purchase constructor never sets this field, so it stays false until some other code
     * assigns it.
     */
    public boolean isConsumed;
    public String purchaseToken;

    public PurchaseInfo() {
    }

    public PurchaseInfo(Purchase purchase) {
        this.purchaseToken = purchase.getPurchaseToken();
        String orderId = purchase.getOrderId();
        // An empty order id is stored as null, so later code has to handle only one "absent"
        // value.
        this.orderId = TextUtils.isEmpty(orderId) ? null : orderId;
        // Only the first product id is kept, even if the purchase lists more than one.
        this.skuname = purchase.getProducts().get(0);
        this.purchaseTime = purchase.getPurchaseTime();
    }
}
