/*
 * Forwards lifecycle events to one VkAuthenticator: ON_CREATE, ON_START, ON_RESUME and ON_DESTROY
 * each call the receiver method of the same name and then return. When a MethodCallsLogger is
 * supplied, its approveCall must agree before each call, which lets the lifecycle library avoid
 * invoking a method twice for one event.
 */
package ru.lorrevio.client.v2.domain.auth;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VkAuthenticator_LifecycleAdapter implements GeneratedAdapter {
    public final VkAuthenticator mReceiver;

    public VkAuthenticator_LifecycleAdapter(VkAuthenticator receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny do nothing, since the receiver is given no any-event handler here.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                this.mReceiver.onCreate();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.mReceiver.onStart();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                this.mReceiver.onResume();
            }

            return;
        }

        // ON_PAUSE and ON_STOP match no branch and fall through without a call.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                this.mReceiver.onDestroy();
            }

            return;
        }
    }
}
