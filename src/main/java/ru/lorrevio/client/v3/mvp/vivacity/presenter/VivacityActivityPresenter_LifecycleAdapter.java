/*
 * Routes Android lifecycle events to a VivacityActivityPresenter: the any-event pass goes to the
 * onLifecycle handler shared with BaseLifecyclePresenter, and ON_CREATE calls the presenter's
 * onCreate.
 */
package ru.lorrevio.client.v3.mvp.vivacity.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter_LifecycleAdapter;

public class VivacityActivityPresenter_LifecycleAdapter implements GeneratedAdapter {
    public final VivacityActivityPresenter mReceiver;

    public VivacityActivityPresenter_LifecycleAdapter(VivacityActivityPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycle", 4)) {
                BaseLifecyclePresenter_LifecycleAdapter.__synthetic_onLifecycle(mReceiver,
                        owner, event);
            }
            // Returning here keeps the any-event pass from also firing onCreate, which runs only
            // in the pass for the specific event.
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
        }
    }
}
