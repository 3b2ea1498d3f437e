/*
 * A bottom-sheet dialog that sells the single product "no_ads_lifetime_license" and turns the app
 * ad-free once that purchase appears. onCreateView either draws the confirmed state at once, when
 * AppSettings.adDisabled is already set, or asks the activity-scoped BillingViewModel for product
 * details and the purchase list. SkuDetailObserver and PurchaseObserver watch those and call back
 * into processSku and confirmed. Both of those end in updateButton, which redraws the headline and
 * the buy button for the current state. On dismissal the billing model is destroyed, and the app
 * is restarted if the purchase was confirmed while this dialog was open.
 */
package com.tordevio.criminallaw;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import databinding.AdPurchaseBinding;

public class AdPurchaseDialog
        extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView before any other use; SkuDetailObserver also writes to it directly.
     */
    AdPurchaseBinding binding;
    /**
     * True only after confirmed() runs in this instance, which tells a fresh purchase from one
     * already owned when the dialog opened; it picks the "Restart App" label and the restart on
     * dismissal.
     */
    private boolean changed;
    /**
     * Stays null when the dialog opens already confirmed, which is why onDismiss checks it before
     * calling destroy.
     */
    private BillingViewModel gbillingModel;
    private boolean isConfirmed;
    /**
     * Filled by SkuDetailObserver before it calls processSku; while it is null the buy click
     * starts no purchase.
     */
    ProductInfo skuDetail;
    /**
     * Empty until processSku copies the product price, so the first label shows the button text
     * with nothing appended.
     */
    String price = "";

    /**
     * These static bridges let lambdas and listeners reach the private handlers below.
     */
    public static void onBuyClick(AdPurchaseDialog paramAdPurchaseDialog, View paramView) {
        paramAdPurchaseDialog.handleBuyClick(paramView);
    }

    public static void onConsumeClick(AdPurchaseDialog paramAdPurchaseDialog, Button paramButton, View paramView) {
        paramAdPurchaseDialog.handleConsumeClick(paramButton, paramView);
    }

    public static void onDismissClick(AdPurchaseDialog paramAdPurchaseDialog, View paramView) {
        paramAdPurchaseDialog.handleDismissClick(paramView);
    }

    private void handleBuyClick(View paramView) {
        // 0 is View.VISIBLE; the progress bar is shown before the null check, and updateButton
        // hides it again later.
        binding.adbuyProgress.setVisibility(0);
        if (skuDetail != null) {
            gbillingModel.initiatePurchase(requireActivity(), skuDetail);
        }
    }

    private void handleConsumeClick(Button paramButton, View paramView) {
        // ViewModelProvider returns the existing instance for the same activity and class, so this
        // works on the same purchase list the dialog observes.
        BillingViewModel localBillingViewModel = new ViewModelProvider(requireActivity()).get(BillingViewModel.class);
        localBillingViewModel.consumePurchase(BillingViewModel.fromGpurchaseList((List) localBillingViewModel.getGpurchaseDataList().getValue(), "no_ads_lifetime_license"));
        // Disabling the button after one consume request keeps the same purchase from being
        // consumed twice.
        paramButton.setEnabled(false);
    }

    private void handleDismissClick(View paramView) {
        dismiss();
    }

    public static void triggerRebirth(Context paramContext) {
        // makeRestartActivityTask starts the launcher activity in a fresh task, and the exit that
        // follows ends the process, so all static state such as AppSettings is loaded again on
        // start.
        paramContext.startActivity(Intent.makeRestartActivityTask(paramContext.getPackageManager().getLaunchIntentForPackage(paramContext.getPackageName()).getComponent()));
        Runtime.getRuntime().exit(0);
    }

    private void updateButton() {
        // 8 is View.GONE; every redraw hides the progress bar and enables the button again.
        binding.adbuyProgress.setVisibility(8);
        binding.btnAdBuy.setEnabled(true);
        if (isConfirmed) {
            binding.tvAdHeadline.setText(getString(StringIds.tv_ad_head_confirm));
            binding.tvAdHeadline2.setText(getString(StringIds.tv_ad_confirm_2));
            if (changed) {
                binding.btnAdBuy.setText("Restart App");
            } else {
                binding.btnAdBuy.setText("Close");
            }
            // setOnClickListener replaces the earlier listener, so the button's action always
            // matches the state just drawn.
            binding.btnAdBuy.setOnClickListener(new ClickDispatcher(this, 0));
            // This extra consume button exists only when AppSettings.logging is set.
            if (AppSettings.logging) {
                Button localButton = new Button(getContext());
                localButton.setOnClickListener(v -> AdPurchaseDialog.onConsumeClick(this, localButton, v));
                binding.getRoot().addView(localButton);
            }
        } else {
            // For example, if the string resource reads "Remove ads " and the price is "₹99", the
            // label becomes "Remove ads ₹99".
            binding.btnAdBuy.setText(getString(StringIds.btn_adbuy) + price);
            binding.btnAdBuy.setOnClickListener(new ClickDispatcher(this, 1));
        }
    }

    /**
     * PurchaseObserver calls this whenever the purchase list holds the product. Setting both flags
     * makes onDismiss restart the app, and AppSettings.disableAd runs before the redraw.
     */
    public void confirmed() {
        AppSettings.log("confirmed");
        isConfirmed = true;
        changed = true;
        AppSettings.disableAd();
        updateButton();
    }

    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
        // adDisabled is read once, so a dialog opened already ad-free never touches billing.
        isConfirmed = AppSettings.adDisabled;
        binding = AdPurchaseBinding.inflate(paramLayoutInflater, paramViewGroup, false);
        if (!isConfirmed) {
            gbillingModel = new ViewModelProvider(requireActivity()).get(BillingViewModel.class);
            // The request carries one ProductInfo with only skuname set.
            ProductInfo localProductInfo = new ProductInfo();
            localProductInfo.skuname = "no_ads_lifetime_license";
            ArrayList<ProductInfo> localArrayList = new ArrayList<>();
            localArrayList.add(localProductInfo);
            // Both observers are bound to the view lifecycle, so they stop when the view is
            // destroyed rather than when the fragment is.
            gbillingModel.initialize(localArrayList).observe(getViewLifecycleOwner(), new SkuDetailObserver(this));
            gbillingModel.getGpurchaseDataList().observe(getViewLifecycleOwner(), new PurchaseObserver(this));
        } else {
            updateButton();
        }
        return binding.getRoot();
    }

    /**
     * The restart needs all three conditions; a dialog that opened already confirmed has changed
     * false, so closing it just closes it.
     */
    public void onDismiss(DialogInterface paramDialogInterface) {
        super.onDismiss(paramDialogInterface);
        BillingViewModel localBillingViewModel = gbillingModel;
        if (localBillingViewModel != null) {
            localBillingViewModel.destroy();
        }
        if ((changed) && (isConfirmed) && (getActivity() != null)) {
            triggerRebirth(getContext());
        }
    }

    /**
     * SkuDetailObserver calls this only after setting skuDetail, which must be non-null here
     * because price is read from it.
     */
    public void processSku() {
        binding.adbuyProgress.setVisibility(8);
        price = skuDetail.price;
        updateButton();
    }
}
