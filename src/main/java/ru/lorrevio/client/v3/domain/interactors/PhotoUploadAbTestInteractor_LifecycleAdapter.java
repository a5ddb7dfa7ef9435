/*
 * Forwards lifecycle events from a LifecycleOwner to the wrapped PhotoUploadAbTestInteractor. Only
 * ON_DESTROY is acted on, by calling its onDestroy, and every other event is ignored.
 */
package ru.lorrevio.client.v3.domain.interactors;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter for PhotoUploadAbTestInteractor
 */
public class PhotoUploadAbTestInteractor_LifecycleAdapter implements GeneratedAdapter {

    public final PhotoUploadAbTestInteractor mObj;

    public PhotoUploadAbTestInteractor_LifecycleAdapter(PhotoUploadAbTestInteractor obj) {
        mObj = obj;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass has no handler here, so it returns before the event is checked.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // When a logger is given, approveCall can refuse a second call of the same method.
            // With no logger, onDestroy always runs.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mObj.onDestroy();
            }
            return;
        }
    }
}
