// Stand-in for the old in-app billing helper's inventory (Google Play billing v3 sample helper, not
// served): always empty, nothing owned and no product details.
package com.android.vending.purchase;

import java.util.Collections;
import java.util.List;

public class Inventory {

    public boolean hasDetails(String sku) {
        return false;
    }

    public SkuDetails getSkuDetails(String sku) {
        return null;
    }

    public Purchase getPurchase(String sku) {
        return null;
    }

    public List<String> getAllOwnedSkus(String itemType) {
        return Collections.emptyList();
    }
}
