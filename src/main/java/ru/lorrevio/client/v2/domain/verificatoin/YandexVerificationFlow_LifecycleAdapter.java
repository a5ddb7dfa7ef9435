/*
 * Routes lifecycle events to a YandexVerificationFlow: ON_CREATE calls onCreated, ON_START calls
 * onStarted, and ON_DESTROY calls onDestroyInternal then onDestroyed, in that order. Every other
 * event is ignored.
 */
package ru.lorrevio.client.v2.domain.verificatoin;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class YandexVerificationFlow_LifecycleAdapter implements GeneratedAdapter {
    final YandexVerificationFlow mReceiver;

    public YandexVerificationFlow_LifecycleAdapter(YandexVerificationFlow receiver) {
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
            // approveCall lets each named method run once per event when a logger is given.
            // Without a logger the call is made unconditionally.
            if (!hasLogger || logger.approveCall("onDestroyInternal", 1)) {
                this.mReceiver.onDestroyInternal();
            }
            if (!hasLogger || logger.approveCall("onDestroyed", 1)) {
                this.mReceiver.onDestroyed();
            }
        } else if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreated", 1)) {
                this.mReceiver.onCreated();
            }
        } else if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStarted", 1)) {
                this.mReceiver.onStarted();
            }
        }
    }
}
