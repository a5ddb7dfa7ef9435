/*
 * Drives a trial VIP purchase for a view. startPurchase hands a TrialProduct to a
 * VipTrialSaleFlow, and two observers registered in init turn the flow's purchase status and
 * restored-purchase LiveData into view state and one-shot events. Errors become IPurchaseIssue
 * types, and some of them also end the purchase with completion code 0. Success refreshes the
 * account and then dispatches completion code 1. A restored purchase dispatches
 * previousPurchaseCompensated and refreshes the account through BalanceUpdateCallback, which calls
 * back into the internal members here. onCleared removes both observers.
 */
package ru.lorrevio.client.v3.mvp.trial.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.flow.SalesFlowException
import ru.lorrevio.client.core_module.products.flow.vip.VipTrialSaleFlow
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue
import ru.lorrevio.client.core.trial.TrialProduct

import unnamed.AccountGateway
import unnamed.AppSettingsGateway2
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as CaptchaProcessCallback
import unnamed.Logger
import unnamed.PaymentData
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SaleTracer
import ru.lorrevio.client.v2.analytics.AnalyticsManager

class TrialProductViewModel(
    paymentFabricInstance: IPaymentProviderFabric,
    salesController: ServiceSalesController,
    tracer: SaleTracer,
    analyticsManager: AnalyticsManager,
    private val noticeController: NoticeController,
    private val profileController: ProfileController,
    private val accountGateway: AccountGateway,
    private val appSettings: AppSettingsGateway2
) : BaseViewModel(), PaymentData {

    /**
     * The ADVANCED branch dispatches null here through an unchecked cast, so observers can receive
     * null despite the declared non-null type.
     */
    override val advancedPaymentRequested: EventLiveData<PaymentData.PaymentRequest> = EventLiveData()
    /**
     * Carries 1 after a successful purchase once the balance refresh ends, whatever its outcome,
     * and 0 when the purchase did not proceed.
     */
    override val purchaseCompleted: EventLiveData<Long> = EventLiveData()
    override val previousPurchaseCompensated = EventLiveData<Boolean>()

    /**
     * Internal so that BalanceUpdateCallback can set ERROR; views read it through viewState.
     */
    internal val _viewState = MutableLiveData<LoadingState>()
    val viewState: LiveData<LoadingState>
        get() = _viewState

    private val _purchaseError = EventLiveData<IPurchaseIssue.Type>()

    val purchaseErrorEvent: EventLiveData<IPurchaseIssue.Type>
        get() = _purchaseError

    /**
     * Built once from the injected collaborators; init subscribes to its purchaseStatus and
     * restoredPurchase streams.
     */
    val saleFlow = VipTrialSaleFlow(
        paymentFabricInstance,
        salesController,
        tracer,
        analyticsManager,
        appSettings
    )

    private var currentProduct: TrialProduct? = null

    /**
     * Null statuses are skipped, so only real transitions reach the when.
     */
    private val purchaseObserver: Observer<ISaleFlow.PurchaseStatus?> = Observer { status ->
        status ?: return@Observer
        logd("On new purchase status: $status")

        when (status) {
            ISaleFlow.PurchaseStatus.ERROR -> {
                loge("Sales flow error. Check issue...")
                // The issue is read from the flow when the ERROR status arrives, not carried by
                // the status itself.
                saleFlow.purchaseError.also { issue ->
                    when (issue) {
                        ISaleFlow.ErrorType.UNKNOWN -> {
                            loge("Unknown error").also {
                                onPurchaseError(IPurchaseIssue.Type.UNKNOWN)
                            }
                        }

                        ISaleFlow.ErrorType.PLACE_ORDER -> {
                            loge("Place order error")
                            onPurchaseError(IPurchaseIssue.Type.PLACE_ORDER)
                            // Сразу сообщаем, что покупка не прошла
                            onPurchaseNotProceed()
                        }

                        ISaleFlow.ErrorType.MARKET_CONNECTION -> {
                            loge("Market connection error")
                            onPurchaseError(IPurchaseIssue.Type.MARKET_CONNECTION)
                        }

                        ISaleFlow.ErrorType.FINALIZE_ERROR -> {
                            loge("Finalize payment error")
                            onPurchaseError(IPurchaseIssue.Type.FINALIZE)
                            // Сразу сообщаем, что покупка не прошла
                            onPurchaseNotProceed()
                        }

                        ISaleFlow.ErrorType.PAYMENT_INVALID -> {
                            loge("Invalid payment error")
                            onPurchaseError(IPurchaseIssue.Type.PAYMENT)
                            // Сразу сообщаем, что покупка не прошла
                            onPurchaseNotProceed()
                        }

                        ISaleFlow.ErrorType.INVALID_STATE -> {
                            loge("Invalid state error")
                            onPurchaseError(IPurchaseIssue.Type.PAYMENT)
                            // Сразу сообщаем, что покупка не прошла
                            onPurchaseNotProceed()
                        }

                        ISaleFlow.ErrorType.REQUEST_PAYMENT -> {
                            loge("Request payment error")
                            onPurchaseError(IPurchaseIssue.Type.PAYMENT)
                            // Сразу сообщаем, что покупка не прошла
                            onPurchaseNotProceed()
                        }

                        ISaleFlow.ErrorType.MARKET_UNAVAILABLE -> {
                            loge("Market connection error")
                            onPurchaseError(IPurchaseIssue.Type.MARKET_UNAVAILABLE)
                        }

                        ISaleFlow.ErrorType.CONCURRENT_PURCHASE -> {
                            TODO()
                        }

                        ISaleFlow.ErrorType.PENDING_PURCHASE -> {
                            loge("Pending purchase")
                            onPurchaseError(IPurchaseIssue.Type.PENDING_PURCHASE)
                        }

                        ISaleFlow.ErrorType.SERVICE_FORBIDDEN -> {
                            TODO()
                        }
                    }
                }
            }

            ISaleFlow.PurchaseStatus.PURCHASING -> {
                logd("On purchasing...")
                // Only LOADING is set here; success and cancel report through events instead of a
                // view state.
                _viewState.value = LoadingState.LOADING
            }

            ISaleFlow.PurchaseStatus.SUCCEED -> {
                logd("Sales flow made purchase. Payload: ${saleFlow.lastPurchasePayload}")
                // Completion is not dispatched directly; it waits for the account refresh started
                // in onPurchaseCompleted.
                onPurchaseCompleted()
            }

            ISaleFlow.PurchaseStatus.CANCELLED -> {
                logd("Sales flow was cancelled by user.")
                logd("Restart Showcase to make new order")
                // A user cancel is treated like a failed order and dispatches 0.
                onPurchaseNotProceed()
            }

            ISaleFlow.PurchaseStatus.ADVANCED -> {
                logd("Advanced payment required for this product. Dispatch event for View.")
                @Suppress("UNCHECKED_CAST")
                val event = advancedPaymentRequested as EventLiveData<PaymentData.PaymentRequest?>
                event.dispatch(null)
            }
        }
    }

    private val restoreObserver: Observer<Boolean?> = Observer { purchaseCancelled ->
        purchaseCancelled ?: return@Observer

        logd("On previous payment restored. Purchase cancelled: $purchaseCancelled")
        onPreviousPurchaseCompensated()
        // The account refresh reports back through BalanceUpdateCallback, which calls
        // onCompensationUpdate on success with the same cancelled flag.
        profileController.refreshAccountState(BalanceUpdateCallback(this, purchaseCancelled == true))
    }

    /**
     * observeForever is not tied to a lifecycle, so these subscriptions stay active until
     * onCleared removes them; without that, the sale flow's LiveData keeps this view model alive.
     */
    init {
        saleFlow.purchaseStatus.observeForever(purchaseObserver)
        saleFlow.restoredPurchase.observeForever(restoreObserver)
    }

    private fun logd(message: String) {
        Logger.d(this, "Billing", message)
    }

    /**
     * Internal so that BalanceUpdateCallback can log through the same Billing tag.
     */
    internal fun loge(message: String) {
        Logger.e(this, "Billing", message)
    }

    private fun logt(throwable: Throwable) {
        Logger.exception(this, throwable)
    }

    private fun onPreviousPurchaseCompensated() {
        logd("On Some Charge Purchase compensated. Notify")

        previousPurchaseCompensated.dispatch(true)
    }

    private fun onPurchaseCompleted() {
        logd("On purchase completed with success. Update balance")
        // Both outcomes lead to onBalanceUpdated, so a failed refresh still completes the
        // purchase.
        profileController.refreshAccountState(object : CaptchaProcessCallback {
            override fun onSuccess() {
                onBalanceUpdated(true)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                onBalanceUpdated(false)
            }
        })
    }

    /**
     * Only a cancelled purchase with VIP now active counts as a consistent compensation. For
     * example, cancelled=true with hasVip()=true only logs, while cancelled=false, or
     * cancelled=true with hasVip()=false, logs a VipCompensationStateException and sets ERROR.
     */
    internal fun onCompensationUpdate(purchaseCancelled: Boolean) {
        logd("VIP: ${accountGateway.hasVip()}")
        if (purchaseCancelled && accountGateway.hasVip()) {
            logd("Purchase cancelled because VIP compensated")
        } else {
            logd(
                "There is inconsistent state. Purchase cancelled, vip activated: $purchaseCancelled == ${accountGateway.hasVip()}"
            )
            logt(SalesFlowException.VipCompensationStateException())
            _viewState.value = LoadingState.ERROR
        }

    }

    private fun onBalanceUpdated(succeed: Boolean) {
        logd("Balance updated: $succeed, complete purchase.")
        // The succeed flag is only logged, and the code dispatched is always 1.
        purchaseCompleted.dispatch(1L)
    }

    private fun onPurchaseError(issue: IPurchaseIssue.Type) {
        loge("Dispatch purchase error: $issue")

        // Only MARKET_UNAVAILABLE and CONCURRENT_PURCHASE have a notice id; any other type yields
        // null and skips the notice load.
        val notificationId = when (issue) {
            IPurchaseIssue.Type.MARKET_UNAVAILABLE -> NoticeId.BILLING_PAYMENT_METHODS_NOT_FOUND.id
            IPurchaseIssue.Type.CONCURRENT_PURCHASE -> NoticeId.BILLING_CONCURRENT_VIP.id
            else -> null
        }

        notificationId?.also { id ->
            logd("Load notice for error: '$id'")
            // The notice load uses a callback that ignores its result, and the error event below
            // is dispatched without waiting for it.
            noticeController.loadNoticeData(id, true, NoticeLoadCallback())
        }

        _purchaseError.dispatch(issue)
    }

    private fun onPurchaseNotProceed() {
        loge("Purchase is not proceed")
        // A code of 0 marks a purchase that did not go through, as opposed to the 1 sent by
        // onBalanceUpdated.
        purchaseCompleted.dispatch(0)
    }

    fun startPurchase(product: TrialProduct) {
        // Status changes from the purchase started here arrive through purchaseObserver.
        currentProduct = product
        saleFlow.startPurchaseProduct(product)
    }

    override fun onCleared() {
        super.onCleared()

        // Removes the observers added in init, so the sale flow no longer calls into this cleared
        // view model.
        saleFlow.purchaseStatus.removeObserver(purchaseObserver)
        saleFlow.restoredPurchase.removeObserver(restoreObserver)
    }
}
