/*
 * Forwards lifecycle events to BaseLifecyclePresenter.onLifecycle, but only for calls flagged
 * onAny. All other calls return without doing anything.
 */
package ru.lorrevio.client.v3.mvp.common.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter for BaseLifecyclePresenter: every event goes to onLifecycle. The adapters of
 * its subclasses reach onLifecycle through __synthetic_onLifecycle.
 */
public class BaseLifecyclePresenter_LifecycleAdapter implements GeneratedAdapter {
  public final BaseLifecyclePresenter<?> mReceiver;

  public BaseLifecyclePresenter_LifecycleAdapter(BaseLifecyclePresenter<?> receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      // With a logger present, onLifecycle runs only when the logger approves this method and call
      // type. Without a logger it always runs.
      if (!hasLogger || logger.approveCall("onLifecycle", 4)) {
        __synthetic_onLifecycle(mReceiver, owner, event);
      }
      return;
    }
  }

  public static void __synthetic_onLifecycle(BaseLifecyclePresenter<?> receiver, LifecycleOwner owner,
      Lifecycle.Event event) {
    receiver.onLifecycle(owner, event);
  }
}
