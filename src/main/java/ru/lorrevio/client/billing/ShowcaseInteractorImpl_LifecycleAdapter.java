/*
 * Hooks a ShowcaseInteractorImpl into the androidx generated-adapter lifecycle dispatch, so a
 * destroy event calls its onDestroy while on-any dispatches do nothing.
 */
package ru.lorrevio.client.billing;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ShowcaseInteractorImpl_LifecycleAdapter implements GeneratedAdapter {
    public final ShowcaseInteractorImpl interactor;

    public ShowcaseInteractorImpl_LifecycleAdapter(ShowcaseInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // No logger means the call always runs; when a logger is given, its approveCall result for
        // onDestroy can stop it.
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
            this.interactor.onDestroy();
        }
    }
}
