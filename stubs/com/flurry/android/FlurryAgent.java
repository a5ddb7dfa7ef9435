// Stand-in for the Flurry analytics SDK (an outside service, not served by the registry): only the
// members the app calls. It keeps its settings and sessions in memory and sends nothing.
package com.flurry.android;

import android.content.Context;

import java.util.Map;

/**
 * Keeps only the key passed to Builder.build and a count of open sessions. logEvent and the other
 * builder settings do nothing here, while the Flurry agent records and sends events.
 */
public final class FlurryAgent {

    private static String apiKey;
    private static int openSessions;

    private FlurryAgent() {
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
    }

    public static void onStartSession(Context context, String key) {
        openSessions++;
    }

    public static void onEndSession(Context context) {
        if (openSessions > 0) {
            openSessions--;
        }
    }

    public static final class Builder {

        private boolean captureUncaughtExceptions;
        private boolean includeBackgroundSessionsInMetrics;
        private boolean logEnabled;
        private int logLevel;
        private int performanceMetrics;

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            captureUncaughtExceptions = capture;
            return this;
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean include) {
            includeBackgroundSessionsInMetrics = include;
            return this;
        }

        public Builder withLogEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        public Builder withLogLevel(int level) {
            logLevel = level;
            return this;
        }

        public Builder withPerformanceMetrics(int metrics) {
            performanceMetrics = metrics;
            return this;
        }

        public void build(Context context, String key) {
            apiKey = key;
        }
    }
}
