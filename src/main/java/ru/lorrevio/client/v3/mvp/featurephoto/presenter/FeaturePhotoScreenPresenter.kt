/*
 * Presenter for the featured-photo purchase screen that turns payment results into view-model
 * events, closes the screen when the view model signals it is ready, and reports showcase opens to
 * analytics. A successful payment dispatches the selected amount to the ready-to-close event. The
 * observer on that event, registered on first attach, packs the amount into a bundle, broadcasts
 * it on the event bus and closes the view. A failed payment returns the view from its advanced
 * state and dispatches a mapped purchase issue.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import unnamed.StringResultCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.event.AppEventBus
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.featurephoto.model.IFeaturePhotoViewModel
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoScreen
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseFragment

/**
 *  Presenter that
 *  - Handles Billing advanced payment results
 *  - Closes the view with the purchase result
 *  - Sends statistics to server
 */
class FeaturePhotoScreenPresenter @Inject constructor(
        view: IFeaturePhotoScreen,
        private val analyticsController: AnalyticsController
) :
        BaseLifecyclePresenter<IFeaturePhotoScreen>(view),
        IFeaturePhotoScreenPresenter {

    /**
     * The class's simple name, used as the log tag when an analytics send fails.
     */
    val tag: String
        get() = javaClass.simpleName

    /**
     * Read through the view on every access, so it always reflects whatever view model the view
     * currently exposes.
     */
    private val showcaseViewModel: IFeaturePhotoViewModel
        get() = view.showcaseViewModel

    override fun onAttach() {
        // Registering only on the first attach keeps a single observer, so one ready-to-close
        // signal closes the view only once.
        if (isFirstAttach()) {
            observeViewReadyToClose()
        }
    }

    private fun observeViewReadyToClose() {
        showcaseViewModel.isViewReadyToClose().observe(lifecycle, Observer {
            closeWithPurchase(it)
        })
    }

    private fun closeWithPurchase(totalFeaturesPurchased: Int) {
        logBilling("Close view request with purchase amount=$totalFeaturesPurchased")
        // The same bundle is posted on the event bus and put into the result intent, so bus
        // listeners and the caller both see the same purchased amount.
        Intent().also { intent ->
            val outBundle = Bundle().also {
                it.putInt(OUT_BUNDLE_KEY_TOTAL_FEATURES_PURCHASED, totalFeaturesPurchased)
            }

            AppEventBus.getInstance().notifyDataUpdate(
                    9,
                    31,
                    outBundle
            )

            intent.putExtra(FeaturePhotoShowcaseFragment.OUT_BUNDLE_KEY_DATA, outBundle)
        }.also {
            // The flag is true only for an amount above zero, so an amount of 0 closes the view
            // without a purchase.
            view.closeView(it, totalFeaturesPurchased > 0)
        }
    }

    override fun onShowcaseOpened(eventSource: CoubstatFromEvent) {
        sendStatistics(eventSource)
    }


    override fun processAdvancedPaymentResult(result: IAdvancedPaymentResultViewModel.AdvancedPaymentResult) {
        if (result.isSuccessful) {
            logBilling("Advanced payment successfully payed. Close with args")
            // Falls back to 0 when there is no showcase data or no selected product, which closes
            // the view as if nothing was bought; a selected amount of 5 closes with 5.
            val totalPurchased = showcaseViewModel.showcaseData.value?.getSelectedProduct()?.amount ?: 0
            showcaseViewModel.isViewReadyToClose().dispatch(totalPurchased)
        } else {
            logBilling("Advanced payment payment error. Issue: ${result.issue}")
            // The view leaves its advanced state before the error event is dispatched to the view
            // model.
            view.getBackFromAdvancedState()
            showcaseViewModel.getPurchaseErrorEvent().dispatch(result.issue.toPurchaseIssue())
        }
    }


    /**
     * Success and failure are only logged, and nothing is retried or shown to the user.
     */
    fun sendStatistics(eventSource: CoubstatFromEvent) {
        analyticsController.sendOpenEvent(
            CoubstatEventId.FEATURED_PHOTOS_SHOWCASE,
            eventSource,
            object : StringResultCallback {
                override fun onSuccess(successMessage: String?) {
                    log("Coubstat event (open FeaturedPhotos showcase from $eventSource) successfully sent")
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    LogHelper.e(tag, "Failed to send coubstat event")
                }

            })
    }

    private fun IAdvancedPaymentResultViewModel.Issue.toPurchaseIssue()
            : IFeaturePhotoViewModel.PurchaseIssue {
        // The three native payment issues collapse to PAYMENT, the connection issue to
        // MARKET_CONNECTION, and both billing-provide and finalize errors to FINALIZE; any other
        // issue becomes UNKNOWN.
        return when (this) {
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_UNSUPPORTED -> IFeaturePhotoViewModel.PurchaseIssue.PAYMENT
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_PAY_ISSUE -> IFeaturePhotoViewModel.PurchaseIssue.PAYMENT
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_INVALID_STATE -> IFeaturePhotoViewModel.PurchaseIssue.PAYMENT
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_CONNECTION_ISSUE -> IFeaturePhotoViewModel.PurchaseIssue.MARKET_CONNECTION
            IAdvancedPaymentResultViewModel.Issue.BILLING_PROVIDE_ISSUE -> IFeaturePhotoViewModel.PurchaseIssue.FINALIZE
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_FINALIZE_ERROR ->  IFeaturePhotoViewModel.PurchaseIssue.FINALIZE

            else -> IFeaturePhotoViewModel.PurchaseIssue.UNKNOWN
        }

    }

    private fun logBilling(message: String) = debug("Billing", message)


    companion object {
        // Key under which the purchased amount is stored in the outgoing bundle.
        const val OUT_BUNDLE_KEY_TOTAL_FEATURES_PURCHASED = "out_bundle_key_total_features_purchased"
    }


}
