/*
 * Dispatches androidx.lifecycle events to a SocialUploadPhotosViewPresenter in two kinds of pass.
 * With onAny set, it only calls the base adapter's onLifecycle helper and returns. Otherwise it
 * calls onCreate for ON_CREATE and onDestroy for ON_DESTROY, and ignores other events.
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter_LifecycleAdapter;

public class SocialUploadPhotosViewPresenter_LifecycleAdapter implements GeneratedAdapter {
    public final SocialUploadPhotosViewPresenter mReceiver;

    public SocialUploadPhotosViewPresenter_LifecycleAdapter(SocialUploadPhotosViewPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        // A null logger means every matching call runs. Otherwise approveCall may decline a method
        // the logger has already recorded for this dispatch.
        boolean hasLogger = logger != null;
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycle", 4)) {
                BaseLifecyclePresenter_LifecycleAdapter.__synthetic_onLifecycle(mReceiver, owner, event);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
        // Events other than ON_CREATE and ON_DESTROY reach no call on this path.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
