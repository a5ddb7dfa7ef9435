// Stand-in for the old in-app billing helper's product details (Google Play billing v3 sample
// helper, not served): the fields the product lists show; the stand-in helper never makes one.
package com.android.vending.purchase;

public class SkuDetails {

    private final String sku;
    private final String price;
    private final String description;

    public SkuDetails(String sku, String price, String description) {
        this.sku = sku;
        this.price = price;
        this.description = description;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
