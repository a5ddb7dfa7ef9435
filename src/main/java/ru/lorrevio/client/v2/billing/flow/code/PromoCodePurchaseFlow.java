/*
 * Runs a promo-code purchase, which has no server form. prepare stores the mediator and returns a
 * null form. showForm opens PromoCodeDialogFragment over the host activity's content and posts the
 * entered code through the billing controller. An invalid code only shows a toast, while success
 * shows a dialog with the coins added and reports true to the listener. finalizePurchase turns
 * true into stage 4 and passes the tariff on, and any other result into stage 6. hostActivity and
 * mediator2 are shared between showForm and the asynchronous server callbacks.
 */
package ru.lorrevio.client.v2.billing.flow.code;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.billing.flow.base.OnCanceledListener;
import ru.lorrevio.client.v2.billing.flow.base.PurchaseFlowBaseImpl;
import ru.lorrevio.client.v2.billing.flow.card.SimpleAlertDialogFragment;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentForm;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Purchase flow for a promo code-based purchases
 */
public class PromoCodePurchaseFlow extends PurchaseFlowBaseImpl<PaymentForm, Boolean> {

    public static final String TAG = "PromoCodePurchaseFlow";

    public BillingController billingController;
    /**
     * Set by showForm and read later by the promo code callbacks.
     */
    public Activity hostActivity;
    /**
     * Set by prepare and used when posting the code, so prepare has to run before a code is
     * submitted.
     */
    public ViewMediator mediator2;

    public PromoCodePurchaseFlow(String productService, @NonNull BillingController billingController) {
        super(productService);

        this.billingController = billingController;
    }

    @Override
    public boolean isResultPending() {
        return true;
    }

    @Override
    public String getPaymentType() {
        return "PromoCode";
    }

    @Override
    public void prepare(ViewMediator mediator, Tariff tariff, Callbacks.ObjectCallback<PaymentForm> formCallback) {
        LogHelper.i(TAG, "Prepare");
        mediator2 = mediator;
        // Simply returning null as promo code does not have real form
        formCallback.onObjectReceived(null);
    }

    public final void showPromoSuccess(FragmentActivity activity, int coinsAdded) {
        // With coinsAdded 5, the plural form for quantity 5 is chosen and also formatted with 5.
        // The result then fills the promo_code_success template.
        String message = String.format(activity.getResources().getString(R.string.promo_code_success),
                activity.getResources().getQuantityString(R.plurals.plurals_coins, coinsAdded, coinsAdded));
        showAlertDialog(activity, R.string.payment_was_done_title, message);
    }

    public final void showAlertDialog(FragmentActivity activity, @StringRes int titleResId, String message) {
        // Uses the literal-message factory and shows the dialog at once under the tag "dialog".
        SimpleAlertDialogFragment messageDialog = SimpleAlertDialogFragment.newInstance(titleResId, message);
        messageDialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public void showForm(@Nullable PaymentForm form, Tariff tariff, final IPurchaseFlow.FlowDataCallback<Boolean> listener) {
        Log.d(TAG, "Start to consume promo code");
        // Reset first so an activity from an earlier call is not reused.
        hostActivity = null;
        if (getMediator().getView() instanceof BaseFragment) {
            hostActivity = ((BaseFragment) getMediator().getView()).getActivity();
        } else if (getMediator().getView() instanceof BaseActivity) {
            hostActivity = (Activity) getMediator().getView();
        }
        if (hostActivity == null) {
            LogHelper.writeHostActivityReferenceError(TAG);
            errorStage(4);
            return;
        }

        // If the host is not a FragmentActivity, no screen is added, but the stage still moves to
        // 3 below.
        if (hostActivity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) hostActivity).getSupportFragmentManager();
            PromoCodeDialogFragment promoCodeDialogFragment = PromoCodeDialogFragment.newInstance();
            promoCodeDialogFragment.setPaymentListener(new IPurchaseFlow.FlowDataCallback<String>() {
                @Override
                public void result(String value) {
                    LogHelper.i(TAG, "Form result returned. Value: " + value);
                    // Posts the code together with the mediator kept by prepare. The outcome comes
                    // back through PromoCodeCallback.
                    billingController.postPromoCode(value, mediator2, new Callbacks.PromoCodeCallback() {
                        @Override
                        public void onInvalidPromoCode() {
                            LogHelper.i(TAG, "Invalid promo code");
                            // hostActivity is a field that a later showForm call can reset to
                            // null, so it is checked here.
                            if (hostActivity != null) {
                                Toast.makeText(hostActivity, R.string.error_promo_code, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onPostPromoCodeSuccess(int coinsCount) {
                            LogHelper.i(TAG, "Success posting promo code");
                            // This is the only successful exit point of the promo code purchase
                            showPromoSuccess((FragmentActivity) hostActivity, coinsCount);
                            listener.result(true);
                        }
                    });
                }
            });
            promoCodeDialogFragment.setOnCanceledListener(new OnCanceledListener() {
                @Override
                public void onCancel() {
                    LogHelper.i(TAG, "Form cancelled.");
                    // The dialog fragment fires this on any detach, including its own close after
                    // a submit, so stage 6 can follow a submitted code.
                    changeStage(6);
                }
            });
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Added as a normal fragment over the content view rather than through show(), and put
            // on the back stack so closeScreen's popBackStack removes it.
            fragmentTransaction.add(android.R.id.content, promoCodeDialogFragment)
                    .addToBackStack(null)
                    .commit();
        }

        // commit() is asynchronous, so the stage becomes 3 before the screen is actually attached.
        changeStage(3);
    }

    @Override
    public void finalizePurchase(Tariff tariff, Boolean result, IPurchaseFlow.FlowDataCallback<Tariff> listener) {
        LogHelper.i(TAG, "finalize payment result=" + result);
        // The Boolean is unboxed here; true moves to stage 4 before the tariff is passed on.
        if (result) {
            changeStage(4);
            listener.result(tariff);
        } else {
            changeStage(6);
        }
    }
}
