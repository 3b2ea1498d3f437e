/*
 * Wraps a Play Billing client and publishes what it reports as LiveData. initialize must run
 * first, since every other method except destroy uses billingClient. It builds the client with
 * this object as purchase listener, starts the connection and hands the product list to
 * BillingSetupListener. getSkuDetails posts product details to the LiveData that initialize
 * returned. Purchases, whether new or queried, pass through onPurchasesUpdated to
 * PurchaseListCallback, and consume results go to ConsumptionTracker.
 */
package com.tordevio.criminallaw;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Play Billing behind the remove-ads purchase: products, owned purchases and consumption. */
public class BillingViewModel extends AndroidViewModel implements PurchasesUpdatedListener {
    /**
     * Each purchase that onPurchasesUpdated sees in the PURCHASED state is appended here,
     * including ones returned again by queryPurchases; no method in this class removes entries.
     */
    final List<PurchaseInfo> gpurchaseList = new ArrayList<>();
    final MutableLiveData<List<PurchaseInfo>> gpurchaseDataList = new MutableLiveData<>();
    final MutableLiveData<List<PurchaseInfo>> gpurchaseConsumedDataList = new MutableLiveData<>();
    final MutableLiveData<List<PurchaseInfo>> gpurchaseUnconsumedDataList = new MutableLiveData<>();
    private final MutableLiveData<List<ProductInfo>> gskuDetailList = new MutableLiveData<>();
    private final PurchaseListCallback purchaseListCallback = new PurchaseListCallback(this);
    private final ConsumptionTracker consumptionTracker = new ConsumptionTracker(this);
    private BillingClient billingClient;

    public BillingViewModel(Application application) {
        super(application);
    }

    public void initialize() {
        initialize(null);
    }

    /**
     * Returns gskuDetailList at once, and it stays empty until getSkuDetails posts;
     * productInfoList, null from the no-argument overload, goes to BillingSetupListener with the
     * connection result.
     */
    public LiveData<List<ProductInfo>> initialize(List<ProductInfo> productInfoList) {
        // setListener(this) sends new purchase results to onPurchasesUpdated; the Play Billing
        // builder requires enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(getApplication()).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingSetupListener(this, productInfoList));
        return gskuDetailList;
    }

    public LiveData<List<PurchaseInfo>> getGpurchaseDataList() {
        return gpurchaseDataList;
    }

    /**
     * Returns the first purchase whose skuname equals sku, or null when purchases is null or has
     * no match; sku itself must not be null, because equals is called on it.
     */
    public static PurchaseInfo fromGpurchaseList(List<PurchaseInfo> purchases, String sku) {
        if (purchases != null) {
            for (PurchaseInfo purchase : purchases) {
                if (sku.equals(purchase.skuname)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public void getSkuDetails(List gskuList) {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(ProductInfo.toProductList((List<ProductInfo>) gskuList)).build();
        // The result code is not checked, so whatever list arrives is converted and posted;
        // postValue may be called from any thread.
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            List<ProductInfo> products = new ArrayList<>();
            for (ProductDetails details : productDetailsList) {
                products.add(ProductInfo.fromProductDetails(details));
            }
            gskuDetailList.postValue(products);
        });
    }

    public void queryPurchases() {
        // Owned in-app products are fed to onPurchasesUpdated, so restored purchases follow the
        // same path as new ones.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                this::onPurchasesUpdated);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Only PURCHASED counts as owned; any other state, such as pending, passes just its
            // first product id to unConfirmed.
            if (purchase.getPurchaseState() == Purchase.PURCHASED) {
                PurchaseInfo info = new PurchaseInfo(purchase);
                gpurchaseList.add(info);
                purchaseListCallback.confirmed(info);
            } else {
                purchaseListCallback.unConfirmed(purchase.getProducts().get(0));
            }
        }
    }

    /**
     * The BillingResult of launchBillingFlow is ignored; the outcome of the flow comes back only
     * through onPurchasesUpdated.
     */
    public void initiatePurchase(Activity activity, ProductInfo product) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product.productDetails).build())).build();
        billingClient.launchBillingFlow(activity, params);
    }

    public void consumePurchase(PurchaseInfo purchase) {
        if (purchase == null) {
            return;
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build();
        // consumed is called on an OK result and unconsumed on any other code; a null purchase has
        // already returned without either call.
        billingClient.consumeAsync(params, (billingResult, token) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                consumptionTracker.consumed(purchase);
            } else {
                consumptionTracker.unconsumed(purchase);
            }
        });
    }

    /**
     * The null check lets destroy run even when initialize never built a client.
     */
    public void destroy() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
