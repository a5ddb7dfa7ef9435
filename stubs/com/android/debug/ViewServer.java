package com.android.debug;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ViewServer debug helper (serves the window hierarchy to the hierarchy viewer
 * on debug builds). Not served by any repository; this one keeps the registered windows and the
 * focused one but serves nothing. The app turns it on only when MambaApplication says so.
 */
public class ViewServer {

    private static ViewServer sServer;

    private final List<Activity> mWindows = new ArrayList<>();
    private Activity mFocusedWindow;

    public static synchronized ViewServer get(Context context) {
        if (sServer == null) {
            sServer = new ViewServer();
        }
        return sServer;
    }

    public synchronized void addWindow(Activity activity) {
        if (!mWindows.contains(activity)) {
            mWindows.add(activity);
        }
    }

    public synchronized void removeWindow(Activity activity) {
        mWindows.remove(activity);
        if (mFocusedWindow == activity) {
            mFocusedWindow = null;
        }
    }

    public synchronized void setFocusedWindow(Activity activity) {
        mFocusedWindow = activity;
    }
}
