// Stand-in for the old Facebook SDK's login session (a sign-in service whose old SDK is not
// served): no session is ever opened, so there is no active one.
package com.facebook;

public class Session {

    private Session() {
    }

    public static Session getActiveSession() {
        return null;
    }

    public boolean isOpened() {
        return false;
    }

    public String getAccessToken() {
        return null;
    }

    public void closeAndClearTokenInformation() {
    }
}
