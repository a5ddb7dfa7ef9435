package ru.lorrevio.client.navigation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NavigationClickListener_LifecycleAdapter implements GeneratedAdapter {
    public final NavigationClickListener listener;

    public NavigationClickListener_LifecycleAdapter(NavigationClickListener listener) {
        this.listener = listener;
    }

    /**
     * When hasLogger is true no listener method is called. Otherwise reset runs on ON_RESUME, and
     * with a logger present only if logger.approveCall("reset", 1) returns true.
     */
    @Override
    public void callMethods(LifecycleOwner owner,
                               Lifecycle.Event event, boolean hasLogger, MethodCallsLogger logger) {
        boolean hasReset = logger != null;
        if (hasLogger)  return;
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasReset || logger.approveCall("reset", 1)) {
                listener.reset();
            }
        }
    }
}
