/*
 * Handles the response to BillingController.requestPayment and reports it to the caller's
 * ApiCallback. It unbinds that callback through BillingController's static helpers and skips the
 * call when they return null. Unresolvable errors go to onError, resolvable ones are ignored, and
 * success calls onSuccess.
 */
package ru.lorrevio.client.v2.billing.controllers;

import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class RequestPaymentCallback extends BaseController.ControllerApiResponse<IApiData> {

    private final BillingController billingController;

    public RequestPaymentCallback(BillingController billingController, ViewMediator mediator) {
        // ControllerApiResponse is an inner class of BaseController, so the qualified super call
        // binds it to this controller.
        billingController.super(mediator);
        this.billingController = billingController;
    }

    @Override
    public void onBeforeErrorResolved(final ProcessErrorInfo error) {
        // Resolvable errors leave the callback bound, so it can still be reached by whatever
        // arrives afterwards.
        if (!error.isResolvable()) {
            ApiCallback callback = (ApiCallback) BillingController.unbindApiCallbackOnError(billingController, this, ApiCallback.class);
            if (callback != null) {
                callback.onError(error);
            }
        }
    }

    @Override
    public void onApiResponse(IApiData value) {
        ApiCallback callback = (ApiCallback) BillingController.unbindApiCallback(billingController, this, ApiCallback.class);
        if (callback != null) {
            // The response body is not forwarded; the caller learns only that the payment request
            // succeeded.
            callback.onSuccess(null);
        }
    }
}
