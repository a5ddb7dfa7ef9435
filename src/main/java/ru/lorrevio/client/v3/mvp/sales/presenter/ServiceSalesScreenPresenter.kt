/*
 * Runs a sales showcase screen for one purchasable service and turns purchase outcomes into the
 * screen's result. `initWithArguments` must run first, because it sets the `service` and
 * `eventSource` fields that almost every other method reads. It then either restores the last
 * showcase from a saved `Bundle` or starts fresh. For TOP_UP and VIP, a fresh start refreshes the
 * balance through `profileController`, and `balanceCallback` picks the showcase; other services
 * show their showcase at once. Purchase, payment-result and close handlers all end in
 * `completeWith`, which reports to the view model and sets the view result. A no-payment notice in
 * `resultNotices` is shown on destroy unless a purchase cleared it first.
 */
package ru.lorrevio.client.v3.mvp.sales.presenter

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.flow.ProductFlowState
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentResultExtras
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel.Issue
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel.PaymentResult2
import ru.lorrevio.client.v3.mvp.sales.view.IServiceSalesScreen
import ru.lorrevio.client.v3.mvp.sales.view.IServiceSalesScreen.Service
import ru.lorrevio.client.v3.mvp.sales.view.ResultNotices
import unnamed.AdvancedPaymentView
import unnamed.LifecyclePresenter
import unnamed.NoticePresenter
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ProfileCallback
import unnamed.PushCallback
import unnamed.ServiceSalesViewModel
import unnamed.StringResultCallback
import unnamed.UserProfileView
import unnamed.VipStatusProvider
import kotlinx.coroutines.launch
import unnamed.logDebugGroup
import unnamed.logThrowable
import unnamed.logVerbose
import unnamed.logVerboseGroup
import androidx.lifecycle.viewModelScope

/**
 * Acts as the `AdvancedPaymentView` for the screen and is driven by lifecycle events through
 * `LifecyclePresenter`; `profileController` and `serviceSalesController` are public while the
 * other collaborators are private.
 */
class ServiceSalesScreenPresenter(
    view: IServiceSalesScreen,
    private val analyticsController: AnalyticsController,
    private val vipPermissions: VipStatusProvider,
    private val accountGateway: UserProfileView,
    val profileController: ProfileController,
    val serviceSalesController: ServiceSalesController,
    private val noticeController: NoticeController,
    private val noticeInteractor: NoticePresenter,
    private val navigator: Navigator
) : LifecyclePresenter<IServiceSalesScreen>(view),
    AdvancedPaymentView {

    /**
     * Reading this before `initWithArguments` throws `UninitializedPropertyAccessException`; it
     * decides the showcase number, how a purchase is routed and which analytics event is sent.
     */
    private lateinit var service: Service
    private lateinit var eventSource: CoubstatFromEvent
    /**
     * Taken from the view once, at construction, and used for every state change afterwards.
     */
    private val screen: ServiceSalesViewModel = view.getViewModel()

    /**
     * May be null; when present, its no-payment notice is shown by `onDestroy` unless
     * `dropNoticeForPayment` cleared it after a purchase.
     */
    private var resultNotices: ResultNotices? = null

    /**
     * Set when a cancelled VIP payment requires the balance to be checked again.
     *
     * @see onPurchaseCompensated
     */
    private var revisitBalance: Boolean = false

    /**
     * Shared by the first balance check and by the recheck after a cancelled VIP payment, so its
     * success branch serves both paths.
     */
    private val balanceCallback = object : PushCallback {
        override fun onError(error: ProcessErrorInfo) {
            loge("Error to update balance: $error")
            // A failed balance refresh leaves the screen in the error state; no showcase is shown.
            screen.showErrorState()
        }

        override fun onSuccess() {
            // Runs in the view model's coroutine scope, so the work is cancelled if that view
            // model is cleared before `checkVip` returns.
            screen.viewModelScope.launch {
                val vip = vipPermissions.checkVip()
                logb("Balance Updated. VIP: $vip, Balance: ${accountGateway.balance}")
                // A VIP request from a user who already has VIP goes to state 28, the same number
                // `getViewShowcaseState` gives CHARGED_VIP.
                if (service == Service.VIP && vip) {
                    logb("Vip request for Vip-user. Go to charged Account state")
                    // Only `onPurchaseCompensated` sets the flag; it is reset before
                    // `triggerRetry` so a later balance refresh does not retry a second time.
                    if (revisitBalance) {
                        revisitBalance = false
                        screen.triggerRetry()
                    }
                    screen.showShowcaseState(28)
                } else {
                    logb("Expose showcase for product")
                    // For example, a TOP_UP user sends the coins open event and sees state 26, and
                    // a non-VIP VIP request sees 27.
                    sendStatistics()
                    screen.showShowcaseState(getViewShowcaseState())
                }
            }
        }
    }

    override fun initWithArguments(
        eventSource: CoubstatFromEvent,
        serviceType: Service,
        savedInstanceState: Bundle?,
        resultNotices: ResultNotices?
    ) {
        logb("Init with arguments. Source=$eventSource, service=$serviceType")
        logb("+++ [SavedInstance]Saved state: $savedInstanceState")
        // These fields must be assigned before `restoreState`, because restoring the advanced
        // showcase calls `getViewShowcaseState`, which reads `service`.
        service = serviceType
        this.eventSource = eventSource
        this.resultNotices = resultNotices

        // A missing bundle, or one that `restoreState` rejects, falls through to the fresh start
        // below.
        if (savedInstanceState != null && restoreState(savedInstanceState)) {
            logb("+++ [SavedInstance] State restored from Bundle")
            return
        }

        // TOP_UP and VIP stay in loading until the balance refresh answers through
        // `balanceCallback`.
        when (serviceType) {
            Service.TOP_UP,
            Service.VIP -> {
                logb("Vip or Topup. Go loading and check balance.")
                screen.showLoading()
                checkBalance()
            }
            else -> {
                // UNKNOWN maps to 30, so it gets the error state and sends no statistics.
                if (getViewShowcaseState() == 30) {
                    logb("Some unknown showcase type")
                    screen.showErrorState()
                } else {
                    logb("Some reqular showcase. Open now")
                    sendStatistics()
                    screen.showShowcaseState(getViewShowcaseState())
                }
            }
        }
    }

    private fun checkBalance() {
        logb("Check balance before charge account...")
        profileController.updateBalance(balanceCallback)
    }

    /**
     * The `when` has no `else`, so every `Service` value must be listed here. State 29 is never
     * returned; it is the advanced-showcase state that `saveInstanceState` and `restoreState`
     * handle.
     */
    private fun getViewShowcaseState(): Int = when (service) {
        Service.TOP_UP -> 26
        Service.VIP -> 27
        Service.FEATURED_PHOTO -> 22
        Service.MAKE_TOP -> 23
        Service.GIFTS -> 25
        Service.TRIAL_PRODUCT -> 31
        Service.CHARGED_VIP -> 28
        Service.UNKNOWN -> 30
    }

    // ------------------------------------------------------------------------------------
    // Button Handlers
    // ------------------------------------------------------------------------------------

    override fun onCloseRequest() {
        logb("On close request from view. Set false result")
        // Closing by the user always reports failure with an empty `Intent`.
        completeWith(succeed = false)
    }

    override fun onAdvancedPaymentRequest(orderId: String, serviceId: String, amount: Long, renewable: Boolean) {
        logb("On advanced payment request for order amount=$amount and service '$serviceId'. Renewable=$renewable")
        // The advanced showcase is shown together with the current service's showcase number, so
        // `saveInstanceState` can store its order data under state 29.
        screen.showAdvancedShowcase(orderId, serviceId, amount, getViewShowcaseState(), renewable)
    }

    override fun onBackFromAdvancedRequest() {
        logb("On back from advanced request")
        // Going back from the advanced flow returns to the regular showcase of the same service.
        onReopenRequest()
    }

    override fun onReopenRequest() {
        logb("On reopen showcase request")
        screen.showShowcaseState(getViewShowcaseState())
    }

    /**
     * Only a user cancellation returns without closing; every other issue, including none, ends in
     * `passResultAndClose`.
     */
    override fun processAdvancedPaymentResult(result: PaymentResult2) {
        logb("On payment results: $result")
        result.issue.let {
            when (it) {
                Issue.CANCELLED_BY_USER -> {
                    logb("User cancel advanced payment. Send back request")
                    onBackFromAdvancedRequest()
                    return
                }
                Issue.NATIVE_PAYMENT_PURCHASE_BILLING_UNAVAILABLE -> {
                    logb("Purchase with native billing restricted")
                    // If no advanced showcase data is held, no alternative payment request is
                    // made, but the screen still closes below.
                    screen.advancedShowcaseLiveData.value?.let { data ->
                        logb("Request alternative payments for order=#${data.orderId}")
                        // Both callback branches only log, so a failed request changes nothing on
                        // the screen.
                        serviceSalesController.requestAlternativePayments(data.orderId, object : PushCallback {
                            override fun onSuccess() {
                                logb("Alternative payments requested")
                            }

                            override fun onError(error: ProcessErrorInfo?) {
                                logb("Error to request alternative payments")
                            }
                        })
                    }
                }
                is Issue.PendingPayment -> {
                    // A pending payment opens its URL through the navigator before the screen
                    // closes with the result.
                    navigator.openUrl(view, it.url)
                }
                else -> {}
            }
        }
        passResultAndClose(result)
    }

    // ------------------------------------------------------------------------------------
    // Action Handlers
    // ------------------------------------------------------------------------------------

    override fun onPurchaseCompensated(paymentCancelled: Boolean) {
        logb("On purchase compensated")
        // Runs first, so a compensated purchase no longer triggers the no-payment notice on
        // destroy.
        dropNoticeForPayment()
        // Only a cancelled VIP payment rechecks the balance. With `revisitBalance` set,
        // `balanceCallback` calls `triggerRetry` once it finds the user is VIP; every other case
        // retries the purchase directly.
        if (paymentCancelled && service == Service.VIP) {
            logb("It was a VIP compensation. Revisite the balance")
            revisitBalance = true
            screen.showLoading()
            checkBalance()
        } else {
            screen.triggerPurchase()
        }
    }

    override fun onPurchaseMade(amount: Long) {
        logb("Purchase has made. Purchased amount: $amount")
        // Clears the no-payment notice before routing the result, as `onPurchaseCompensated` does.
        dropNoticeForPayment()
        when (service) {
            // TOP_UP and VIP share one handler, so the only result is the success flag.
            Service.TOP_UP -> onChargeAccountCloseRequest(amount)
            Service.VIP -> onChargeAccountCloseRequest(amount)
            Service.FEATURED_PHOTO -> onFeaturePhotoCloseRequest(amount)
            Service.MAKE_TOP -> onMakeTopCloseRequest(amount)
            Service.GIFTS -> onGiftCloseRequest(amount)

            Service.TRIAL_PRODUCT -> onTrialProductCloseRequest(amount)

            else -> loge(IllegalArgumentException("Unknown purchase complete service=$service"))
        }
    }

    private fun onChargeAccountCloseRequest(purchased: Long) {
        logVerbose("On charge account showcase close request with amount=$purchased")
        // Success means a positive amount, for example 3 gives true, while 0 or a negative amount
        // gives false.
        completeWith(succeed = purchased > 0)
    }

    private fun onGiftCloseRequest(purchased: Long) {
        logVerbose("On gifts showcase close request with amount=$purchased")
        completeWith(succeed = purchased > 0)
    }

    private fun onFeaturePhotoCloseRequest(purchased: Long) {
        logVerbose("On feature photo showcase close request with amount=$purchased")
        // The purchased count goes into a nested bundle under `out_bundle_key_data`, and success
        // is still `purchased > 0`.
        val dataIntent = Intent().apply {
            putExtra("out_bundle_key_data", Bundle().apply {
                putLong("out_bundle_key_total_features_purchased", purchased)
            })
        }
        completeWith(dataIntent, purchased > 0)
    }

    private fun onMakeTopCloseRequest(purchased: Long) {
        logVerbose("On make top showcase close request with amount=$purchased")
        val dataIntent = Intent().apply {
            putExtra("out_bundle_key_data", Bundle().apply {
                // The success message string is put in the result even when nothing was purchased.
                putString("out_bundleKey_message", view.getString(R.string.get_up_showcase_success_operation))
            })
        }

        val success = purchased > 0
        completeWith(dataIntent, success)
        // The info notice appears only after a positive purchase, and only while the view still
        // has an activity.
        if (success) {
            view.activity?.let { activity ->
                noticeInteractor.showInfoNoticeRes(
                        activity,
                        R.string.success_operation, R.string.get_up_showcase_success_operation
                )
            }
        }
    }

    private fun onTrialProductCloseRequest(purchased: Long) {
        logVerbose("On trial product close request with amount=$purchased")
        completeWith(succeed = purchased > 0)
    }

    /**
     * The view model is told about the purchase before the view receives its result; the defaults
     * give an empty `Intent` and failure.
     */
    private fun completeWith(intent: Intent = Intent(), succeed: Boolean = false) {
        screen.purchaseService(succeed, service)
        view.setResult(intent, succeed)
    }

    private fun passResultAndClose(result: PaymentResult2) {
        val intent = Intent()
        // The extras are written first and success is then read back from the same `Intent`, so
        // the flag passed on matches what was stored.
        with(AdvancedPaymentResultExtras) {
            setSuccessful(intent, result.isSuccessful)
            setAmount(intent, result.amount)
            setIssue(intent, result.issue)
            logb("Send close view request with success=${result.isSuccessful} and data=${intent}")
            val ret = getSuccessful(intent)
            completeWith(intent, ret)
        }
    }

    /**
     * Shows the notice left for finishing without payment, if there is one.
     */
    private fun processResultNotices() {
        // The notice is loaded with `EmptyNoticeCallback`, so its success or failure is ignored.
        resultNotices?.onChargelessFinishNotice?.let {
            noticeController.loadNotice(it, true, EmptyNoticeCallback())
        }
    }

    /**
     * Очищаем оповещения, которые могут относиться к завершению сеанса без платежа.
     *
     * @see processResultNotices
     */
    private fun dropNoticeForPayment() {
        resultNotices?.onChargelessFinishNotice?.let {
            logb("There is Notice '$it' for finish without payment. Drop because of purchase has made")
            // Clears the field inside the shared `ResultNotices` object rather than dropping
            // `resultNotices` itself.
            resultNotices?.onChargelessFinishNotice = null
        }
    }

    // ------------------------------------------------------------------------------------
    // Statistics
    // ------------------------------------------------------------------------------------

    fun sendStatistics() {
        // TRIAL_PRODUCT, CHARGED_VIP and UNKNOWN map to null, and the `?: return` then skips the
        // event.
        val coubstatEventId = when (service) {
            Service.TOP_UP -> CoubstatEventId.COINS_SHOWCASE
            Service.VIP -> CoubstatEventId.VIP_SHOWCASE
            Service.FEATURED_PHOTO -> CoubstatEventId.FEATURED_PHOTOS_SHOWCASE
            Service.MAKE_TOP -> CoubstatEventId.GET_UP_SHOWCASE
            Service.GIFTS -> CoubstatEventId.GIFTS_SHOWCASE
            else -> null
        } ?: return
        // The open event carries `eventSource`, so it needs `initWithArguments` to have run first;
        // its callbacks only log.
        analyticsController.sendOpenEvent(coubstatEventId, eventSource, object : StringResultCallback {
            override fun onSuccess(successMessage: String) {
                logb("Coubstat event (open FeaturedPhotos showcase from $eventSource) successfully sent")
            }

            override fun onError(error: ProcessErrorInfo?) {
                loge("Failed to send coubstat event")
            }
        })
    }

    // ------------------------------------------------------------------------------------
    // Lifecycle Handlers
    // ------------------------------------------------------------------------------------

    private fun restoreState(savedState: Bundle): Boolean {
        // -100 is the fallback for a missing key; returning false makes `initWithArguments` start
        // fresh.
        val showcaseState = savedState.getInt("showcase_saved_instance_bundle_showcase_state", -100)
        if (showcaseState == -100) {
            loge("+++ [SavedInstance]Illegal saved state")
            return false
        }
        log("+++ [SavedInstance] There is saved showcase state=$showcaseState")
        // State 29 needs the encoded advanced bundle. If the bundle is missing or cannot be
        // decoded, restore fails and the screen starts fresh.
        if (showcaseState == 29) {
            val advancedShowcaseBundleState =
                    savedState.getBundle("showcase_saved_instance_bundle_advanced_showcase_state")
            val advancedPaymentState = if (advancedShowcaseBundleState != null) {
                ProductFlowState.decode(advancedShowcaseBundleState)
            } else {
                null
            }
            if (advancedPaymentState != null) {
                log("+++ [SavedInstance] Apply last saved AdvancedShowcaseState: $advancedPaymentState")
                screen.showAdvancedShowcase(
                        advancedPaymentState.orderId,
                        advancedPaymentState.serviceId,
                        advancedPaymentState.amount,
                        getViewShowcaseState(),
                        advancedPaymentState.renewable
                )
            } else {
                return false
            }
        } else {
            // Any other saved number is shown again directly, without a balance check or
            // statistics.
            screen.showShowcaseState(showcaseState)
        }
        return true
    }

    /**
     * On destroy, the no-payment notice is shown if no purchase dropped it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        processResultNotices()
    }

    /**
     * Writes nothing if the view model holds no showcase state, so `restoreState` then reads -100.
     * The keys must match those that `restoreState` reads.
     */
    override fun saveInstanceState(outState: Bundle) {
        logb("Save state for current showcase...")
        screen.showcaseState?.value?.let {
            outState.putInt("showcase_saved_instance_bundle_showcase_state", it)
            if (it == 29) {
                logb("Attach advanced payment showcase state")
                screen.advancedShowcaseLiveData?.value?.let { data ->
                    val state =
                            ProductFlowState.encode(data.orderId, data.serviceId, data.amount, data.renewable)
                    outState.putBundle("showcase_saved_instance_bundle_advanced_showcase_state", state)
                } ?: loge("There is no available advanced showcase state")
            }
        }
    }

    // ------------------------------------------------------------------------------------
    // Logger
    // ------------------------------------------------------------------------------------

    private fun loge(throwable: Throwable) {
        logThrowable(throwable)
    }

    /**
     * Error text is logged at debug level in the "Billing" group, while `logb` logs at verbose
     * level in the same group.
     */
    private fun loge(text: String) {
        logDebugGroup("Billing", text)
    }

    private fun logb(text: String) {
        logVerboseGroup("Billing", text)
    }

    /**
     * Ignores both outcomes, so loading the no-payment notice has no follow-up.
     */
    class EmptyNoticeCallback : ProfileCallback<INotice> {
        override fun onSuccess(notice: INotice) {}

        override fun onError(processErrorInfo: ProcessErrorInfo) {}
    }

    companion object
}
