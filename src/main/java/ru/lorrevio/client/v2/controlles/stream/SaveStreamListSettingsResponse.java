/*
 * Handles the reply to saving the stream list filter settings and reports the outcome through a
 * generic ApiCallback found via StreamController. An error that cannot be resolved unbinds the
 * error callback, logs the error text and passes the error on. Success unbinds the success
 * callback and reports success without any data.
 */
package ru.lorrevio.client.v2.controlles.stream;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class SaveStreamListSettingsResponse extends BaseController.ControllerApiResponse<IApiData> {

    private final StreamController streamController;

    public SaveStreamListSettingsResponse(StreamController streamController, ViewMediator mediator) {
        streamController.super(mediator);
        this.streamController = streamController;
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
        if (errorInfo.isResolvable()) {
            return;
        }
        // The lookup runs before logging, so the error line is written whether or not a callback
        // was bound.
        Callbacks.ApiCallback callback = (Callbacks.ApiCallback) streamController.unbindSaveStreamListSettingsErrorCallback(this, Callbacks.ApiCallback.class);
        LogHelper.e(StreamController.TAG, "Stream list settings saving error: " + errorInfo.toString());
        if (callback != null) {
            callback.onError(errorInfo);
        }
    }

    @Override
    public void onApiResponse(IApiData data) {
        LogHelper.d(StreamController.TAG, "Stream list settings saved!");
        Callbacks.ApiCallback callback = (Callbacks.ApiCallback) streamController.unbindSaveStreamListSettingsCallback(this, Callbacks.ApiCallback.class);
        if (callback != null) {
            // The server's IApiData reply is dropped; the callback always receives null as its
            // result.
            callback.onSuccess(null);
        }
    }
}
