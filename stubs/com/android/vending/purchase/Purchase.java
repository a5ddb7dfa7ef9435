// Stand-in for the old in-app billing helper's purchase (Google Play billing v3 sample helper, not
// served): the fields a purchase carries; the stand-in helper never makes one.
package com.android.vending.purchase;

public class Purchase {

    private final String sku;
    private final String originalJson;
    private final String signature;

    public Purchase(String sku, String originalJson, String signature) {
        this.sku = sku;
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getSku() {
        return sku;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    /** The developerPayload field of the purchase's JSON, empty when it has none. */
    public String getDeveloperPayload() {
        try {
            return new org.json.JSONObject(originalJson).optString("developerPayload");
        } catch (org.json.JSONException e) {
            return "";
        }
    }
}
