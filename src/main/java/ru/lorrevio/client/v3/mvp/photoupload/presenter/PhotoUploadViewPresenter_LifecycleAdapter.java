/*
 * Routes androidx.lifecycle events to a PhotoUploadViewPresenter in two kinds of pass. When onAny
 * is set, it only forwards to the base presenter adapter's onLifecycle helper. Otherwise it calls
 * onCreate on ON_CREATE and onDestroy on ON_DESTROY, and does nothing for other events.
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter_LifecycleAdapter;

public class PhotoUploadViewPresenter_LifecycleAdapter implements GeneratedAdapter {
    public final PhotoUploadViewPresenter mReceiver;

    public PhotoUploadViewPresenter_LifecycleAdapter(PhotoUploadViewPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        // With no logger, every matching call runs. With one, approveCall can refuse a method the
        // logger has already recorded, so the method is not run twice.
        boolean hasLogger = logger != null;
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycle", 4)) {
                BaseLifecyclePresenter_LifecycleAdapter.__synthetic_onLifecycle(mReceiver, owner, event);
            }
            // Returning here keeps onCreate and onDestroy out of the onAny pass.
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
