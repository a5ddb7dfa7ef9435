package ru.lorrevio.client.navigation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import unnamed.LifecycleClickListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MethodCallsLogger;

public class NavigationClickListener_LifecycleAdapter implements GeneratedAdapter {
    public final LifecycleClickListener listener;

    public NavigationClickListener_LifecycleAdapter(LifecycleClickListener listener) {
        this.listener = listener;
    }

    /**
     * When hasLogger is true no listener method is called. Otherwise reset runs on ON_RESUME, and
     * with a logger present only if logger.has("reset", 1) returns true.
     */
    @Override
    public void callMethods(LifecycleOwner owner,
                               Lifecycle.Event event, boolean hasLogger, MethodCallsLogger logger) {
        boolean hasReset = logger != null;
        if (hasLogger)  return;
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasReset || logger.has("reset", 1)) {
                listener.reset();
            }
        }
    }
}
