/*
 * Turns the personal horoscope promo response into a PersonalPromoCallback notification.
 * HoroscopeController creates one handler per getPersonalPromoData request. On success or on an
 * error that cannot be resolved, the handler releases the caller's callback through the
 * controller's package-private release methods and passes on the recipient and preview text, or
 * the error. Resolvable errors leave the callback bound.
 */
package ru.lorrevio.client.v2.controlles.astrostar;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopePersonalPromoDto;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

class PersonalPromoResponseHandler extends BaseController.ControllerApiResponse<HoroscopePersonalPromoDto> {

    private final HoroscopeController horoscopeController;

    public PersonalPromoResponseHandler(HoroscopeController horoscopeController, ViewMediator viewMediator) {
        // ControllerApiResponse is an inner class of BaseController, so the superclass constructor
        // is called on the controller instance.
        horoscopeController.super(viewMediator);
        this.horoscopeController = horoscopeController;
    }

    @Override
    public void onApiResponse(HoroscopePersonalPromoDto item) {
        LogHelper.d(HoroscopeController.TAG, "Personal horoscope received.");

        // Releasing unbinds the callback, so it is notified at most once; the result is null when
        // no callback is bound.
        HoroscopeController.PersonalPromoCallback callback = (HoroscopeController.PersonalPromoCallback) horoscopeController.releasePersonalPromoSuccessCallback(this, HoroscopeController.PersonalPromoCallback.class);
        if (callback != null) {
            callback.onPromoReady(item.getRecipient(), item.getPreviewText());
        }
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo error) {
        if (error.isResolvable()) {
            return;
        }

        LogHelper.d(HoroscopeController.TAG, "Personal horoscope error.");

        // The error path uses its own release method but unbinds in the same way as the success
        // path.
        HoroscopeController.PersonalPromoCallback callback = (HoroscopeController.PersonalPromoCallback) horoscopeController.releasePersonalPromoErrorCallback(this, HoroscopeController.PersonalPromoCallback.class);
        if (callback != null) {
            callback.onError(error);
        }
    }
}
