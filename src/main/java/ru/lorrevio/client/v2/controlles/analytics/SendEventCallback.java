/*
 * Handles the result of one analytics event request and passes it on to the caller's ApiCallback.
 * On success or on an error that cannot be resolved, it takes that callback back from
 * AnalyticsController, which also unbinds it, and notifies it if one was still bound.
 */
package ru.lorrevio.client.v2.controlles.analytics;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class SendEventCallback extends BaseController.ControllerApiResponse<IApiData> {

    private final AnalyticsController analyticsController;

    public SendEventCallback(AnalyticsController analyticsController, ViewMediator viewMediator) {
        // ControllerApiResponse is an inner class of BaseController, so its constructor must be
        // called on the enclosing controller instance.
        analyticsController.super(viewMediator);
        this.analyticsController = analyticsController;
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo error) {
        // Resolvable errors are ignored here, and the caller's callback stays bound.
        if (!error.isResolvable()) {
            Callbacks.ApiCallback apiCallback = (Callbacks.ApiCallback) analyticsController.releaseErrorCallback(this, Callbacks.ApiCallback.class);
            LogHelper.e(AnalyticsController.TAG, "Failed to send coubstate event: " + error.toString());
            // The release can return null, so the callback is null-checked before use.
            if (apiCallback != null) {
                apiCallback.onError(error);
            }
        }
    }

    @Override
    public void onApiResponse(IApiData item) {
        LogHelper.d(AnalyticsController.TAG, "Coubstate event successfully sent!");
        Callbacks.ApiCallback apiCallback = (Callbacks.ApiCallback) analyticsController.releaseSuccessCallback(this, Callbacks.ApiCallback.class);
        if (apiCallback != null) {
            // The response payload is not forwarded; success is reported with a null value.
            apiCallback.onSuccess(null);
        }
    }
}
