// Stand-in for the old Crashlytics SDK (a crash reporting service, not served): starting it does
// nothing, so no crash report leaves the app.
package com.crashlytics.android;

import android.content.Context;

public final class Crashlytics {

    private Crashlytics() {
    }

    public static void start(Context context) {
    }
}
