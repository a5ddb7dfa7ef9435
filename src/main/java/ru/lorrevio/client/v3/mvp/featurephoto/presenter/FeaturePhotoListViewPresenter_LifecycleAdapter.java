/*
 * Forwards lifecycle events to a FeaturePhotoListViewPresenter. In an any-event pass,
 * callMethods() runs the shared onLifecycle hook through BaseLifecyclePresenter_LifecycleAdapter
 * and returns. In a normal pass it calls onCreate() for ON_CREATE and does nothing for other
 * events.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter_LifecycleAdapter;

public class FeaturePhotoListViewPresenter_LifecycleAdapter implements GeneratedAdapter {
    public final FeaturePhotoListViewPresenter mReceiver;

    public FeaturePhotoListViewPresenter_LifecycleAdapter(FeaturePhotoListViewPresenter receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // With a null logger every call runs; otherwise approveCall() decides, which keeps a
            // method reached through several adapters from running twice for one event.
            if (!hasLogger || logger.approveCall("onLifecycle", 4)) {
                BaseLifecyclePresenter_LifecycleAdapter.__synthetic_onLifecycle(mReceiver, owner, event);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
        }
    }
}
