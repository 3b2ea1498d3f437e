/*
 * Sends a click to one of two static AdPurchaseDialog handlers, chosen by a fixed mode: 0 goes to
 * onDismissClick and any other value goes to onBuyClick, each with the owning dialog and the
 * clicked view.
 */
package com.tordevio.criminallaw;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final AdPurchaseDialog owner;

    public ClickDispatcher(AdPurchaseDialog adPurchaseDialog, int mode) {
        this.mode = mode;
        this.owner = adPurchaseDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AdPurchaseDialog.onDismissClick(this.owner, view);
                return;
            default:
                AdPurchaseDialog.onBuyClick(this.owner, view);
                return;
        }
    }
}
