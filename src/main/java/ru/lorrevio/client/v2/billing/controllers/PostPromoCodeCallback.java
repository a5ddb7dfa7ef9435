/*
 * Handles the response to BillingController.postPromoCode and turns it into PromoCodeCallback
 * calls. On success it reports the coin amount from the response. An unresolvable error is
 * reported as an invalid code. Each path first unbinds the caller's callback through
 * BillingController's static helpers and skips the call when that returns null.
 */
package ru.lorrevio.client.v2.billing.controllers;

import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.PromoCodeCallback;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.feature.promocode.data.remote.dto.IPromoCodeDto;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class PostPromoCodeCallback extends BaseController.ControllerApiResponse<IPromoCodeDto> {

    private final BillingController billingController;

    public PostPromoCodeCallback(BillingController billingController, ViewMediator mediator) {
        // ControllerApiResponse is an inner class of BaseController, so Java's qualified super
        // call needs the enclosing controller instance to construct it.
        billingController.super(mediator);
        this.billingController = billingController;
    }

    @Override
    public void onApiResponse(IPromoCodeDto value) {
        PromoCodeCallback callback = (PromoCodeCallback) BillingController.unbindPromoCodeCallback(billingController, this, PromoCodeCallback.class);
        if (callback != null) {
            callback.onPostPromoCodeSuccess(value.getCoins());
        }
    }

    @Override
    public void onBeforeErrorResolved(final ProcessErrorInfo error) {
        // Resolvable errors return without unbinding, so the caller's callback stays bound and a
        // later response or error can still reach it.
        if (error.isResolvable()) {
            return;
        }
        PromoCodeCallback callback = (PromoCodeCallback) BillingController.unbindPromoCodeCallbackOnError(billingController, this, PromoCodeCallback.class);
        if (callback != null) {
            callback.onInvalidPromoCode();
        }
    }

}
