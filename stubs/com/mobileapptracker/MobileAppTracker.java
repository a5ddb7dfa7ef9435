// Stand-in for the MobileAppTracker SDK (install/event attribution, a service not served):
// installs and actions are not tracked.
package com.mobileapptracker;

import android.content.Context;

public class MobileAppTracker {

    public MobileAppTracker(Context context, String advertiserId, String conversionKey) {
    }

    public void trackInstall() {
    }

    public void trackAction(String action) {
    }

    public void setAllowDuplicates(boolean allow) {
    }

    public void setDebugMode(boolean debug) {
    }
}
