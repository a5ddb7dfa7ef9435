// Stand-in for the Huawei AppGallery install-referrer SDK's listener (a store service, not served by
// the registry): the Branch SDK's AppGallery referrer class implements it, and the JVM (unlike Android)
// loads it when Branch reads that class's timestamps at session start. The SDK's client is absent, so
// Branch sees no AppGallery and never connects.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
