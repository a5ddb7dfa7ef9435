// Stand-in for the Xiaomi GetApps install-referrer SDK's listener (a store service, not served by the
// registry): the AppsFlyer SDK's Xiaomi referrer class implements it, and the JVM (unlike Android)
// loads it when the SDK starts. The SDK's client is absent, so AppsFlyer finds no Xiaomi referrer
// and never connects.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
