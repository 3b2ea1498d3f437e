/*
 * Callback that receives a list of ProductInfo entries to process.
 */
package com.tordevio.criminallaw;

import java.util.List;

public interface SkuProcessor {
        void processSku(List<ProductInfo> productInfoList);
}
