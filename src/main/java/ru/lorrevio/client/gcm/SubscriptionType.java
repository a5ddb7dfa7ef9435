/*
 * Enumerates subscription kinds, each with a string code and a numeric value. A static table keyed
 * by code, built from every constant, lets fromCode and fromBundle turn a received string back
 * into a constant. Anything unmatched falls back to SUBSCRIPTION_NONE.
 */
package ru.lorrevio.client.gcm;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum SubscriptionType {
    SUBSCRIPTION_VISITORS("visit", 0),
    SUBSCRIPTION_MESSAGES("message_text", 1),
    SUBSCRIPTION_WINKS("message_wink", 2),
    SUBSCRIPTION_GIFTS("message_gift", 3),
    @Deprecated
    SUBSCRIPTION_NOTIFICATIONS("notification", 4),
    @Deprecated
    SUBSCRIPTION_CONTACT_LIMIT_RESTORED("contact_limit_restored", 5),
    SUBSCRIPTION_CAMPAIGN("campaign", 6),
    SUBSCRIPTION_NONE("none", 7),
    SUBSCRIPTION_FAVORITE("favorite", 8),
    SUBSCRIPTION_SERVICE_DELIVERY_STATUS("service_delivery_status", 9),
    SUBSCRIPTION_INCOMING_CALL("incoming_call", 10)
    ;

    /**
     * Built once from values(), so every constant, deprecated ones included, can be found by its
     * code; the map is wrapped as unmodifiable, so any later put throws.
     */
    public static final Map<String, SubscriptionType> sSubscriptionTypesMap
            = Collections.unmodifiableMap(new HashMap<String, SubscriptionType>() {{
        for (SubscriptionType type : SubscriptionType.values()) {
            put(codeOf(type), type);
        }
    }});

    private final String mCode;
    /**
     * Numeric value given per constant, 0 to 10 in declaration order.
     */
    private final int mValue;

    SubscriptionType(String code, int value) {
        this.mCode = code;
        this.mValue = value;
    }

    /**
     * Returns a new array on each call and lists the constants by hand, so a newly added constant
     * must also be added here.
     */
    public static SubscriptionType[] getAllTypes() {
        return new SubscriptionType[]{
                SUBSCRIPTION_VISITORS,
                SUBSCRIPTION_MESSAGES,
                SUBSCRIPTION_WINKS,
                SUBSCRIPTION_GIFTS,
                SUBSCRIPTION_NOTIFICATIONS,
                SUBSCRIPTION_CONTACT_LIMIT_RESTORED,
                SUBSCRIPTION_CAMPAIGN,
                SUBSCRIPTION_NONE,
                SUBSCRIPTION_FAVORITE,
                SUBSCRIPTION_SERVICE_DELIVERY_STATUS,
                SUBSCRIPTION_INCOMING_CALL
        };
    }

    public static String codeOf(SubscriptionType type) {
        return type.mCode;
    }

    public static SubscriptionType fromBundle(Bundle args) {
        return fromCode(args.getString("type"));
    }

    /**
     * A null or unknown code maps to SUBSCRIPTION_NONE; for example "wink" gives NONE, because the
     * winks code is "message_wink".
     */
    public static SubscriptionType fromCode(String code) {
        SubscriptionType subscriptionType = sSubscriptionTypesMap.get(code);
        return subscriptionType != null ? subscriptionType : SUBSCRIPTION_NONE;
    }

    public static boolean isVisitorsOrWinks(SubscriptionType subscriptionType) {
        return SUBSCRIPTION_VISITORS == subscriptionType
                || SUBSCRIPTION_WINKS == subscriptionType;
    }

    public String getCode() {
        return mCode;
    }

    public int getValue() {
        return mValue;
    }
}
