/*
 * Relays lifecycle events from the framework to a GoogleAuthenticator. A call with onAny false and
 * an ON_DESTROY event invokes the receiver's onDestroy, and every other event is ignored. When a
 * MethodCallsLogger is passed, the call runs only if approveCall accepts "onDestroy" with call
 * type 1, which keeps one dispatch from repeating it.
 */
package ru.lorrevio.client.auth;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GoogleAuthenticator_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The authenticator that gets onDestroy, fixed at construction.
     */
    final GoogleAuthenticator mReceiver;

    public GoogleAuthenticator_LifecycleAdapter(GoogleAuthenticator googleAuthenticator) {
        this.mReceiver = googleAuthenticator;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        // Only destruction is routed here, matching the single lifecycle method that the
        // authenticator annotates.
        if (!onAny && event == Lifecycle.Event.ON_DESTROY) {
            if (!(methodCallsLogger != null)) {
                this.mReceiver.onDestroy();
                return;
            }
            if (methodCallsLogger.approveCall("onDestroy", 1)) {
                this.mReceiver.onDestroy();
            }
        }
    }
}
