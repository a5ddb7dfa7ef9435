/*
 * Runs the payment screen as a small state machine: loading, waiting for payment, paid, or error.
 * On create it injects the BillingController and reads the fragment's arguments. On start it shows
 * either the paid or the unpaid screen. The buy button starts a billing request whose success or
 * failure moves the state forward. On destroy it reports the outcome once: to the error listener
 * on error, otherwise to the payment listener with whether payment succeeded.
 */
package ru.lorrevio.client.v2.view.billing.flow;

import android.app.Activity;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;

public class MobilePaymentFragmentMediator extends FragmentMediator<MobilePaymentFragment> {

    public static final int STATE_LOADING = 0;
    public static final int STATE_SHOULD_PAY = 1;
    public static final int STATE_PAYED = 2;
    public static final int STATE_ERROR = 3;
    @IntDef({STATE_LOADING, STATE_SHOULD_PAY, STATE_PAYED, STATE_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    @Inject
    public BillingController billingController;

    public Tariff tariff;
    public String phone;
    public String service;
    public String paymentType;

    @Nullable
    public IPurchaseFlow.FlowDataCallback<Boolean> paymentListener;

    @Nullable
    public MobilePaymentFragment.OnErrorListener errorListener;

    /**
     * Starts at 0, which is STATE_LOADING, so the first onMediatorStart always shows the unpaid
     * screen.
     */
    public @State int state;

    public void setPaymentListener(@Nullable IPurchaseFlow.FlowDataCallback<Boolean> paymentListener) {
        this.paymentListener = paymentListener;
    }

    public void setOnErrorListener(@Nullable MobilePaymentFragment.OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onMediatorCreate() {
        Injector.getAppComponent().inject(this);
        // Reads the arguments through mView, so the fragment must already be attached to this
        // mediator.
        loadArguments();
    }

    @Override
    public void onMediatorStart() {
        // Restores the screen for the last known state, so a restart after a successful payment
        // shows the paid view again.
        if (isPayed()) {
            changeState(STATE_PAYED);
        } else {
            changeState(STATE_SHOULD_PAY);
        }
    }

    @Override
    public void onMediatorStop() {}

    @Override
    public void onMediatorDestroy() {
        // Passes the same instance that requestPayment handed to the controller.
        billingController.unbind(this);

        // An error goes only to errorListener. Otherwise paymentListener gets false if the user
        // left without paying and true after success.
        if (isError()) {
            if (null != errorListener) {
                errorListener.onError();
            }
        } else if (null != paymentListener) {
            paymentListener.result(isPayed());
        }
    }

    public final void changeState(@State int newState) {
        // The state is stored before the view is updated, so isError and isPayed already reflect
        // it when STATE_ERROR leads to close and later to onMediatorDestroy.
        state = newState;
        switch (state) {
            case STATE_LOADING:
                mView.showAsLoading();
                break;
            case STATE_SHOULD_PAY:
                mView.showAsPayment(tariff, phone);
                break;
            case STATE_PAYED:
                mView.showAsPayed(phone);
                break;
            case STATE_ERROR:
                close();
                break;
            default:
        }
    }

    public final boolean isError() {
        return state == STATE_ERROR;
    }

    public final boolean isPayed() {
        return state == STATE_PAYED;
    }

    public final void loadArguments() {
        tariff = mView.getArguments().getParcelable(MobilePaymentFragment.ARGS_TARIFF);
        phone = mView.getArguments().getString(MobilePaymentFragment.ARGS_PHONE);
        service = mView.getArguments().getString(MobilePaymentFragment.ARGS_SERVICE);
        paymentType = mView.getArguments().getString(MobilePaymentFragment.ARGS_PAYMENT_TYPE);
    }

    public void onBuyClicked() {
        if (isPayed()) {
            close();
        } else {
            requestPayment();
        }
    }

    /**
     * Posting through runOnUiThread lets close be called from any thread. Without an activity, the
     * fragment is dismissed instead of popped.
     */
    public void close() {
        Activity activity = mView.getActivity();
        if (null != activity) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mView.getFragmentManager().popBackStack();
                }
            });
        } else {
            mView.dismiss();
        }
    }

    public final void requestPayment() {
        // Shows the loading view before the request is sent. The callback then replaces it with
        // the paid screen, or closes the screen on error.
        changeState(STATE_LOADING);
        billingController.requestPayment(this, service, paymentType, tariff.getCoins(), phone, new Callbacks.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                changeState(STATE_PAYED);
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                changeState(STATE_ERROR);
            }
        });
    }
}
