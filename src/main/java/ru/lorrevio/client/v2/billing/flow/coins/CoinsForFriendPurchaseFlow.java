/*
 * Runs a purchase that takes no payment. Preparation hands back a null form at once, and showForm
 * opens the invitation screen through the navigator with the session's invitation message.
 * showForm needs the mediator's view to be a NavigationStartPoint; if it is not, the flow logs and
 * goes to error stage 4 without navigating. finalizePurchase only sets stage 4 and never calls its
 * callback.
 */
package ru.lorrevio.client.v2.billing.flow.coins;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.billing.flow.base.PurchaseFlowBaseImpl;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentForm;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class CoinsForFriendPurchaseFlow extends PurchaseFlowBaseImpl<PaymentForm, Boolean> {

    public static final String TAG = CoinsForFriendPurchaseFlow.class.getSimpleName();

    public final ISessionSettingsGateway sessionSettingsGateway;
    public final Navigator navigator;

    public CoinsForFriendPurchaseFlow(String productService,
                                      @NonNull ISessionSettingsGateway sessionSettingsGateway,
                                      @NonNull Navigator navigator) {
        super(productService);
        this.sessionSettingsGateway = sessionSettingsGateway;
        this.navigator = navigator;
    }

    @Override
    public boolean isResultPending() {
        // Always false here, while both form-based flows in this document return true.
        return false;
    }

    @Override
    public String getPaymentType() {
        return "\u0421oinsForFriend";
    }

    @Override
    public void prepare(ViewMediator mediator, @NotNull Tariff tariff, Callbacks
            .ObjectCallback<PaymentForm> preparationCallback) {
        LogHelper.i(TAG, "Prepare");
        // Completes preparation synchronously with null, so showForm receives a null
        // preparationResult and nothing is requested from the billing controller.
        preparationCallback.onObjectReceived(null);
    }

    @Override
    public void finalizePurchase(Tariff tariff, Boolean paymentResult, IPurchaseFlow.FlowDataCallback<Tariff> flowCallback) {
        // Only moves to stage 4; unlike the form-based flows, flowCallback is never called with
        // the tariff.
        changeStage(4);
    }

    @Override
    public void showForm(@Nullable PaymentForm preparationResult,
                         Tariff tariff, final IPurchaseFlow.FlowDataCallback<Boolean> processPayment) {
        Log.d(TAG, "Start to consume promo code");

        // The cast runs only after the instanceof check, so a view that is not a start point
        // yields null rather than a ClassCastException.
        NavigationStartPoint startPoint = (getMediator().getView() instanceof NavigationStartPoint)
                ? (NavigationStartPoint) getMediator().getView() : null;
        if (startPoint == null) {
            LogHelper.writeHostActivityReferenceError(TAG);
            errorStage(4);
            return;
        }
        // Navigation comes before the stage change, so stage 6 is set only after openInvitation
        // returns.
        navigator.openInvitation(startPoint, sessionSettingsGateway.getInvitationMessage());
        changeStage(6);
    }
}
