/*
 * Runs a bank-card payment as a purchase flow. prepare asks the billing controller for a payment
 * form priced by the tariff's coin count. showForm hands that form to a shower picked by
 * FormShowerFactory, and finalizePurchase acts on the Boolean payment result. A missing form or
 * shower ends in error stage 4, and a missing host FragmentActivity at finalization ends in error
 * stage 5. On success the tariff goes to the listener and a purchase event goes to analytics; on
 * failure the flow moves to stage 6 and shows an error dialog.
 */
package ru.lorrevio.client.v2.billing.flow.card;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.billing.flow.base.PurchaseFlowBaseImpl;
import ru.lorrevio.client.v2.billing.forms.FormShowerFactory;
import ru.lorrevio.client.v2.billing.forms.PaymentFormShower;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentForm;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class BankCardPurchaseFlow extends PurchaseFlowBaseImpl<PaymentForm, Boolean> {

    public static final String TAG = "BankCardPurchaseFlow";
    public BillingController billingController;
    public final AnalyticsManager analyticsManager;

    public BankCardPurchaseFlow(String name, @NonNull BillingController billingController,
                                @NonNull AnalyticsManager analyticsManager) {
        super(name);

        this.billingController = billingController;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public boolean isResultPending() {
        return true;
    }

    @Override
    public String getPaymentType() {
        // The same string is sent as the payment type in the form request and in the analytics
        // event, so changing it affects both.
        return "BankCards";
    }

    @Override
    public void prepare(ViewMediator mediator, Tariff tariff, Callbacks.ObjectCallback<PaymentForm> formCallback) {
        LogHelper.i(TAG, "Prepare");

        // The form is not returned here; it arrives later through formCallback. The product
        // service from the base class and the tariff's coin count select it.
        billingController.getPaymentsForm(mediator, getProductService(), getPaymentType(), tariff.getCoins(), formCallback);
    }

    @Override
    public void showForm(@Nullable PaymentForm form, final Tariff tariff, final IPurchaseFlow.FlowDataCallback<Boolean> callback) {
        if (form == null) {
            LogHelper.d(TAG, "Couldn't show payment form");
            errorStage(4);
            return;
        }

        // Uses the inherited paymentFlowProvider. A null shower means no UI matches this form, and
        // it is handled the same way as a null form.
        PaymentFormShower paymentFormShower = FormShowerFactory.createFormUiByForm(form, paymentFlowProvider);
        if (paymentFormShower != null) {
            // Only the form's params reach the shower, and the shower reports the Boolean payment
            // result through callback.
            paymentFormShower.showForm(form.getParams(), tariff, callback);
        } else {
            LogHelper.d(TAG, "Couldn't show payment form");
            errorStage(4);
        }
    }

    @Override
    public void finalizePurchase(Tariff tariff, Boolean result, IPurchaseFlow.FlowDataCallback<Tariff> listener) {
        LogHelper.i(TAG, "Finalize purchase of '" + tariff.getProductId() + "', payment result: " + result);
        // The host activity is resolved from the mediator's view: a fragment's getActivity() or
        // the activity itself. Any other view leaves it null, which fails the instanceof check
        // below and goes to error stage 5.
        Activity activity = null;
        if (getMediator().getView() instanceof BaseFragment) {
            activity = ((BaseFragment) getMediator().getView()).getActivity();
        } else if (getMediator().getView() instanceof BaseActivity) {
            activity = (Activity) getMediator().getView();
        }
        // A FragmentActivity is required because the error dialog needs the support fragment
        // manager.
        if (activity instanceof FragmentActivity) {
            if (result) {
                // The listener is notified before the analytics event is sent.
                listener.result(tariff);
                analyticsManager.sendPurchaseEvent(getPaymentType(), tariff, null);
            } else {
                // The stage changes to 6 before the dialog is requested, so the stage moves even
                // if the dialog is skipped.
                changeStage(6);
                showPaymentError((FragmentActivity) activity);
            }
        } else {
            LogHelper.writeHostActivityReferenceError(TAG);
            LogHelper.e(TAG, "Host Activity unavailable. Stage error");
            errorStage(5);
        }
    }

    public final void showPaymentError(FragmentActivity activity) {
        showAlertDialog(activity, R.string.payment_error_occurred_title, R.string.payment_error_occurred_message);
    }

    /**
     * If the state has been saved, nothing is shown and the IllegalStateException is only logged,
     * not thrown. Otherwise the dialog is added under the tag "dialog".
     */
    public final void showAlertDialog(FragmentActivity activity, @StringRes int titleResId, @StringRes int messageResId) {
        // A dialog cannot be shown once the activity state has been saved
        if (!activity.getSupportFragmentManager().isStateSaved()) {
            SimpleAlertDialogFragment messageDialog = SimpleAlertDialogFragment.newInstance(titleResId, messageResId);
            messageDialog.show(activity.getSupportFragmentManager(), "dialog");
        } else {
            LogHelper.e(TAG, new IllegalStateException("Show dialog request after stateSaved"));
        }
    }

}
