/*
 * Routes the AndroidX lifecycle events of an owner to the matching callbacks of one
 * VkVerificationFlow. Create, start, resume and destroy each call their method, and every other
 * event does nothing. When a MethodCallsLogger is passed, a callback runs only if approveCall
 * returns true for its method name. Without a logger, every matching callback runs.
 */
package ru.lorrevio.client.v2.domain.verificatoin;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VkVerificationFlow_LifecycleAdapter implements GeneratedAdapter {
    public final VkVerificationFlow verificationFlow;

    public VkVerificationFlow_LifecycleAdapter(VkVerificationFlow verificationFlow) {
        this.verificationFlow = verificationFlow;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing here is bound to ON_ANY, so the any-event pass returns at once.
        if (onAny) {
            return;
        }
        // On destroy, onDestroyInternal runs before onDestroyed.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroyInternal", 1)) {
                this.verificationFlow.onDestroyInternal();
            }
            if (!hasLogger || logger.approveCall("onDestroyed", 1)) {
                this.verificationFlow.onDestroyed();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreated", 1)) {
                this.verificationFlow.onCreated();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStarted", 1)) {
                this.verificationFlow.onStarted();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResumed", 1)) {
                this.verificationFlow.onResumed();
            }
        }
    }
}
