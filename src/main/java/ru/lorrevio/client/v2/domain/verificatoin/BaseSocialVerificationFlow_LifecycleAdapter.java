/*
 * Routes lifecycle events from a LifecycleOwner to a BaseSocialVerificationFlow through the
 * AndroidX GeneratedAdapter contract. Only ON_DESTROY is acted on, calling onDestroyInternal.
 */
package ru.lorrevio.client.v2.domain.verificatoin;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseSocialVerificationFlow_LifecycleAdapter implements GeneratedAdapter {
    final BaseSocialVerificationFlow mReceiver;

    public BaseSocialVerificationFlow_LifecycleAdapter(BaseSocialVerificationFlow receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY pass has no handler here.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger, approveCall returns false for a method already called for this event,
            // so it runs once even if several adapters reach it.
            if (!hasLogger || logger.approveCall("onDestroyInternal", 1)) {
                this.mReceiver.onDestroyInternal();
            }
        }
    }
}
