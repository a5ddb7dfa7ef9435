/*
 * Handles the reply to a horoscope order and returns the order URL to the caller's OrderCallback.
 * On success it first sends a proceed_order stat event, personal or compatibility depending on the
 * flag set by HoroscopeController.order, and then releases and notifies the callback. Errors that
 * cannot be resolved release the callback and pass on the error. Resolvable errors are left alone.
 */
package ru.lorrevio.client.v2.controlles.astrostar;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeOrderDto;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

class OrderResponseHandler extends BaseController.ControllerApiResponse<HoroscopeOrderDto> {

    private final HoroscopeController horoscopeController;
    /**
     * True when the order was placed with userId 0; it selects which stat endpoint the success
     * event goes to.
     */
    private final boolean isPersonal;
    /**
     * Mediator used only for the follow-up stat request; order passes the same mediator it binds
     * the order with.
     */
    private final ViewMediator statMediator;

    public OrderResponseHandler(HoroscopeController horoscopeController, ViewMediator viewMediator, boolean isPersonal, ViewMediator statMediator) {
        horoscopeController.super(viewMediator);
        this.horoscopeController = horoscopeController;
        this.isPersonal = isPersonal;
        this.statMediator = statMediator;
    }

    @Override
    public void onApiResponse(HoroscopeOrderDto item) {
        LogHelper.v(HoroscopeController.TAG, "Order received, url: " + item.getUrl());

        if (isPersonal) {
            // The stat hit starts its own request with its own empty binding, so it does not touch
            // the order callback released below.
            horoscopeController.statHitPersonal("proceed_order", statMediator);
        } else {
            horoscopeController.statHitCompatibility("proceed_order", statMediator);
        }

        // Releasing by type unbinds the callback; the result is null if no callback is bound.
        HoroscopeController.OrderCallback callback = (HoroscopeController.OrderCallback) horoscopeController.releaseOrderSuccessCallback(this, HoroscopeController.OrderCallback.class);
        if (callback != null) {
            callback.onOrderPlaceReady(item.getUrl());
        }
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo error) {
        if (error.isResolvable()) {
            return;
        }

        HoroscopeController.OrderCallback callback = (HoroscopeController.OrderCallback) horoscopeController.releaseOrderErrorCallback(this, HoroscopeController.OrderCallback.class);
        if (callback != null) {
            // Logged only when a bound callback exists to receive the error.
            LogHelper.d(HoroscopeController.TAG, "Order horoscope error");
            callback.onError(error);
        }
    }
}
