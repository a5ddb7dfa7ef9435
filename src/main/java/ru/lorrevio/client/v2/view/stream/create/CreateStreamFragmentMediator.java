/*
 * Drives the stream creation screen. On start it sets the view to state 1, then either requests
 * diamond settings through the injected controller or reuses rates already cached in diamondRates,
 * and shows the coin and cash withdrawal rates once both are known. It listens to event categories
 * 22 and 21, and a category 21, code 37 event that carries a variant switches the chosen access
 * type between FAVOURITES and PUBLIC. Starting a broadcast finishes the hosting activity, then
 * asks the navigator to open the broadcast stream with that access type. onMediatorCreate must
 * inject the fields before onMediatorStart uses the controller.
 */
package ru.lorrevio.client.v2.view.stream.create;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.model.api.IDiamondRates;
import ru.lorrevio.client.model.api.ISettingsVariant;
import ru.lorrevio.client.model.api.StreamAccessType;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.DiamondsControllerV2;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.event.EventListener;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds.DiamondsSettingsResponse;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.stream.list.VariantsFragmentMediator;

public class CreateStreamFragmentMediator
        extends FragmentMediator<CreateStreamFragment>
        implements EventListener {

    public static final int REQUEST_MULTIPLE_PERMISSION = 1;

    @Inject
    public DiamondsControllerV2 diamondsController;

    @Inject
    public Navigator navigator;

    /**
     * Holds the rates from the last settings response and is null until one arrives, so each start
     * sends a new request until a response carries rates.
     */
    public IDiamondRates diamondRates;

    /**
     * Starts as PUBLIC and changes only in applyStreamVariant; it is the value passed to
     * openBroadcastStream.
     */
    public StreamAccessType accessType = StreamAccessType.PUBLIC;

    public final Callbacks.ObjectCallback<DiamondsSettingsResponse> diamondsSettingsCallback
            = new Callbacks.ObjectCallback<DiamondsSettingsResponse>() {
        @Override
        public void onObjectReceived(DiamondsSettingsResponse diamondsSettingsResponse) {
            // A response with null rates overwrites any cached value with null, so the next start
            // requests the settings again.
            diamondRates = diamondsSettingsResponse.getRates();
            if (diamondRates != null) {
                showRates(diamondRates);
            }
        }

        // Errors are ignored: nothing is shown and diamondRates keeps its previous value.
        @Override
        public void onError(@Nullable ProcessErrorInfo processErrorInfo) {
        }
    };

    @Override
    public void onMediatorCreate() {
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorDestroy() {
        // The null check lets a repeated destroy pass without touching the controller, and
        // clearing the field drops the reference.
        if (diamondsController != null) {
            diamondsController.unbind(this);
            diamondsController = null;
        }
    }

    @Override
    public List<Integer> defineSourceCategories() {
        return Arrays.asList(
                22,
                21
        );
    }

    @Override
    public void onDataUpdate(int category, int code, @Nullable Bundle bundle) {
        switch (category) {
            case 21:
                switch (code) {
                    case 37:
                        if (bundle != null) {
                            ISettingsVariant variant = bundle.getParcelable(VariantsFragmentMediator.EVENT_ARG_VARIANT);

                            if (variant != null) {
                                applyStreamVariant(variant);
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onNavigationUpdate(int category, int code) {

    }

    @Override
    public void onMediatorStart() {
        mView.setState(1);

        // Rates cached on an earlier start are shown again without a new request.
        if (diamondRates == null) {
            diamondsController.getDiamondsSettings(this, diamondsSettingsCallback);
        } else {
            showRates(diamondRates);
        }
    }

    @Override
    public void onMediatorStop() {
    }

    public void startBroadcast(){
        // The activity is finished before the navigator call, which still receives mView as its
        // source.
        closeScreen();
        navigator.openBroadcastStream(mView, accessType);
    }

    public void openTutorial(){
        navigator.openStreamTutorial(mView);
    }

    public void openRules() {
        // Posts navigation category 30 with code 23 instead of calling the navigator directly.
        notifyNavigation(30, 23);
    }

    public final void applyStreamVariant(ISettingsVariant variant) {
        // getValue() must be non-null because equals is called on it. A value equal to
        // FAVOURITES.toString() gives FAVOURITES, and any other value gives PUBLIC.
        accessType = variant.getValue().equals(StreamAccessType.FAVOURITES.toString()) ? StreamAccessType.FAVOURITES : StreamAccessType.PUBLIC;
        mView.selectStreamType(variant.getName());
    }

    public final void showRates(@NonNull IDiamondRates rates) {
        Integer coinRate = rates.getDiamondToCoinWithdrawalRate();
        Integer cashRate = rates.getDiamondToCashWithdrawalRate();
        // Both rates must be present and the view still attached; otherwise the description stays
        // as it was.
        if (coinRate != null && cashRate != null && mView != null) {
            mView.showDiamondExchangeDescription(coinRate, cashRate);
        }
    }

    public void onRetry() {
        // Retry only resets the view state to 1 and sends no request here.
        mView.setState(1);
    }

    public void onDiamondsClick(){
        navigator.openDiamondsShowcase(mView, true);
    }

    public final void closeScreen(){
        // When there is no view, there is no activity to finish, so the call does nothing.
        if (mView != null) {
            mView.getActivity().finish();
        }
    }
}
