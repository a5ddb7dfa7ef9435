/*
 * Handles the reply to a paged stream list request and reports it to a StreamListCallback bound by
 * StreamController.getStreams. An error that cannot be resolved unbinds the error callback, logs
 * the error and passes it on. Success unbinds the success callback and hands over the received
 * list unchanged.
 */
package ru.lorrevio.client.v2.controlles.stream;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamList;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class StreamListResponse extends BaseController.ControllerApiResponse<IStreamList> {

    private final StreamController streamController;

    public StreamListResponse(StreamController streamController, ViewMediator mediator) {
        streamController.super(mediator);
        this.streamController = streamController;
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
        // A resolvable error returns before unbinding, so the callback stays bound and is not
        // notified from here.
        if (errorInfo.isResolvable()) {
            return;
        }
        // The lookup runs before logging, so the error is logged even when no callback is bound.
        Callbacks.StreamListCallback callback = (Callbacks.StreamListCallback) streamController.unbindStreamListErrorCallback(this, Callbacks.StreamListCallback.class);
        LogHelper.e(StreamController.TAG, "Stream list receiving error: " + errorInfo.toString());
        if (callback != null) {
            callback.onError(errorInfo);
        }
    }

    @Override
    public void onApiResponse(IStreamList data) {
        LogHelper.d(StreamController.TAG, "Stream list received");
        Callbacks.StreamListCallback callback = (Callbacks.StreamListCallback) streamController.unbindStreamListCallback(this, Callbacks.StreamListCallback.class);
        if (callback != null) {
            callback.onStreamListReceived(data);
        }
    }
}
