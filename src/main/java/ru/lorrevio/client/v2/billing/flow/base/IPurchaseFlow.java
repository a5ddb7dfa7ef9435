package ru.lorrevio.client.v2.billing.flow.base;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v2.view.activities.LifecycleProxy;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Base method for flows of different payment services.
 */
public interface IPurchaseFlow extends LifecycleProxy {

    /**
     * Purchase finished with error.
     */
    int ERROR = 0;
    /**
     * Purchase finished with error connect to billing service.
     */
    int ERROR_CONNECT_TO_BILLING_CLIENT = 1;
    /**
     * Purchase finished with error provide consume purchases.
     */
    int ERROR_CONSUME_PURCHASES = 2;
    /**
     * Purchase finished with error while data prepare.
     */
    int ERROR_DATA_PREPARE = 3;
    /**
     * Purchase finished with error show payment form.
     */
    int ERROR_SHOW_PAYMENT_FORM = 4;
    /**
     * Purchase finished with error while finalizing payment.
     */
    int ERROR_FINALIZE_PAYMENT = 5;

    /**
     * Purchase finished with payment type unavailable.
     */
    int ERROR_PAYMENT_TYPE_UNAVAILABLE = 6;

    /**
     * ERROR with showcase loading
     */
    int ERROR_SHOWCASE_LOADING = 0;

    /**
     * Codes accepted by onError. OK is included, so -1 is a valid value here. ERROR and
     * ERROR_SHOWCASE_LOADING are both 0: they cannot be told apart at runtime, and they cannot
     * both be case labels in one switch.
     */
    @IntDef({
            OK,
            ERROR,
            ERROR_CONNECT_TO_BILLING_CLIENT,
            ERROR_CONSUME_PURCHASES,
            ERROR_DATA_PREPARE,
            ERROR_SHOW_PAYMENT_FORM,
            ERROR_FINALIZE_PAYMENT,
            ERROR_PAYMENT_TYPE_UNAVAILABLE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Error {
    }

    /**
     * OK is -1, the same value as STAGE_NOT_INITED. The two belong to different annotations and
     * mean different things, so never compare one against the other.
     */
    int OK = -1;

    /**
     * Flow is not inited.
     */
    int STAGE_NOT_INITED = -1;
    /**
     * Flow initial stage.
     */
    int STAGE_BILLING_CLIENT_CONNECTED = 0;
    /**
     * Flow ready for start. Data downloaded and prepared.
     */
    int STAGE_READY = 1;
    /**
     * Purchase started. Method {@link #start(String, Tariff)} was called.
     */
    int STAGE_STARTED = 2;
    /**
     * Purchase form shown.
     */
    int STAGE_PAYMENT_FORM_SHOWED = 3;
    /**
     * Purchase finalize. Data prepared for server processing.
     */
    int STAGE_FINALIZED = 4;
    /**
     * Purchase succeed.
     */
    int STAGE_SUCCEED = 5;
    /**
     * Purchase cancelled - by request or by error.
     */
    int STAGE_CANCELED = 6;

    /**
     * Covers every stage, including STAGE_NOT_INITED, the value a flow holds before its first
     * stage change.
     */
    @IntDef({
            STAGE_NOT_INITED,
            STAGE_BILLING_CLIENT_CONNECTED,
            STAGE_READY,
            STAGE_STARTED,
            STAGE_PAYMENT_FORM_SHOWED,
            STAGE_FINALIZED,
            STAGE_SUCCEED,
            STAGE_CANCELED
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Status {
    }

    /**
     * Leaves out STAGE_NOT_INITED. Stage listeners and changeStage deal only in stages a flow
     * moves into, and the initial value is not one of them.
     */
    @IntDef({
            STAGE_BILLING_CLIENT_CONNECTED,
            STAGE_READY,
            STAGE_STARTED,
            STAGE_PAYMENT_FORM_SHOWED,
            STAGE_FINALIZED,
            STAGE_SUCCEED,
            STAGE_CANCELED
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Stage {
    }

    /**
     * Get purchase type identifier.
     *
     * @return Purchase type.
     */
    String getPaymentType();

    /**
     * Bind to new mediator.
     * Each purchase method call should be sure that mediator is not null and view is attached.
     *
     * @param mediator Mediator which provides view and information about current purchase process.
     */
    void bindMediator(ViewMediator mediator);

    /**
     * Unbind from mediator.
     * Mediator allowed to unbind before destroy controller only if purchase process finished
     * (success, cancel or fail).
     */
    void unbindMediator();

    /**
     * Start purchase.
     *
     * @param title       Purchase title.
     * @param tariff      Selected tariff.
     */
    void start(String title, @NotNull Tariff tariff);

    /**
     * Change stage listener.
     *
     * @param listener New listener.
     */
    void setOnStageChangeListener(OnStageChangeListener listener);

    /**
     * Receives the tariff once a purchase succeeds. The base implementation checks it for null
     * before use.
     */
    void setPurchaseDataListener(PurchaseDataListener listener);

    /**
     * Check if purchase result in pending state.
     *
     * @return true if result in pending state, false if not.
     */
    boolean isResultPending();

    /**
     * Callback for purchase data.
     *
     * @param <Data> Data type.
     */
    interface FlowDataCallback<Data> {

        /**
         * Data available.
         *
         * @param data Values data.
         */
        void result(Data data);
    }

    /**
     * Purchase stage change listener.
     */
    interface OnStageChangeListener {

        /**
         * Change state.
         *
         * @param newStage New purchase stage.
         */
        void onChangeStage(@Stage int newStage);

        /**
         * Purchase error with exception.
         *
         * @param error Error code.
         */
        void onError(@Error int error);
    }

    /**
     * Narrow handle on a running flow. It reads the flow's identifiers, title and view context,
     * and reports stage changes and errors back to it. getStartPoint and getActivity may return
     * null.
     */
    interface PaymentFlowProvider {

        String getProductService();

        String getTitle();

        String getPaymentType();

        @Nullable
        NavigationStartPoint getStartPoint();

        @Nullable
        FragmentActivity getActivity();

        void changeStage(@IPurchaseFlow.Stage int stage);

        void errorStage(@IPurchaseFlow.Error int error);
    }

    /**
     * Callback to send purchase data to receiver.
     */
    interface PurchaseDataListener {
        /**
         * Notify that purchase succeeded.
         */
        void onPurchaseMade(Tariff tariff);
    }
}
