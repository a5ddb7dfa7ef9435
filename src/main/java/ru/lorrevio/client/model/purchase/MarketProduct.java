package ru.lorrevio.client.model.purchase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A store product as the profile settings keep it: the JSON object it was read from, and whether
 * it is a subscription ("subscription", false when missing, as in {@link Product}).
 */
public class MarketProduct {

    public final boolean isSubscription;

    private final JSONObject json;

    public MarketProduct(JSONObject json) throws JSONException {
        this.json = new JSONObject(json.toString());
        this.isSubscription = json.optBoolean("subscription");
    }

    public JSONObject getJson() throws JSONException {
        return new JSONObject(json.toString());
    }
}
