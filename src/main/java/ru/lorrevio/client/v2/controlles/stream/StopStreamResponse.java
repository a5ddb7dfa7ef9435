/*
 * Handles the reply to a stop-stream request, which carries no body, and reports to an
 * ApiSuccessCallback bound by StreamController.stopStream. An error that cannot be resolved
 * unbinds the error callback and passes the error on. Success unbinds the success callback and
 * calls its no-argument onSuccess.
 */
package ru.lorrevio.client.v2.controlles.stream;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class StopStreamResponse extends BaseController.ControllerApiResponse<Void> {

    private final StreamController streamController;

    public StopStreamResponse(StreamController streamController, ViewMediator mediator) {
        streamController.super(mediator);
        this.streamController = streamController;

    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
        LogHelper.d(StreamController.TAG, "Stream stop error.");
        // A resolvable error returns before unbinding, so the callback stays bound and is not
        // notified from here.
        if (errorInfo.isResolvable()) {
            return;
        }
        Callbacks.ApiSuccessCallback callback =
                (Callbacks.ApiSuccessCallback) streamController.unbindStopStreamErrorCallback(this, Callbacks.ApiSuccessCallback.class);
        if (callback != null) {
            callback.onError(errorInfo);
        }
    }

    @Override
    public void onApiResponse(Void data) {
        LogHelper.d(StreamController.TAG, "Stream was stopped.");
        Callbacks.ApiSuccessCallback callback =
                (Callbacks.ApiSuccessCallback) streamController.unbindStopStreamSuccessCallback(this, Callbacks.ApiSuccessCallback.class);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
