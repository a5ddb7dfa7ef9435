// Stand-in for the Flurry SDK's performance metric flags (see FlurryAgent).
package com.flurry.android;

public final class FlurryPerformance {

    public static final int NONE = 0;
    public static final int COLD_START = 1;
    public static final int SCREEN_TIME = 2;
    public static final int All = COLD_START | SCREEN_TIME;

    private FlurryPerformance() {
    }
}
