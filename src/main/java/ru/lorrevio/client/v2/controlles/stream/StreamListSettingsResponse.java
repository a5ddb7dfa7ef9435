/*
 * Handles the reply to a request for the stream list filter settings and reports to a
 * StreamListSettingsCallback bound by StreamController.getStreamListSettings. Success unbinds the
 * callback and splits the reply holder into its settings and its fields. An error that cannot be
 * resolved unbinds the error callback, then logs and forwards the error.
 */
package ru.lorrevio.client.v2.controlles.stream;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamListSettingsHolder;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class StreamListSettingsResponse extends BaseController.ControllerApiResponse<IStreamListSettingsHolder> {

    private final StreamController streamController;

    public StreamListSettingsResponse(StreamController streamController, ViewMediator mediator) {
        streamController.super(mediator);
        this.streamController = streamController;
    }

    @Override
    public void onApiResponse(IStreamListSettingsHolder data) {
        LogHelper.d(StreamController.TAG, "Stream list settings received");
        Callbacks.StreamListSettingsCallback callback = (Callbacks.StreamListSettingsCallback) streamController.unbindStreamListSettingsCallback(this, Callbacks.StreamListSettingsCallback.class);
        if (callback != null) {
            // The holder is read without a null check, so a successful reply is expected to carry
            // one.
            callback.onStreamListSettingsReceived(data.getSettings(), data.getFields());
        }
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
        // A resolvable error returns before unbinding, so the callback stays bound and is not
        // notified from here.
        if (errorInfo.isResolvable()) {
            return;
        }
        Callbacks.StreamListSettingsCallback callback = (Callbacks.StreamListSettingsCallback) streamController.unbindStreamListSettingsErrorCallback(this, Callbacks.StreamListSettingsCallback.class);
        LogHelper.e(StreamController.TAG, "Stream list settings receiving error: " + errorInfo.toString());
        if (callback != null) {
            callback.onError(errorInfo);
        }
    }
}
