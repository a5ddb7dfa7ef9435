/*
 * Loads the diamond settings through the injected DiamondsControllerV2 and passes the withdrawal
 * rates to the fragment. onMediatorCreate injects the controller. onMediatorStart requests the
 * settings only while no rates are cached, and otherwise shows the cached ones again.
 * onMediatorDestroy unbinds the controller and drops it. showRates passes rates on only when both
 * values are present and a view is attached.
 */
package ru.lorrevio.client.v2.view.stream.tutorial;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.model.api.IDiamondRates;
import ru.lorrevio.client.v2.controlles.DiamondsControllerV2;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds.DiamondsSettingsResponse;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;

/**
 * Stream tutorial screen mediator
 */
public class StreamTutorialFragmentMediator extends FragmentMediator<StreamTutorialFragment> {

    @Inject public DiamondsControllerV2 controller;

    /**
     * Kept between starts so that a restart does not repeat the request.
     */
    public IDiamondRates rates;

    public final Callbacks.ObjectCallback<DiamondsSettingsResponse> settingsCallback =
            new Callbacks.ObjectCallback<DiamondsSettingsResponse>() {
        @Override
        public void onObjectReceived(DiamondsSettingsResponse object) {
            // Assigned even when null, so the next onMediatorStart requests the settings again.
            rates = object.getRates();
            if (rates != null) {
                showRates(rates);
            }
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo processErrorInfo) {

        }
    };

    @Override
    public void onMediatorCreate() {
        // Must run before onMediatorStart, which uses controller.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorStart() {
        if (rates == null) {
            // This mediator is passed as the owner, the same object later given to
            // controller.unbind.
            controller.getDiamondsSettings(this, settingsCallback);
        } else {
            showRates(rates);
        }
    }

    @Override
    public void onMediatorStop() {}

    @Override
    public void onMediatorDestroy() {
        if (controller != null) {
            controller.unbind(this);
            controller = null;
        }
    }

    public final void showRates(@NonNull IDiamondRates rates) {
        Integer coinValue = rates.getDiamondToCoinWithdrawalRate();
        Integer cashValue = rates.getDiamondToCashWithdrawalRate();
        // Both values are needed, because the exchange text formats both.
        if (coinValue == null || cashValue == null) {
            return;
        }
        // The response can arrive while no view is attached, so the update is skipped then.
        if (mView != null) {
            mView.showDiamondRates(coinValue, cashValue);
        }
    }
}
