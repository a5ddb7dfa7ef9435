/*
 * Dispatches androidx lifecycle events to a VisitorsViewPresenter. It either forwards to the base
 * presenter adapter's onLifecycle handler or calls onCreate on ON_CREATE.
 */
package ru.lorrevio.client.v3.mvp.visitors.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter_LifecycleAdapter;

public class VisitorsViewPresenter_LifecycleAdapter implements GeneratedAdapter {
    public final VisitorsViewPresenter mReceiver;

    public VisitorsViewPresenter_LifecycleAdapter(VisitorsViewPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        // With a null logger every call goes through; otherwise approveCall can decline a call,
        // which skips it.
        boolean hasLogger = logger != null;
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycle", 4)) {
                BaseLifecyclePresenter_LifecycleAdapter.__synthetic_onLifecycle(mReceiver, owner, event);
            }
            // The onAny pass returns here, so onCreate runs only in a non-onAny call carrying
            // ON_CREATE. Any other event does nothing.
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
        }
    }
}
