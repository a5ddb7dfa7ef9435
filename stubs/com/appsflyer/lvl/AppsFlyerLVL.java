// Stand-in for AppsFlyer's licence-verification add-on (a separate library that this build doesn't
// have and the registry doesn't serve): the AppsFlyer SDK's listener class implements its
// resultListener, and the JVM (unlike Android) loads that interface when the SDK starts. A licence
// check here always refuses: checkLicense answers the caller's listener with a failure.
package com.appsflyer.lvl;

import android.content.Context;

public class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new UnsupportedOperationException("AppsFlyer licence verification is not available"));
    }
}
