/*
 * Picks and caches the purchase flow for a payment type. getByPaymentType looks up the type id
 * string in the flows map and returns the stored flow if there is one. Otherwise it builds a flow
 * from the built-in type ids, or asks proprietaryFlowFactory for any other id. It stores non-null
 * results so each type id gets one flow for the life of this provider. The injected dependencies
 * are handed only to the flows that need them.
 */
package ru.lorrevio.client.v2.billing.flow;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.billing.flow.card.BankCardPurchaseFlow;
import ru.lorrevio.client.v2.billing.flow.code.PromoCodePurchaseFlow;
import ru.lorrevio.client.v2.billing.flow.coins.CoinsForFriendPurchaseFlow;
import ru.lorrevio.client.v2.billing.flow.mobile.MobilePurchaseFlow;
import ru.lorrevio.client.v2.billing.flow.paymentwall.FormedPurchaseFlow;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType;

/**
 * Provides the correct {@link IPurchaseFlow} implementations according to payment type.
 */
public class PurchaseFlowProvider {

    public static final String TAG = "[ Billing ] " + PurchaseFlowProvider.class.getSimpleName();

    /**
     * Cache keyed only by type id, not by product service, so a later call with another
     * productService gets back the flow built with the first one.
     */
    public Map<String, IPurchaseFlow> flows = new HashMap<>();

    public final BillingController billingController;
    public final ProprietaryPurchaseFlowFactory proprietaryFlowFactory;
    public final ISessionSettingsGateway sessionSettingsGateway;
    public final AnalyticsManager analyticsManager;
    public final Navigator navigator;

    @Inject
    public PurchaseFlowProvider(@NonNull BillingController billingController,
                                @NonNull ProprietaryPurchaseFlowFactory proprietaryFlowFactory,
                                @NonNull ISessionSettingsGateway sessionSettingsGateway,
                                @NonNull AnalyticsManager analyticsManager,
                                @NonNull Navigator navigator) {
        this.billingController = billingController;
        this.proprietaryFlowFactory = proprietaryFlowFactory;
        this.sessionSettingsGateway = sessionSettingsGateway;
        this.analyticsManager = analyticsManager;
        this.navigator = navigator;
    }

    /**
     * A null paymentType throws at getType(). A null type id passes containsKey but throws when
     * the switch runs on it.
     */
    public IPurchaseFlow getByPaymentType(String productService, PaymentType paymentType) {
        final String typeId = paymentType.getType();
        if (flows.containsKey(typeId)) {

            LogHelper.i(TAG, String.format(
                    "Purchase flow exists. Product service: %s, payment type: %s. ",
                    productService,
                    typeId));

            return flows.get(typeId);
        }

        IPurchaseFlow flow = null;
        // The string switch matches ids exactly and is case-sensitive: "bankcards" misses every
        // case and goes to the proprietary factory.
        switch (typeId) {
            case "BankCards":
                flow = new BankCardPurchaseFlow(productService, billingController, analyticsManager);
                break;
            case "Mobile":
                flow = new MobilePurchaseFlow(productService, billingController);
                break;
            // All three ids share one flow class, and typeId is passed in so each instance keeps
            // its own type; each is still cached under its own key.
            case "PaymentWall":
            case "QiwiWallet":
            case "Boleto":
                flow = new FormedPurchaseFlow(productService, typeId, billingController);
                break;
            case "PromoCode":
                flow = new PromoCodePurchaseFlow(productService, billingController);
                break;
            // The escaped character is part of the label, so only a type id that carries that same
            // character matches this case.
            case "\u0421oinsForFriend":
                flow = new CoinsForFriendPurchaseFlow(productService, sessionSettingsGateway,
                        navigator);
                break;
            default:
                // Ids not listed above go here, and the factory may return null for types it does
                // not support.
                flow = proprietaryFlowFactory.getByPaymentType(productService, paymentType);
        }

        // A null result is not cached, so the next call for the same type id asks the factory
        // again.
        if (flow == null) {
            return null;
        }

        LogHelper.i(TAG, String.format(
                "Purchase flow created. Product service: %s, payment type: %s. ",
                productService,
                typeId));

        flows.put(typeId, flow);
        return flow;
    }
}
