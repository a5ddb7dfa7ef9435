/*
 * Drives a purchase paid through a mobile-phone form. prepare asks BillingController for a payment
 * form, using the fixed type "Mobile" and the tariff's coin count. showForm picks a form shower
 * from the returned form's type and hands it the payment callback. finalizePurchase turns the
 * Boolean result into a stage change. The PaymentForm from prepare matches showForm's
 * preparationResult type, and the shower's Boolean matches finalizePurchase's paymentResult. A
 * missing form or an unsupported form type ends at error stage 4.
 */
package ru.lorrevio.client.v2.billing.flow.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.billing.flow.base.PurchaseFlowBaseImpl;
import ru.lorrevio.client.v2.billing.forms.FormShowerFactory;
import ru.lorrevio.client.v2.billing.forms.PaymentFormShower;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentForm;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class MobilePurchaseFlow extends PurchaseFlowBaseImpl<PaymentForm, Boolean> {
    public static final String TAG = MobilePurchaseFlow.class.getSimpleName();

    /**
     * Supplies the payment form in prepare; it is public and not final, so it can be replaced
     * after construction.
     */
    public BillingController billingController;

    public MobilePurchaseFlow(String productService,
                              @NonNull BillingController billingController) {
        super(productService);
        this.billingController = billingController;
    }

    /**
     * Writes one info line, e.g. step "finalize" and message "payment result=true" give "Current
     * step: finalize. Message: payment result=true.".
     */
    public final void logStep(String step, String message) {
        LogHelper.i(TAG, String.format("Current step: %s. Message: %s.", step, message));
    }

    @Override
    public boolean isResultPending() {
        return true;
    }

    @Override
    public String getPaymentType() {
        return "Mobile";
    }

    @Override
    public void prepare(ViewMediator mediator, Tariff tariff,
                        Callbacks.ObjectCallback<PaymentForm> preparationCallback) {
        logStep("preparing", "getting payments form");
        // tariff must be non-null because getCoins is called on it; the form, or its absence,
        // reaches preparationCallback from the controller.
        billingController.getPaymentsForm(mediator, getProductService(), getPaymentType(),
                tariff.getCoins(), preparationCallback);
    }

    @Override
    public void finalizePurchase(Tariff tariff, Boolean paymentResult, IPurchaseFlow.FlowDataCallback<Tariff> flowCallback) {
        logStep("finalize", "payment result=" + paymentResult);
        // paymentResult is a boxed Boolean, so null throws NullPointerException on unboxing; true
        // sets stage 4 and then passes the same tariff to flowCallback, false sets stage 6 with no
        // callback.
        if (paymentResult) {
            changeStage(4);
            flowCallback.result(tariff);
        } else {
            changeStage(6);
        }
    }

    @Override
    public void showForm(@Nullable PaymentForm preparationResult,
                         Tariff tariff, final IPurchaseFlow.FlowDataCallback<Boolean> processPayment) {
        PaymentFormShower formUi;
        // This check must come first because the factory's parameter is declared @NonNull.
        if (preparationResult == null) {
            LogHelper.d(TAG, "Couldn't show payment form");
            errorStage(4);
            return;
        }
        // The inherited paymentFlowProvider goes to the shower, which uses it for the start point
        // and for stage changes.
        formUi = FormShowerFactory.createFormUiByForm(preparationResult, paymentFlowProvider);
        if (formUi != null) {
            // Only the form's params reach the shower, and the shower alone then calls
            // processPayment.
            formUi.showForm(preparationResult.getParams(), tariff, processPayment);
        } else {
            LogHelper.d(TAG, "Couldn't show payment form");
            errorStage(4);
        }
    }
}
