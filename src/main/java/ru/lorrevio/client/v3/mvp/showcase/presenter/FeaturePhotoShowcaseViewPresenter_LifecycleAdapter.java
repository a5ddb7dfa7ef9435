/*
 * Routes Android lifecycle events to FeaturePhotoShowcaseViewPresenter. The catch-all pass goes to
 * the base presenter's onLifecycle handler, and only ON_CREATE reaches the presenter's own
 * onCreate().
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter_LifecycleAdapter;

public class FeaturePhotoShowcaseViewPresenter_LifecycleAdapter implements GeneratedAdapter {
    public final FeaturePhotoShowcaseViewPresenter mReceiver;

    public FeaturePhotoShowcaseViewPresenter_LifecycleAdapter(FeaturePhotoShowcaseViewPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // An onAny pass returns right after the catch-all handler, so event-specific methods run
        // only on the separate call where onAny is false.
        if (onAny) {
            // With a null logger every call runs; otherwise approveCall must return true first.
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
