/*
 * Turns the mini-profile response for VipStatusController into VIP status events and records the
 * flag in the account gateway. On a non-null response, it tells the bound VipStatusCallback
 * delegate whether the mini profile is VIP. It also stores the same flag through
 * IAccountGateway.setHasVip, even when no delegate is found. On a null response, the delegate, if
 * any, gets onError(null).
 */
package ru.lorrevio.client.v2.controlles.products;

import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.data.holder.IMiniProfileHolder;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class VipStatusCallback extends BaseController.ControllerApiResponse<IMiniProfileHolder> {

    private final VipStatusController owner;

    public VipStatusCallback(VipStatusController owner, ViewMediator mediator) {
        owner.super(mediator);
        this.owner = owner;
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {

        if (!errorInfo.isResolvable()) {
            final Callbacks.VipStatusCallback nonVisualCallback = (Callbacks.VipStatusCallback)
                    VipStatusController.unbindErrorCallback(owner, VipStatusCallback.this, Callbacks.VipStatusCallback.class);
            if (nonVisualCallback != null) {
                nonVisualCallback.onError(errorInfo);
            }
        }
    }

    @Override
    public void onApiResponse(IMiniProfileHolder response) {
        final Callbacks.VipStatusCallback nonVisualCallback = (Callbacks.VipStatusCallback)
                VipStatusController.unbindResponseCallback(owner, VipStatusCallback.this, Callbacks.VipStatusCallback.class);

        // Delegate events need both a delegate and a response. For example, a VIP response with no
        // delegate skips this block but still updates the gateway below.
        if (nonVisualCallback != null && response != null) {
            if (response.getAnketaMini().isVip()) {
                nonVisualCallback.onVipStatusEnabled(0);
            } else {
                nonVisualCallback.onVipStatusDisabled();
            }
        }

        if (null != response) {
            // The static accessor reaches the controller's gateway, and only a non-null response
            // changes the stored flag.
            VipStatusController.getAccountGateway(owner).setHasVip(response.getAnketaMini().isVip());
        } else if (nonVisualCallback != null) {
            nonVisualCallback.onError(null);
        }
    }
}
