/*
 * Relays lifecycle events to the wrapped PaymentsRepositoryImpl, reaching only its onDestroy and
 * returning early for any on-any dispatch.
 */
package ru.lorrevio.client.billing;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.b;

import unnamed.CallLogger;
import unnamed.LifecycleSource;

public class PaymentsRepositoryImpl_LifecycleAdapter implements b {
    public final PaymentsRepositoryImpl repository;

    public PaymentsRepositoryImpl_LifecycleAdapter(PaymentsRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void a(LifecycleSource owner, Lifecycle.Event event, boolean onAny, CallLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // With no logger the call always runs; otherwise the logger's approveCall answer for
        // onDestroy decides whether it runs.
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
            this.repository.onDestroy();
        }
    }
}
