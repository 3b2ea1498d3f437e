/*
 * Carries billing product data in both directions. fromList and fromSet build placeholder entries
 * that hold only an id and a consumable flag. toProductList turns entries into Play Billing query
 * products, and fromProductDetails fills an entry from the returned ProductDetails. toSkusList
 * extracts the bare ids.
 */
package com.tordevio.criminallaw;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ProductInfo {
    public String skuname;
    public String description;
    public String title;
    public String price;
    public boolean isSubscription;
    public boolean isConsumable;
    /**
     * Kept only on entries built by fromProductDetails. Placeholders leave it null.
     */
    ProductDetails productDetails;

    /**
     * Only skuname and isConsumable are set here. isSubscription keeps its default of false, so
     * toProductList queries these entries as "inapp". The output keeps the input order and keeps
     * duplicates.
     */
    public static List<ProductInfo> fromList(List<String> skus, boolean consumable) {
        List<ProductInfo> productInfos = new ArrayList<>();
        for (String sku : skus) {
            ProductInfo productInfo = new ProductInfo();
            productInfo.skuname = sku;
            productInfo.isConsumable = consumable;
            productInfos.add(productInfo);
        }
        return productInfos;
    }

    static ProductInfo fromProductDetails(ProductDetails productDetails) {
        ProductInfo productInfo = new ProductInfo();
        productInfo.skuname = productDetails.getProductId();
        // The price comes from the one-time purchase offer and is already formatted for display.
        productInfo.price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
        productInfo.description = productDetails.getDescription();
        productInfo.title = productDetails.getTitle();
        productInfo.productDetails = productDetails;
        // The type string is compared with "subs", the same string toProductList sends for
        // subscriptions, so a subscription keeps its type when it passes through both methods.
        productInfo.isSubscription = productDetails.getProductType().equals("subs");
        return productInfo;
    }

    /**
     * Works like fromList, but the output order follows the Set's iteration order, and the Set
     * itself rules out duplicate ids.
     */
    public static List<ProductInfo> fromSet(Set<String> skus, boolean consumable) {
        List<ProductInfo> productInfos = new ArrayList<>();
        for (String sku : skus) {
            ProductInfo productInfo = new ProductInfo();
            productInfo.skuname = sku;
            productInfo.isConsumable = consumable;
            productInfos.add(productInfo);
        }
        return productInfos;
    }

    public static List<QueryProductDetailsParams.Product> toProductList(List<ProductInfo> productInfoList) {
        List<QueryProductDetailsParams.Product> list = new ArrayList<>();
        for (ProductInfo productInfo : productInfoList) {
            QueryProductDetailsParams.Product.Builder pInfo = QueryProductDetailsParams.Product.newBuilder();
            pInfo.setProductId(productInfo.skuname);
            pInfo.setProductType(
                    productInfo.isSubscription ? "subs" : "inapp");
            list.add(pInfo.build());
        }
        return list;
    }

    /**
     * Returns one id per entry in list order. A null skuname is copied as null.
     */
    public static List<String> toSkusList(List<ProductInfo> productInfoList) {
        List<String> list = new ArrayList<>();
        for (ProductInfo productInfo : productInfoList) {
            list.add(productInfo.skuname);
        }
        return list;
    }

}
