// Stand-in for the MyTracker analytics SDK (an outside service, not served by the registry): only
// the members the app's analytics endpoints call. Nothing is sent anywhere.
package com.my.tracker;

import android.app.Application;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public final class MyTracker {

    private static final MyTrackerConfig CONFIG = new MyTrackerConfig();
    private static final MyTrackerParams PARAMS = new MyTrackerParams();

    private MyTracker() {
    }

    public static MyTrackerConfig getTrackerConfig() {
        return CONFIG;
    }

    public static MyTrackerParams getTrackerParams() {
        return PARAMS;
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void initTracker(String sdkKey, Application application) {
    }

    public static void trackEvent(String name, Map<String, String> eventParams) {
    }

    public static void trackLoginEvent(String userId) {
    }

    public static void trackRegistrationEvent(String userId) {
    }

    public static void trackPurchaseEvent(JSONObject skuDetails, JSONObject purchaseData, String dataSignature) {
    }

    public static void onPurchasesUpdated(int responseCode, List<?> purchases) {
    }
}
