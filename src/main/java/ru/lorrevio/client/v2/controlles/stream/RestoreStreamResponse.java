/*
 * Handles the reply to a request that resumes the user's last stream and reports to the same
 * StartStreamCallback type that starting a new stream uses. Success unbinds the success callback
 * and passes the resumed stream's info to onStarted. An error that cannot be resolved unbinds the
 * error callback and reports either a streaming ban or the generic error.
 */
package ru.lorrevio.client.v2.controlles.stream;

import ru.lorrevio.client.model.api.IStreamFullInfo;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class RestoreStreamResponse extends BaseController.ControllerApiResponse<IStreamFullInfo> {

    private final StreamController streamController;

    public RestoreStreamResponse(StreamController streamController, ViewMediator mediator) {
        // The qualified super call ties this inner-class response to streamController as its
        // enclosing BaseController instance.
        streamController.super(mediator);
        this.streamController = streamController;
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
        LogHelper.d(StreamController.TAG, "Stream resume error.");
        // The log line runs before this check, so resolvable errors are logged too but leave the
        // callback bound and not notified.
        if (errorInfo.isResolvable()) {
            return;
        }
        Callbacks.StartStreamCallback callback =
                (Callbacks.StartStreamCallback) streamController.unbindRestoreStreamErrorCallback(this, Callbacks.StartStreamCallback.class);
        // A null result means no callback is bound for this response, and the outcome is then only
        // logged.
        if (callback != null) {
            // Only code 80 has its own branch here; unlike starting a stream, an already running
            // stream gets no special case and falls through to onError.
            switch (getErrorType()) {
                // streaming is banned
                case 80:
                    callback.onStreamBanned();
                    break;
                default:
                    callback.onError(errorInfo);
                    break;
            }
        }
    }

    @Override
    public void onApiResponse(IStreamFullInfo data) {
        LogHelper.d(StreamController.TAG, "Stream resumed.");
        Callbacks.StartStreamCallback callback =
                (Callbacks.StartStreamCallback) streamController.unbindRestoreStreamSuccessCallback(this, Callbacks.StartStreamCallback.class);
        if (callback != null) {
            callback.onStarted(data);
        }
    }
}
