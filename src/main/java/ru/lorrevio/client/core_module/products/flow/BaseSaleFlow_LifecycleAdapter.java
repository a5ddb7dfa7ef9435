/*
 * Forwards lifecycle events from a LifecycleOwner to a BaseSaleFlow and reacts only to ON_DESTROY,
 * by calling the flow's onLifeCycleDestroy.
 */
package ru.lorrevio.client.core_module.products.flow;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * A generated adapter to know about and call lifecycle observers.
 */
public class BaseSaleFlow_LifecycleAdapter implements GeneratedAdapter {

    public final BaseSaleFlow mReceiver;

    public BaseSaleFlow_LifecycleAdapter(final BaseSaleFlow mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // The receiver is called only when onAny is false, so the destroy hook never runs in the
        // onAny pass.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // When a logger is present, the hook runs only if the logger approves the call;
            // without a logger it always runs.
            if (!hasLogger || logger.approveCall("onLifeCycleDestroy", 1)) {
                mReceiver.onLifeCycleDestroy();
            }
        }
    }
}
