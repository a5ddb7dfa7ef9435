// Stand-in for InMobi's analytics (a service not served): sessions and goals are not reported.
package com.inmobi.analytics;

import android.content.Context;

public final class InMobiAnalytics {

    private InMobiAnalytics() {
    }

    public static void startSession(Context context) {
    }

    public static void endSession() {
    }

    public static void reportCustomGoal(String goal) {
    }
}
