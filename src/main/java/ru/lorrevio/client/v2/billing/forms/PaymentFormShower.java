package ru.lorrevio.client.v2.billing.forms;

import androidx.annotation.NonNull;

import ru.lorrevio.client.model.api.IPaymentFormParams;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;

/**
 * Base class for payment form UIs. Each subclass reports progress through the shared provider,
 * which must not be null.
 */
public abstract class PaymentFormShower {
    public final IPurchaseFlow.PaymentFlowProvider paymentFlowProvider;

    public PaymentFormShower(@NonNull IPurchaseFlow.PaymentFlowProvider paymentFlowProvider) {
        this.paymentFlowProvider = paymentFlowProvider;
    }

    /**
     * Show a UI component for purchase
     * @param formParams  main parameters for the UI form.
     * @param tariff  the tariff being purchased.
     * @param showFormCallback  receives the payment result.
     */
    public abstract void showForm(IPaymentFormParams formParams,
                                  Tariff tariff,
                                  IPurchaseFlow.FlowDataCallback<Boolean> showFormCallback);
}
