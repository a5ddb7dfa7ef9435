/*
 * Passes lifecycle events on to the presenter. On the onAny pass every event goes to the shared
 * onLifecycle handler; on the other pass only ON_DESTROY reaches the presenter's onDestroy.
 */
package ru.lorrevio.client.v3.mvp.content.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter_LifecycleAdapter;

public class ChooseContentViewPresenter_LifecycleAdapter implements GeneratedAdapter {
    final ChooseContentViewPresenter mReceiver;

    public ChooseContentViewPresenter_LifecycleAdapter(ChooseContentViewPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        // With no logger, every matching handler runs; with a logger, each call runs only if
        // approveCall allows it.
        boolean hasLogger = logger != null;
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycle", 4)) {
                BaseLifecyclePresenter_LifecycleAdapter.__synthetic_onLifecycle(this.mReceiver, owner, event);
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                this.mReceiver.onDestroy();
            }
        }
    }
}
