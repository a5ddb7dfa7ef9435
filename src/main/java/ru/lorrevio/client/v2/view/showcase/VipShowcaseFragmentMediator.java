/*
 * Drives the VIP showcase. It gives the base mediator the VIP promo list and the "vip"/"subs"
 * product identifiers, checks VIP status before payment types are loaded and shows the rules text
 * only for Google Play. After a purchase it marks VIP on the view and moves to state 4.
 * onMediatorStart seeds the view's flag from the account gateway before the base start runs, and
 * vipActive persists across requestPaymentTypes calls, deciding whether the status check runs
 * again.
 */
package ru.lorrevio.client.v2.view.showcase;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.R;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.products.VipStatusController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.injection.component.ApplicationComponent;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.v3.ui.widget.notice.model.MessageNotice;

public class VipShowcaseFragmentMediator extends ShowcaseFragmentMediator<VipShowcaseFragment> {
    public static final String TAG = "VipShowcaseFragmentMediator";

    @Inject
    public VipStatusController vipStatusController;
    @Inject
    public IAccountGateway accountGateway2;
    @Inject
    public NoticeInteractor noticeInteractor;
    @Inject
    public AnalyticsManager analyticsManager;
    @Inject
    public Navigator navigator;
    /**
     * False until the status controller answers. It is set true on both the enabled and the
     * disabled answer, while onError leaves it false so the next request checks again.
     */
    public boolean vipActive;

    @Override
    public List<Integer> getPromoTypes() {
        // Fixed order of nine promo codes, each of which ShowcasePromo.create maps to a non-null
        // slide.
        return Arrays.asList(ShowcasePromo.PROMO_TYPE_ADV_SEARCH, ShowcasePromo.PROMO_TYPE_UNLIM,
                ShowcasePromo.PROMO_TYPE_INVISIBLE, ShowcasePromo.PROMO_TYPE_STICKERS, ShowcasePromo.PROMO_TYPE_FAVORITES,
                ShowcasePromo.PROMO_TYPE_WHO_VOTED, ShowcasePromo.PROMO_TYPE_BACKWARD_IN_ENCOUNTERS,
                ShowcasePromo.PROMO_TYPE_ENCOUNTERS_LIMIT, ShowcasePromo.PROMO_TYPE_AD_BLOCK);
    }

    @Override
    public void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onMediatorDestroy() {
        super.onMediatorDestroy();
        // Releases the registration made when isVip was called with this mediator as owner.
        vipStatusController.unbind(this);
    }

    @Override
    public void onMediatorStart() {
        // Set before the base start so anything it triggers already sees the account's VIP flag.
        mView.setVipEnabled(accountGateway2.hasVip());
        super.onMediatorStart();
    }

    @Override
    public String getProductService() {
        return "vip";
    }

    @Override
    public String getProductType() {
        return "subs";
    }

    @Override
    public void onPaymentTypeSelected(PaymentType paymentType) {
        super.onPaymentTypeSelected(paymentType);
        // Compared ignoring case, unlike the exact match in the payment-type row, so "googleplay"
        // also shows the rules; any other type hides them.
        mView.setRulesVisible("GooglePlay".equalsIgnoreCase(paymentType.getType()));
    }

    @Override
    public void onPurchaseMade(Tariff tariff, boolean firstPurchase) {
        super.onPurchaseMade(tariff, firstPurchase);
        notifyProductServiceUpdate();

        // Logging and the snackbar happen only when firstPurchase is false; a null tariff gives
        // the generic enabled text and no analytics event.
        if (!firstPurchase) {
            logPurchase(tariff);
            mView.showSnackBar(tariff != null
                    ? String.format(mView.getString(R.string.vip_purchased), tariff.getVolume())
                    : mView.getString(R.string.vip_activity_title_vip_enabled));
        }

        // Reached for every purchase, first or not.
        mView.setVipEnabled(true);
        setState(4);
    }

    @Override
    public void onPurchaseMethodUnavailable() {
        mView.setError(2);
        mView.setState(3);
        // The notice needs an activity, so it is skipped when the view is detached, while the
        // error and state above are still set.
        if (getView() != null && getView().getActivity() != null) {
            noticeInteractor.showMessageNotice(getView().getActivity(), new MessageNotice(
                    getView().getString(R.string.showcase_subscription_already_active_title),
                    getView().getString(R.string.showcase_subscription_already_active_description),
                    R.drawable.ic_error,
                    null), null
                    );
        }
    }

    public void openUserAgreement() {
        navigator.openUserAgreement((ru.lorrevio.client.navigation.NavigationStartPoint) mView);
    }

    public void openPrivacyPolicy() {
        navigator.openPrivacy(mView);
    }

    public final void logPurchase(@Nullable Tariff tariff) {
        if (null == tariff) {
            return;
        }

        LogHelper.i(TAG, "Vip subscription purchased");
        Long price = null;

        try {
            // Micros are integer-divided by 1,000,000, dropping the fraction: "149990000" gives
            // 149. A null string gives a null price; an unparsable one is logged and leaves price
            // null, and the event is still sent.
            price = tariff.getPriceMicros() != null ? Long.parseLong(tariff.getPriceMicros()) / 1000000 : null;
        } catch (NumberFormatException e) {
            LogHelper.e(TAG,
                    String.format("Failed to parse price: %s. %s", tariff.getPriceMicros(), e.getMessage()));
        }

        analyticsManager.logVipPurchaseEvent(tariff.getVolume(), tariff.getCurrency(), price);
    }

    // VIP status is checked once before payment types are loaded;
    // an active VIP skips loading them
    @Override
    public void requestPaymentTypes(final ShowcaseInteractor showcaseInteractor, final ShowcaseInteractor.Callback paymentTypesCallback) {
        // Once the status has been answered, payment types are requested directly.
        if (vipActive) {
            super.requestPaymentTypes(showcaseInteractor, paymentTypesCallback);
        } else {
            vipStatusController.isVip(this, new Callbacks.VipStatusCallback() {
                @Override
                public void onVipStatusEnabled(int volume) {
                    vipActive = true;
                    mView.setVipEnabled(true);
                    // Payment types are not requested in this branch, so the showcase stays in
                    // state 4 without them.
                    setState(4);
                }

                @Override
                public void onVipStatusDisabled() {
                    vipActive = true;
                    // The qualified super is needed inside the anonymous callback to reach the
                    // base implementation rather than this override.
                    VipShowcaseFragmentMediator.super.requestPaymentTypes(showcaseInteractor, paymentTypesCallback);
                }

                @Override
                public void onError(@Nullable ProcessErrorInfo error) {
                    // Payment types are not requested after an error.
                    setState(3);
                }
            });
        }
    }
}
