/*
 * Handles the server's reply to a join-stream request for one stream id and routes it to the
 * StreamJoinCallback that StreamController bound to this response object. On success the callback
 * is unbound and given the full stream info. On an error that cannot be resolved, the error
 * callback is unbound and is told either that the stream does not exist or is given the raw error.
 */
package ru.lorrevio.client.v2.controlles.stream;

import ru.lorrevio.client.model.api.IStreamFullInfo;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class JoinStreamResponse extends BaseController.ControllerApiResponse<IStreamFullInfo> {

    private final StreamController streamController;
    /**
     * Kept only for the success log line; the request itself was already sent with this id by
     * StreamController.joinToStream.
     */
    private final int streamId;

    public JoinStreamResponse(StreamController streamController,
                       ViewMediator mediator,
                       int streamIdForRequest) {
        // ControllerApiResponse is an inner class of BaseController, so this qualified super call
        // makes streamController its enclosing instance.
        streamController.super(mediator);
        this.streamController = streamController;
        this.streamId = streamIdForRequest;
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
        // A resolvable error returns before anything is unbound, so the callback stays bound and
        // nothing is notified from this method.
        if (errorInfo.isResolvable()) {
            return;
        }

        Callbacks.StreamJoinCallback callback =
                (Callbacks.StreamJoinCallback) streamController.unbindJoinStreamErrorCallback(this, Callbacks.StreamJoinCallback.class);
        if (callback != null) {
            // The error type picks the branch: for example, 405 leads to onStreamNotExist, while
            // any other code, such as 500, goes to onError with the full error info.
            int errorCode = getErrorType();
            LogHelper.e(StreamController.TAG, "Get stream info error: " + errorCode);
            switch (errorCode) {
                // stream does not exist
                case 405:
                    callback.onStreamNotExist();
                    break;
                default:
                    callback.onError(errorInfo);
                    break;
            }
        }

    }

    @Override
    public void onApiResponse(IStreamFullInfo data) {
        LogHelper.d(StreamController.TAG, "Joined to stream: " + streamId);
        Callbacks.StreamJoinCallback callback =
                (Callbacks.StreamJoinCallback) streamController.unbindJoinStreamCallback(this, Callbacks.StreamJoinCallback.class);
        if (callback != null) {
            callback.onJoin(data);
        }
    }
}
