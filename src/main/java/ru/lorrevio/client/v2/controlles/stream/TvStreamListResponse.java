/*
 * Handles the reply to a paged TV stream list request; it mirrors the ordinary list handling but
 * unbinds through the TV accessors of StreamController. An error that cannot be resolved is logged
 * and passed to onError, and success passes the list to onStreamListReceived.
 */
package ru.lorrevio.client.v2.controlles.stream;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamList;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class TvStreamListResponse extends BaseController.ControllerApiResponse<IStreamList> {

    private final StreamController streamController;

    public TvStreamListResponse(StreamController streamController, ViewMediator mediator) {
        streamController.super(mediator);
        this.streamController = streamController;
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
        if (errorInfo.isResolvable()) {
            // A resolvable error returns before unbinding, so the callback stays bound and is not
            // notified from here.
            return;
        }
        Callbacks.StreamListCallback callback = (Callbacks.StreamListCallback) streamController.unbindTvStreamListErrorCallback(this, Callbacks.StreamListCallback.class);
        // Uses the same log message as the ordinary list, so the two requests cannot be told apart
        // in the log.
        LogHelper.e(StreamController.TAG, "Stream list receiving error: " + errorInfo.toString());
        if (callback != null) {
            callback.onError(errorInfo);
        }
    }

    @Override
    public void onApiResponse(IStreamList data) {
        LogHelper.d(StreamController.TAG, "Stream list received");
        Callbacks.StreamListCallback callback = (Callbacks.StreamListCallback) streamController.unbindTvStreamListCallback(this, Callbacks.StreamListCallback.class);
        if (callback != null) {
            callback.onStreamListReceived(data);
        }
    }
}
