/*
 * Handles the reply to a start-stream request and reports it to a StartStreamCallback bound by
 * StreamController.startStream. The access type and private viewer id given to the request are
 * kept only so the success log can show them. On an error that cannot be resolved, the error
 * callback is unbound and told of a streaming ban, of a stream already running (with the server's
 * message), or of any other error. On success the new stream's info goes to onStarted.
 */
package ru.lorrevio.client.v2.controlles.stream;

import ru.lorrevio.client.model.api.IStreamFullInfo;
import ru.lorrevio.client.model.api.StreamAccessType;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class StartStreamResponse extends BaseController.ControllerApiResponse<IStreamFullInfo> {

    private final StreamController streamController;

    /**
     * Must be non-null, because the success log calls name() on it.
     */
    private final StreamAccessType accessType;
    private final int privateViewerId;

    public StartStreamResponse(StreamController streamController,
                        ViewMediator mediator,
                        StreamAccessType type,
                        int viewerId) {
        // The qualified super call ties this inner-class response to streamController as its
        // enclosing BaseController instance.
        streamController.super(mediator);
        this.streamController = streamController;

        this.accessType = type;
        this.privateViewerId = viewerId;
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
        LogHelper.d(StreamController.TAG, "Start stream error.");
        // A resolvable error returns before unbinding, so the callback stays bound and is not
        // notified from here.
        if (errorInfo.isResolvable()) {
            return;
        }
        Callbacks.StartStreamCallback callback =
                (Callbacks.StartStreamCallback) streamController.unbindStartStreamErrorCallback(this, Callbacks.StartStreamCallback.class);
        if (callback != null) {
            // For example, type 1678 calls onStreamAlreadyStarted with getErrorMessage(), passing
            // on the server's text. Type 80 passes no message, and any other type hands over the
            // whole ProcessErrorInfo.
            switch (getErrorType()) {
                // streaming is banned
                case 80:
                    callback.onStreamBanned();
                    break;
                // another stream is already running
                case 1678:
                    callback.onStreamAlreadyStarted(getErrorMessage());
                    break;
                default:
                    callback.onError(errorInfo);
                    break;
            }
        }

    }

    @Override
    public void onApiResponse(IStreamFullInfo data) {
        LogHelper.d(StreamController.TAG, "Stream has been started: accessType = " + accessType.name()
                    + ", privateViewerId = " + privateViewerId);
        // Unbound through the success accessor, which pairs with unbindStartStreamErrorCallback
        // used on the error path.
        Callbacks.StartStreamCallback callback =
                (Callbacks.StartStreamCallback) streamController.unbindStartStreamSuccessCallback(this, Callbacks.StartStreamCallback.class);
        if (callback != null) {
            callback.onStarted(data);
        }
    }
}
