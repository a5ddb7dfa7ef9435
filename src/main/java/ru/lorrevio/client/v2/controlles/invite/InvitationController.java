/*
 * Fetches an invitation message for a screen and hands it to a caller's ApiCallback.
 * getInvitationMessage creates an InvitationMessageCallback tied to the mediator, starts the
 * network request with it and passes the caller's callback to bindAndExecute. When the request
 * finishes, the response callback looks up the caller's callback with unbindCallback and reports
 * either the message text or an error.
 */
package ru.lorrevio.client.v2.controlles.invite;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.holder.IMessageHolder;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class InvitationController extends BaseController {

    public final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public InvitationController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    public void getInvitationMessage(final ViewMediator mediator, Callbacks.ApiCallback callback) {
        InvitationMessageCallback invitationMessageCallback = new InvitationMessageCallback(this, mediator);
        // The network request is created before bindAndExecute runs, and it already holds the
        // response callback that later calls unbindCallback.
        bindAndExecute(mediator, callback, networkCallsManager.getInvitationMessage(invitationMessageCallback));
    }

    public static class InvitationMessageCallback extends BaseController.ControllerApiResponse<IMessageHolder> {

        private final InvitationController controller;

        public InvitationMessageCallback(InvitationController controller, ViewMediator mediator) {
            // ControllerApiResponse is an inner class of BaseController, so its constructor needs
            // an enclosing controller instance; the qualified super call supplies the one passed
            // in.
            controller.super(mediator);
            this.controller = controller;
        }

        @Override
        public void onApiResponse(IMessageHolder data) {
            // If unbindCallback yields null, the response is dropped and nobody is notified.
            Callbacks.ApiCallback callback = (Callbacks.ApiCallback) controller.unbindCallback(this, Callbacks.ApiCallback.class);
            if (callback != null) {
                if (data != null) {
                    callback.onSuccess(data.getMessage());
                } else {
                    // A missing payload is reported as an error with null info, so callers must
                    // accept onError(null).
                    callback.onError(null);
                }
            }
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            // Resolvable errors do not call unbindCallback, so the caller's callback stays bound
            // and gets no notice here.
            if (!errorInfo.isResolvable()) {
                Callbacks.ApiCallback callback = (Callbacks.ApiCallback) controller.unbindCallback(this, Callbacks.ApiCallback.class);
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        }
    }
}
