/*
 * Forwards lifecycle events to the streaming interactor: ON_RESUME calls onResume, ON_PAUSE calls
 * onPause, and all other events, including the catch-all dispatch, are ignored. When a logger is
 * passed, each call runs only if the logger approves that method name and flag.
 */
package ru.lorrevio.client.v3.domain.interactors.stream;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class StreamingInteractor_LifecycleAdapter implements GeneratedAdapter {
  final StreamingInteractor mReceiver;

  public StreamingInteractor_LifecycleAdapter(StreamingInteractor receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    if (onAny) {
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
      return;
    }
  }
}
