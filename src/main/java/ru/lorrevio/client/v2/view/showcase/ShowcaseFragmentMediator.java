/*
 * Drives a ShowcaseFragment through its screen states. It keeps the current state, replays it onto
 * the view on start, and reacts to payment-type results, payment-type clicks and purchase
 * outcomes. Payment types arrive in onPaymentTypesReceived, and the view lists them and selects
 * one. onPaymentTypeSelected turns that type's tariffs into Tariff objects, and showTariffs passes
 * them to the view and makes buying available. A buy click shows the main progress and starts
 * doPurchase; the purchase callbacks either hide that progress or move to an error state.
 */
package ru.lorrevio.client.v2.view.showcase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.event.EventListener;
import ru.lorrevio.client.v2.network.api.data.INotice;
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor;

public abstract class ShowcaseFragmentMediator<ShowcaseFragmentClass extends ShowcaseFragment>
        extends ShowcaseBaseMediator<ShowcaseFragmentClass>
        implements EventListener {

    public static final String LOG_TAG = "[ Billing ] " + ShowcaseFragmentMediator.class.getSimpleName();

    @Inject
    public NoticeController noticeController;

    /**
     * Starts at loading. showResult replays it each time the mediator starts, so a view that
     * appears later still gets the current state.
     */
    public @ShowcaseFragment.State int state = ShowcaseFragment.STATE_LOADING;
    public List<PaymentType> paymentTypes;
    public abstract List<Integer> getPromoTypes();
    /**
     * Set by notifyProductServiceUpdate. It makes closeShowcase set RESULT_OK; otherwise the
     * activity keeps whatever result it had, which on Android defaults to RESULT_CANCELED.
     */
    public boolean finishWithResult = false;

    @Override
    public List<Integer> defineSourceCategories() {
        // Returns the single source category, 14, that this listener takes events from.
        return Collections.singletonList(14);
    }

    @Override
    public void onNavigationUpdate(int updateId, int pageId) {
        // Page id 24 closes the showcase; other navigation updates are ignored.
        if (pageId == 24) {
            closeShowcase();
        }
    }

    public void closeShowcase() {
        // Does nothing when the fragment is no longer attached to an activity.
        if (mView.getActivity() != null) {
            if (finishWithResult) {
                mView.getActivity().setResult(Activity.RESULT_OK);
            }
            mView.getActivity().finish();
        }
    }

    @Override
    public void onMediatorStart() {
        super.onMediatorStart();
        // The state is replayed before the promos are shown; showResult does nothing while mView
        // is null.
        showResult();
        showPromos();
    }

    public void onBuyButtonClick(String trackSender) {
        // Two guards: no highlighted tariff button, or a button without a tariff. Each only logs
        // and returns, so no progress is shown.
        if (mView.getSelectedTariff() == null) {
            LogHelper.e(LOG_TAG, "Selected tariff is null, payment not available.");
            return;
        }
        Tariff tariff = mView.getSelectedTariff().getTariff();
        if (tariff == null) {
            LogHelper.e(LOG_TAG, "Tariff is null, payment not available.");
            return;
        }
        // The main progress stays up until onPurchaseMade, onCanceled or a state change reaches
        // the view's showShowcaseContent.
        mView.showMainProgressLoading();
        doPurchase(trackSender, tariff);
    }

    public void onPaymentTypeSelected(PaymentType paymentType) {
        updatePurchaseFlow(paymentType);
        // The payment type's tariffs are read into the showcase's Tariff, which the view lists.
        List<Tariff> tariffs = new ArrayList<>();
        for (PaymentType.Tariff item : paymentType.getTariffs()) {
            Tariff tariff = new Tariff();
            // The price becomes text through String.valueOf; the tariff's type is stamped later in
            // showTariffs.
            tariff.setPrice(String.valueOf(item.getPrice()));
            tariff.setCurrency(item.getCurrency());
            tariff.setDescription(item.getDescription());
            tariff.setProductId(item.getProductId());
            tariff.setChosen(item.getChoosen());
            tariffs.add(tariff);
        }
        showTariffs(tariffs);
    }

    @Override
    public void onPaymentTypesReceived(List<PaymentType> paymentTypes) {
        LogHelper.d(LOG_TAG, String.format("Payment types received: %s. STATE_PAYMENT_TYPES_RECEIVED.", paymentTypes.size()));

        this.paymentTypes = paymentTypes;
        // Stored before setState, because showPaymentTypes reads this field to fill the view.
        setState(ShowcaseFragment.STATE_PAYMENT_TYPES_RECEIVED);
    }

    @Override
    public void onPurchaseMade(Tariff tariff, boolean purchaseSucceeded) {
        // Only hides the main progress, whatever the outcome.
        mView.showShowcaseContent();
    }

    /**
     * Reached through state 5. It sets the purchase-method error code, shows the error state and
     * loads the unknown-payment notice; the mediator's stored state stays 5.
     */
    public void onPurchaseMethodUnavailable() {
        mView.setError(ShowcaseFragment.ERROR_CASE_PURCHASE_METHOD_UNAVAILABLE);
        mView.setState(ShowcaseFragment.STATE_ERROR);
        showUnknownPaymentNotice();
    }

    /**
     * Every mediator state change passes through here, so the stored state and the view stay in
     * step. When mView is null, the value waits for the next showResult.
     */
    public void setState(int state) {
        this.state = state;

        showResult();
    }

    public void showResult() {
        if (mView == null) {
            return;
        }
        switch (state) {
            case ShowcaseFragment.STATE_LOADING:
                showLoading();
                break;
            case ShowcaseFragment.STATE_PAYMENT_TYPES_RECEIVED:
                showPaymentTypes();
                break;
            case ShowcaseFragment.STATE_PAYMENT_AVAILABLE:
                showPaymentAvailable();
                break;
            case ShowcaseFragment.STATE_ERROR:
                showDataError();
                break;
            case ShowcaseFragment.STATE_DISABLE:
                showDisabled();
                break;
            // 5 is handled only here; the fragment's setState has no case for it.
            case 5:
                onPurchaseMethodUnavailable();
                break;
            default:
                break;
        }
    }

    public final void showLoading() {
        mView.setState(ShowcaseFragment.STATE_LOADING);
    }

    public final void showDisabled() {
        mView.setState(ShowcaseFragment.STATE_DISABLE);
        // Скрываем блоки выбора покупки и способов покупки,
        // только в случае если показываеми вип.
        if (getProductService().equals("vip"))
            mView.hidePaymentBlocks();
    }

    /**
     * Stamps each tariff with the product type, lets the view list them and select a default, then
     * enables buying through STATE_PAYMENT_AVAILABLE. With an empty list, buying is enabled but
     * onBuyButtonClick finds no tariff.
     */
    public final void showTariffs(List<Tariff> tariffs) {
        LogHelper.d(LOG_TAG, "Update tariffs. STATE_PAYMENT_AVAILABLE.");
        for (Tariff tariff : tariffs) {
            tariff.setType(getProductType());
        }
        mView.updateTariffs(tariffs);
        setState(ShowcaseFragment.STATE_PAYMENT_AVAILABLE);
    }

    public final void showPaymentAvailable() {
        mView.setState(ShowcaseFragment.STATE_PAYMENT_AVAILABLE);
    }

    public final void showPaymentTypes() {
        // The view state is set before the list, because listing the types selects one and runs on
        // into onPaymentTypeSelected and showTariffs, which leave the state at
        // STATE_PAYMENT_AVAILABLE.
        mView.setState(ShowcaseFragment.STATE_PAYMENT_TYPES_RECEIVED);
        mView.updatePaymentTypes(paymentTypes);
    }

    public final void showDataError() {
        mView.setError(ShowcaseFragment.ERROR_CASE_DATA_UNAVAILABLE);
        mView.setState(ShowcaseFragment.STATE_ERROR);
        showUnknownPaymentNotice();
    }

    public final void showUnknownPaymentNotice() {
        // Loads the notice with this id, passing true; a successful load only logs.
        noticeController.loadNoticeData(NoticeId.BILLING_UNKNOWN_PAYMENT_ERROR.getId(),
                true, new Callbacks.ObjectCallback<INotice>() {
                    @Override
                    public void onObjectReceived(INotice object) {
                        LogHelper.d(LOG_TAG, "Error notice shown");
                    }

                    @Override
                    public void onError(@Nullable ProcessErrorInfo reason) {

                    }
                }, null);
    }

    public final void showPromos() {
        // The pager starts at the index of the argument's promo type within getPromoTypes; a
        // missing argument or no match starts at 0. Example: types 3, 7, 9 with argument 7 start
        // at index 1.
        int promoType = mView.getArguments().getInt(ShowcaseFragment.EXTRA_PROMO_TYPE, -1);

        List<Integer> serverPosition = getPromoTypes();
        final List<ShowcasePromo> promo = new ArrayList<>(serverPosition.size());
        int clientPositionByServerType = 0;
        for (Integer data : serverPosition) {
            promo.add(ShowcasePromo.create(data));
            if (promoType == data) {
                clientPositionByServerType = serverPosition.indexOf(data);
            }
        }

        int firstPromoPosition = clientPositionByServerType;
        // -1 when the argument is absent; initPromoBlock then uses the default scroller.
        int firstPromoInterval = mView.getArguments().getInt(ShowcaseFragment.EXTRA_FIRST_PROMO_INTERVAL, -1);

        mView.initPromoBlock(promo, firstPromoPosition, firstPromoInterval);
    }

    public void notifyProductServiceUpdate() {
        // Sends the product service with category 8 and action 32, then marks the showcase to
        // close with RESULT_OK.
        Bundle params = new Bundle();
        params.putString("extra_payment_service_type", getProductService());
        notifyDataUpdate(8, 32, params);
        finishWithResult = true;
    }

    @Override
    public void onDataUpdate(int category, int action, @Nullable Bundle params) {

    }

    @Override
    public void onError(int paymentServiceResult) {
        LogHelper.d(LOG_TAG, "Purchase flow error: " + paymentServiceResult);
        // Result 6 maps to the mediator-only state 5, which shows the purchase-method error; any
        // other result shows the data error.
        if (paymentServiceResult != 6) {
            setState(ShowcaseFragment.STATE_ERROR);
        } else {
            setState(5);
        }
    }

    @Override
    public void onCanceled() {
        mView.showShowcaseContent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Dismisses on cancellation only if shouldAutoDismiss returns true, which needs an
        // override because this class returns false.
        if (resultCode == Activity.RESULT_CANCELED && shouldAutoDismiss()) {
            mView.dismiss();
        }
    }

    @Override
    public boolean shouldAutoDismiss() {
        return false;
    }

    @Override
    public void requestPaymentTypes(ShowcaseInteractor interactor,
                                    ShowcaseInteractor.Callback paymentTypesRequestCallback) {
        ShowcaseFragment fragment = getView();

        // Without a fragment the request is only logged and skipped, and the callback is never
        // called.
        if (fragment == null) {
            LogHelper.d(LOG_TAG, "Can not get payment types, view is null.");

            return;
        }

        LogHelper.d(LOG_TAG, "Request payment types.");

        // The fragment, the product service and the caller's callback are passed to the interactor
        // unchanged.
        interactor.getPaymentTypes(fragment, getProductService(),
                paymentTypesRequestCallback);
    }

}
