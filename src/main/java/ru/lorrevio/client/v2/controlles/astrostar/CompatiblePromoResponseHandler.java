/*
 * Turns the compatibility horoscope promo response into a CompatiblePromoCallback notification.
 * HoroscopeController creates one handler per getCompatibilityPromoData request. On success or on
 * an error that cannot be resolved, the handler releases the caller's callback through the
 * controller's package-private release methods. It then passes on the recipient, target and
 * preview text, or the error.
 */
package ru.lorrevio.client.v2.controlles.astrostar;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeCompatiblePromoDto;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class CompatiblePromoResponseHandler extends BaseController.ControllerApiResponse<HoroscopeCompatiblePromoDto> {

    private final HoroscopeController horoscopeController;

    public CompatiblePromoResponseHandler(HoroscopeController horoscopeController, ViewMediator viewMediator) {
        // ControllerApiResponse is an inner class, so the superclass constructor is called on the
        // controller instance.
        horoscopeController.super(viewMediator);
        this.horoscopeController = horoscopeController;
    }

    @Override
    public void onApiResponse(HoroscopeCompatiblePromoDto promoResponse) {
        LogHelper.d(HoroscopeController.TAG, "Compatibility horoscope received.");

        // Releasing by type unbinds the callback, so it is notified at most once; the result is
        // null when no callback is bound.
        HoroscopeController.CompatiblePromoCallback callback = (HoroscopeController.CompatiblePromoCallback) horoscopeController.releaseCompatiblePromoSuccessCallback(this, HoroscopeController.CompatiblePromoCallback.class);
        if (callback != null) {
            callback.onPromoReady(promoResponse.getRecipient(), promoResponse.getTarget(), promoResponse.getPreviewText());
        }
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo error) {
        // Resolvable errors leave the callback bound and report nothing.
        if (error.isResolvable()) {
            return;
        }

        LogHelper.d(HoroscopeController.TAG, "Personal horoscope error.");

        HoroscopeController.CompatiblePromoCallback callback = (HoroscopeController.CompatiblePromoCallback) horoscopeController.releaseCompatiblePromoErrorCallback(this, HoroscopeController.CompatiblePromoCallback.class);
        if (callback != null) {
            callback.onError(error);
        }
    }

}
