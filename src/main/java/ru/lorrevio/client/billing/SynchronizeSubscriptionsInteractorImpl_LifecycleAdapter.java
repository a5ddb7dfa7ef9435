/*
 * Passes lifecycle events to the wrapped SynchronizeSubscriptionsInteractorImpl, whose onDestroy
 * is the only method it can invoke, and returns early for on-any dispatches.
 */
package ru.lorrevio.client.billing;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.b;

import unnamed.CallLogger;
import unnamed.LifecycleSource;

public class SynchronizeSubscriptionsInteractorImpl_LifecycleAdapter implements b {
    public final SynchronizeSubscriptionsInteractorImpl interactor;

    public SynchronizeSubscriptionsInteractorImpl_LifecycleAdapter(SynchronizeSubscriptionsInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void a(LifecycleSource owner, Lifecycle.Event event, boolean onAny, CallLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // Only ON_DESTROY reaches the interactor, and only if there is no logger or the logger's
        // approveCall for onDestroy returns true.
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
            this.interactor.onDestroy();
        }
    }
}
