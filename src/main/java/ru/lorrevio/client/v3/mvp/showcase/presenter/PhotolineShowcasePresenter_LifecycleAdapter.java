/*
 * Dispatches lifecycle callbacks to PhotolineShowcasePresenter. Catch-all passes go to the base
 * presenter's shared onLifecycle handler, and ON_CREATE goes to the presenter's onCreate().
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter_LifecycleAdapter;

public class PhotolineShowcasePresenter_LifecycleAdapter implements GeneratedAdapter {
    public final PhotolineShowcasePresenter mReceiver;

    public PhotolineShowcasePresenter_LifecycleAdapter(PhotolineShowcasePresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returning right after the catch-all handler keeps one pass from also triggering
        // onCreate. ON_CREATE is handled on the call where onAny is false.
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycle", 4)) {
                BaseLifecyclePresenter_LifecycleAdapter.__synthetic_onLifecycle(mReceiver, owner, event);
            }
            return;
        }
        // With onAny false, every event other than ON_CREATE does nothing here.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
        }
    }
}
