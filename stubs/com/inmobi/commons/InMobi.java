// Stand-in for the InMobi SDK's entry point (an analytics/ads service not served): initializing
// does nothing, so no data leaves the app.
package com.inmobi.commons;

import android.content.Context;

public final class InMobi {

    private InMobi() {
    }

    public static void initialize(Context context, String appId) {
    }
}
