/*
 * Forwards lifecycle events to the support form presenter. The catch-all dispatch goes to the base
 * presenter's onLifecycle with the owner and event, ON_CREATE calls onCreate, ON_DESTROY calls
 * onDestroy, and other events do nothing.
 */
package ru.lorrevio.client.v3.mvp.support_form.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter_LifecycleAdapter;

public class SupportFormPresenter_LifecycleAdapter implements GeneratedAdapter {
  final SupportFormPresenter mReceiver;

  public SupportFormPresenter_LifecycleAdapter(SupportFormPresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    if (onAny) {
      // The catch-all call is approved under its own flag, distinct from the one used for onCreate
      // and onDestroy, and it returns before the specific event checks run.
      if (!hasLogger || logger.approveCall("onLifecycle", 1 << 2)) {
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
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
      return;
    }
  }
}
