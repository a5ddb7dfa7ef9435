/*
 * Relays lifecycle events from the framework to a FacebookAuthenticator. A call with onAny false
 * and an ON_START event invokes the receiver's onStart, and every other event is ignored. If a
 * MethodCallsLogger is passed, the call runs only when approveCall accepts the "onStart" name with
 * call type 1, so a method already recorded for this dispatch is not run again.
 */
package ru.lorrevio.client.auth;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FacebookAuthenticator_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The authenticator that gets the forwarded calls, fixed at construction.
     */
    final FacebookAuthenticator mReceiver;

    public FacebookAuthenticator_LifecycleAdapter(FacebookAuthenticator facebookAuthenticator) {
        this.mReceiver = facebookAuthenticator;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        // Only this one event is routed, and the onAny pass never matches, so a single dispatch
        // can reach onStart at most once through this adapter.
        if (!onAny && event == Lifecycle.Event.ON_START) {
            if (!(methodCallsLogger != null)) {
                this.mReceiver.onStart();
                return;
            }
            if (methodCallsLogger.approveCall("onStart", 1)) {
                this.mReceiver.onStart();
            }
        }
    }
}
