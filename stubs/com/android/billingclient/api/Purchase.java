// Stand-in for Google Play Billing (not served by any registry here): it answers unpaid.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    public static final int PURCHASED = 1;
    private final String productId;
    private final String purchaseToken;
    private final String orderId;
    private final long purchaseTime;

    /** Only a test makes one: nothing here is ever bought. */
    public Purchase(String productId, String purchaseToken, String orderId, long purchaseTime) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return PURCHASED;
    }
}
