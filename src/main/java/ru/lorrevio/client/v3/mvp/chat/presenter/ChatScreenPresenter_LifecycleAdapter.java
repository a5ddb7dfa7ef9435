package ru.lorrevio.client.v3.mvp.chat.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter_LifecycleAdapter;

public class ChatScreenPresenter_LifecycleAdapter implements GeneratedAdapter {
    final ChatScreenPresenter mReceiver;

    public ChatScreenPresenter_LifecycleAdapter(ChatScreenPresenter receiver) {
        this.mReceiver = receiver;
    }

    /**
     * The onAny pass sends every event to the shared onLifecycle handler (the presenter has no
     * handler of its own: no onCreate).
     */
    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // With a logger, approveCall lets each handler run at most once per event. Without a
            // logger, the call always runs.
            if (!hasLogger || logger.approveCall("onLifecycle", 4)) {
                BaseLifecyclePresenter_LifecycleAdapter.__synthetic_onLifecycle(this.mReceiver, owner, event);
            }
        }
    }
}
