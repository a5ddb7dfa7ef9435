// Stand-in for the MyTracker SDK's configuration (see MyTracker): the setter the app calls.
package com.my.tracker;

public final class MyTrackerConfig {

    private boolean trackingLaunchEnabled;

    public MyTrackerConfig setTrackingLaunchEnabled(boolean enabled) {
        this.trackingLaunchEnabled = enabled;
        return this;
    }
}
