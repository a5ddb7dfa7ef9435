/*
 * Relays lifecycle events to ConsumePurchasesInteractorImpl, calling its onDestroy for ON_DESTROY
 * and ignoring every other event.
 */
package ru.lorrevio.client.billing;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ConsumePurchasesInteractorImpl_LifecycleAdapter implements GeneratedAdapter {
  public final ConsumePurchasesInteractorImpl receiver;

  public ConsumePurchasesInteractorImpl_LifecycleAdapter(ConsumePurchasesInteractorImpl receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    // Calls flagged onAny carry no work here, so ON_DESTROY with onAny true runs nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // With no logger the call always runs; with one, approveCall lets onDestroy run once per
      // event pass.
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        receiver.onDestroy();
      }
    }
  }
}
