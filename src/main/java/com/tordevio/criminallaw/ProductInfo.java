package com.tordevio.criminallaw;

import com.google.android.gms.internal.ads.Uv;

import f1.g_2;
import f1.i_2;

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
    g_2 productDetails;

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

    static ProductInfo fromProductDetails(g_2 productDetails) {
        ProductInfo productInfo = new ProductInfo();
        productInfo.skuname = productDetails.c;
        productInfo.price = productDetails.a().a;
        productInfo.description = productDetails.f;
        productInfo.title = productDetails.e;
        productInfo.productDetails = productDetails;
        productInfo.isSubscription = productDetails.d.equals("subs");
        return productInfo;
    }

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

    public static List<i_2> toProductList(List<ProductInfo> productInfoList) {
        List<i_2> list = new ArrayList<>();
        for (ProductInfo productInfo : productInfoList) {
            Uv pInfo = new Uv();
            pInfo.a = productInfo.skuname;
            pInfo.b =
                    productInfo.isSubscription ? "subs" : "inapp";
            if ("first_party".equals(pInfo.b)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            }
            if (pInfo.a == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            } else if (pInfo.b == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }
            list.add(new i_2(pInfo));
        }
        return list;
    }

    public static List<String> toSkusList(List<ProductInfo> productInfoList) {
        List<String> list = new ArrayList<>();
        for (ProductInfo productInfo : productInfoList) {
            list.add(productInfo.skuname);
        }
        return list;
    }

}
