/*
 * Routes lifecycle events for a FingerprintViewPresenter to its handlers. When onAny is set, it
 * forwards to the base adapter's shared onLifecycle handler and returns. Otherwise ON_RESUME and
 * ON_PAUSE go to onResume and onPause, and any other event is ignored. When a logger is passed,
 * each call runs only if the logger approves its name; without a logger, every matching call runs.
 */
package ru.lorrevio.client.v3.mvp.fingerprint.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter_LifecycleAdapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FingerprintViewPresenter_LifecycleAdapter implements GeneratedAdapter {
  public final FingerprintViewPresenter mReceiver;

  public FingerprintViewPresenter_LifecycleAdapter(FingerprintViewPresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      if (!hasLogger || logger.approveCall("onLifecycle", 4)) {
        BaseLifecyclePresenter_LifecycleAdapter.__synthetic_onLifecycle(mReceiver, owner, event);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        mReceiver.onResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        mReceiver.onPause();
      }
    }
  }
}
