package ru.lorrevio.client.model.purchase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product of the app store's showcase as the account keeps it: its JSON object, stored and read
 * back as it is, and whether it is a subscription (the "subscription" key, as Product reads it).
 */
public class MarketProduct {

    public final boolean isSubscription;

    private final JSONObject json;

    public MarketProduct(JSONObject json) {
        this.json = json;
        this.isSubscription = json.optBoolean("subscription");
    }

    /**
     * A copy of the product's JSON object, so that changes to it leave the product as it is.
     */
    public JSONObject getJson() throws JSONException {
        return new JSONObject(json.toString());
    }
}
