/*
 * Connects a sales showcase view model to navigation, notices and result delivery for the fragment
 * that hosts it. At construction it reads launch arguments from the fragment's bundle: the event
 * source, the caller, the chargeless-finish notice and the inline mode. bindToFragment must then
 * be called. It creates fragmentNavigator, observes the lifecycle and takes over back presses.
 * ListenToSideEffects collects sale flow events and sends each one to a handler, and the finishing
 * handlers all reach finishWithResult, which reports the outcome to the fragment, its activity and
 * the onShowcaseComplete callback. The nested ShowcaseArgsBundle and ShowcaseResultBundle objects
 * define the argument and result bundle keys as delegated Bundle extension properties named by
 * bundleKeyOf.
 */
package ru.lorrevio.client.v3.ui.sales

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.lang.ref.WeakReference
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel
import ru.lorrevio.client.v3.mvp.sales.view.ResultNotices
import ru.lorrevio.client.v3.ui.navigation.BaseNavigationHostActivity
import unnamed.ActivityLauncher
import unnamed.PaymentShowcase
import unnamed.BooleanBundleDelegate
import unnamed.BundleIntProperty
import unnamed.BundleProperty
import unnamed.BundleExtras
import unnamed.DispatcherBase
import unnamed.FragmentResults
import unnamed.FragmentRouter
import unnamed.LongBundleDelegate
import unnamed.NoticePresenter
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PushCallback
import unnamed.RequestKeys
import unnamed.ScreenLevelResolver
import unnamed.ScreenRouter
import unnamed.ShowcaseArgs
import unnamed.NullableStringDelegate
import unnamed.SupportNavigationTarget
import unnamed.TariffOwner
import unnamed.UniNoticeRepository
import unnamed.logVerbose
import unnamed.logVerboseGroup

/**
 * Holds no state of its own about the sale. Purchases and errors arrive as side effects from
 * saleViewModel, and the delegate only translates them into notices, screens and results.
 */
class ShowcaseFragmentDelegate<Product : TariffOwner, ShowCase : OrderShowcase<Product>, Payload : DispatcherBase, ShowcaseState>(
    fragment: Fragment,
    private val noticeInteractor: NoticePresenter,
    private val serviceSalesController: ServiceSalesController,
    private val globalScreenEventInteractor: GlobalScreenEventInteractor,
    private val uniNoticeRepository: UniNoticeRepository,
    private val saleViewModel: BaseSaleViewModel<Product, ShowCase, Payload, ShowcaseState>,
    private val navigator: Navigator,
    private val showcaseArgs: ShowcaseArgs,
    private val onShowcaseComplete: (success: Boolean) -> Unit,
) {

    /**
     * Assigned in bindToFragment. The dialog fallback in requestAdvancedPayment reads it, so an
     * advanced payment request before binding throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentNavigator: ScreenRouter

    /**
     * The stored ordinal indexes CoubstatEventSource.entries, and a bundle without that key yields
     * DIRECT's ordinal. When the fragment has no arguments at all, CREATOR.default() is used
     * instead.
     */
    val coubstatFromEvent: CoubstatFromEvent = fragment.arguments?.let {
        val fromCoubstat = CoubstatEventSource.entries[ShowcaseArgsBundle.getEventSourceOrdinal(it)]
        val fromStr = ShowcaseArgsBundle.getEventSourceStr(it)
        CoubstatFromEvent(fromCoubstat, fromStr)
    } ?: CoubstatFromEvent.CREATOR.default()

    /**
     * Every later use of the fragment goes through get() and handles null, so work after the
     * fragment is collected silently does nothing.
     */
    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

    /**
     * Non-null whenever arguments exist, even if no notice string was stored, in which case it
     * wraps null. Its onChargelessFinishNotice is later cleared by dropPendingNotice, which
     * decides whether dismissResultNotice shows anything.
     */
    val resultNotices: ResultNotices? = fragment.arguments?.let {
        val noticeStr = ShowcaseArgsBundle.getResultNoticeStr(it)
        ResultNotices(noticeStr)
    }

    val salesCaller = fragment.arguments?.let {
        ShowcaseArgsBundle.getCaller(it)
    }

    /**
     * False both when the arguments omit the flag and when the fragment has no arguments.
     */
    val supportsInlineMode = fragment.arguments?.let {
        ShowcaseArgsBundle.getSupportsInlineMode(it)
    } ?: false

    private fun logBilling(message: String) = logVerboseGroup("Billing", message)

    private fun logBillingDebug(message: String) = logVerboseGroup("Billing", message)

    /**
     * Returns the fallback, an empty string by default, once the fragment has been collected, so
     * notices then show blank text rather than failing.
     */
    private fun getStringOrFallback(@StringRes stringRes: Int, fallback: String = ""): String {
        return fragmentRef.get()?.getString(stringRes) ?: fallback
    }

    /**
     * Error titles and messages are resolved through the fragment, but the notice is anchored to
     * the application's current activity.
     */
    private fun showErrorNotice(type: ISaleFlow.ErrorType) {
        logVerbose("Notice error $type")
        // No notice is shown when getCurrentActivity() returns null.
        MambaApplication.getCurrentActivity()?.let { activity ->
            noticeInteractor.showPlainNotice(
                activity = activity,
                title = getErrorTitle(type),
                message = getErrorMessage(type)
            )
        }
    }

    private fun goAdvancedPayment(showcase: PaymentShowcase?) {
        logBillingDebug("Go advanced payment...")
        // A null showcase ends the request here, with only the debug log as a trace.
        if (showcase == null) return
        requestAdvancedPayment(
            orderId = showcase.orderId,
            serviceId = showcase.serviceId,
            amount = showcase.amount,
            renewable = showcase.renewable,
        )
    }

    /**
     * Prefers the host activity's navigation controller, which receives showAsDialog. Otherwise it
     * falls back to a dialog on the child fragment manager, built from the same values but without
     * showAsDialog.
     */
    private fun requestAdvancedPayment(orderId: String, serviceId: String, amount: Long, renewable: Boolean) {
        logBillingDebug("Advanced payment request '$serviceId' #$orderId of $amount. Renewable: $renewable")
        val decor = showcaseArgs.advancedDecor()
        val title = decor.title
        val buttonText = decor.action

        val transaction = AdvancedPaymentFragment.AdvancedPaymentScreen(
            orderId = orderId,
            service = serviceId,
            productVolume = amount,
            title = title,
            action = buttonText,
            renewable = renewable,
            showAsDialog = showcaseArgs.showAsDialog(),
        )
        // Null when the fragment is gone or its activity is not a BaseNavigationHostActivity.
        val router = getNavigationHost()
        if (router != null) {
            router.navigateTo(transaction)
        } else {
            // The lambda receives the dialog's tag and a factory for the dialog fragment, built
            // from the same order values.
            fragmentNavigator.showDialog(AdvancedPaymentFragment.TAG) {
                AdvancedPaymentFragment.newInstance(
                    orderId = orderId,
                    service = serviceId,
                    productVolume = amount,
                    title = title,
                    action = buttonText,
                    renewable = renewable,
                )
            }
        }
    }

    private fun onBackRequested() {
        onBackFromAdvancedRequest()
    }

    /**
     * Reached from the system back press and finishes with the default false result and an empty
     * bundle.
     */
    private fun onCloseRequest() {
        logBilling("On close request from view. Set false result")
        finishWithResult()
    }

    private fun sendGlobalScreenEvent(success: Boolean) {
        globalScreenEventInteractor.sendEvent(
            type = showcaseArgs.showcaseType(),
            success = success,
        )
    }

    /**
     * Clears the pending chargeless notice first, so a compensation also suppresses it on destroy.
     * The screen stays open, because no finish is called here.
     */
    private fun onPurchaseCompensated() {
        logBilling("On purchase compensated")
        dropPendingNotice()
        MambaApplication.getCurrentActivity()?.let { activity ->
            val messageRes = when (showcaseArgs.showcaseType()) {
                GlobalScreenEventInteractor.ShowcaseType.VIP -> R.string.vip_compensation_message
                else -> R.string.topup_compensation_message
            }
            noticeInteractor.showInfoNoticeRes(
                activity = activity,
                title = R.string.sales_compensation_title,
                message = messageRes,
            )
        }
    }

    private fun onPurchaseMade(amount: Long) {
        logBilling("Purchase has made. Purchased amount: $amount")
        // Clearing the chargeless finish notice means dismissResultNotice on ON_DESTROY no longer
        // shows it (the notice for a finish without payment).
        dropPendingNotice()
        // Success requires a positive amount. For example, amount 5 reports true, while amount 0
        // drops the notice yet still reports false.
        finishWithResult(success = amount > 0)
    }

    private fun onSaleError(type: ISaleFlow.ErrorType) {
        // A market-unavailable error closes the showcase with a false result and no notice. Every
        // other error shows a notice and leaves the showcase open.
        when (type) {
            ISaleFlow.ErrorType.MARKET_UNAVAILABLE -> {
                finishWithResult()
            }

            else -> {
                showErrorNotice(type)
            }
        }
    }

    private fun onBackFromAdvancedRequest() {
        logBilling("On back from advanced request")
        // Returns the sale flow to its start instead of closing, so the user can choose again
        // after leaving the advanced payment screen.
        saleViewModel.restart()
    }

    /**
     * Packs the issue, the amount and whether the view model had an advanced payment into the
     * result, and finishWithResult then adds the success flag.
     */
    private fun closeViewWithResult(success: Boolean, amount: Long, issue: IAdvancedPaymentResultViewModel.Issue) {
        val result = Bundle()
        ShowcaseResultBundle.setIssue(result, issue)
        ShowcaseResultBundle.setAmount(result, amount)
        ShowcaseResultBundle.setIsNative(result, saleViewModel.hasAdvancedPayment())
        logBillingDebug("Send close view request with success=$success and data=$result")
        finishWithResult(result, success)
    }

    /**
     * The checks run in order, and each match returns. A user cancel restarts the sale and sends
     * no result. Restricted native billing and pending payments each close with the result after
     * their extra step. Any other issue just closes.
     */
    private fun onPaymentResult(successful: Boolean, orderId: String, paymentType: String, amount: Long, issue: IAdvancedPaymentResultViewModel.Issue) {
        logBilling("On payment results: $successful #$orderId $paymentType $amount $issue")
        if (issue == IAdvancedPaymentResultViewModel.Issue.CANCELLED_BY_USER) {
            logBilling("User cancel advanced payment. Send back request")
            onBackRequested()
            return
        }
        if (issue == IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_PURCHASE_BILLING_UNAVAILABLE) {
            logBilling("Purchase with native billing restricted")
            logBilling("Request alternative payments for order=#$orderId")
            // The request runs in the background and both callbacks only log, so the view closes
            // on the next line without waiting for its outcome.
            serviceSalesController.requestAlternativePayments(orderId, object : PushCallback {
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    logBilling("Error to request alternative payments")
                }

                override fun onSuccess() {
                    logBilling("Alternative payments requested")
                }
            })
            closeViewWithResult(successful, amount, issue)
            return
        }
        if (issue is IAdvancedPaymentResultViewModel.Issue.PendingPayment) {
            // In inline mode the pending payment URL is not opened here, and the result carrying
            // the issue is still sent.
            if (!supportsInlineMode) {
                // The cast is applied to the fragment itself. If the fragment is not an
                // ActivityLauncher, or is gone, no URL is opened.
                val activity = fragmentRef.get() as? ActivityLauncher
                activity?.let {
                    navigator.openUrl(it, issue.url)
                }
            }
            closeViewWithResult(successful, amount, issue)
            return
        }
        closeViewWithResult(successful, amount, issue)
    }

    /**
     * Runs on ON_DESTROY. A notice string still present at that point means no purchase or
     * compensation cleared it, so it is handed to the repository together with a null second
     * argument.
     */
    private fun dismissResultNotice() {
        resultNotices?.onChargelessFinishNotice?.let {
            uniNoticeRepository.fetchNoticeIfNoTimeout(it, null)
        }
    }

    /**
     * The order matters. The global event goes out first, then success is written into the bundle
     * before setActivityResult reads it back, and onShowcaseComplete runs last.
     */
    private fun finishWithResult(
        resultBundleData: Bundle = Bundle(),
        success: Boolean = false,
    ) {
        sendGlobalScreenEvent(success)
        ShowcaseResultBundle.setSuccess(resultBundleData, success)
        setActivityResult(resultBundleData)
        onShowcaseComplete(success)
    }

    private fun setActivityResult(bundle: Bundle) {
        fragmentRef.get()?.let {
            // Listeners registered under showcaseArgs.requestKey() receive the whole result
            // bundle, including the issue, amount and native flag when present.
            FragmentResults.sendResult(it, showcaseArgs.requestKey(), bundle)
        }
        val success = ShowcaseResultBundle.getSuccess(bundle)
        // Only the OK or CANCELED code reaches the activity, and the bundle extras do not. Nothing
        // is set if the fragment or its activity is gone.
        fragmentRef.get()?.activity?.setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }

    /**
     * Called on every ON_RESUME, with the fragment as the lifecycle owner, so the advanced payment
     * result listener is set again each time the screen resumes.
     */
    private fun registerPaymentResultListener() {
        fragmentRef.get()?.let { screen ->
            FragmentResults.setResultListener(screen, RequestKeys.Keys.advancedPaymentResultKey(), screen) { _, result ->
                logBillingDebug("On advanced payment results: $result")
                // Each field is read through the extension properties that
                // AdvancedPaymentFragment.ResultArgs declares for Bundle.
                val successful = with(AdvancedPaymentFragment.ResultArgs) { result.successful }
                val orderId = with(AdvancedPaymentFragment.ResultArgs) { result.orderId }
                val paymentType = with(AdvancedPaymentFragment.ResultArgs) { result.paymentType }
                val amount = with(AdvancedPaymentFragment.ResultArgs) { result.amount }
                val issue = with(AdvancedPaymentFragment.ResultArgs) { result.issue }
                onPaymentResult(successful, orderId, paymentType, amount, issue)
            }
        }
    }

    private fun getErrorTitle(type: ISaleFlow.ErrorType): String {
        return when (type) {
            // Only a pending purchase gets its own title, and every other error type shares the
            // generic payment error title.
            ISaleFlow.ErrorType.PENDING_PURCHASE -> getStringOrFallback(R.string.pending_payment_notice_title)
            else -> getStringOrFallback(R.string.payment_error_title)
        }
    }

    /**
     * This when is an expression without else over the enum, so adding an ErrorType value fails
     * compilation until it gets a message here.
     */
    private fun getErrorMessage(type: ISaleFlow.ErrorType): String {
        return when (type) {
            ISaleFlow.ErrorType.MARKET_UNAVAILABLE -> getStringOrFallback(R.string.payment_market_connection_issue)
            ISaleFlow.ErrorType.MARKET_CONNECTION -> getStringOrFallback(R.string.payment_market_connection_issue)
            ISaleFlow.ErrorType.UNKNOWN -> getStringOrFallback(R.string.payment_unknown_error)
            ISaleFlow.ErrorType.SERVICE_FORBIDDEN -> getStringOrFallback(R.string.payment_service_forbidden_issue)
            ISaleFlow.ErrorType.PENDING_PURCHASE -> getStringOrFallback(R.string.pending_payment_notice_message)
            ISaleFlow.ErrorType.REQUEST_PAYMENT, ISaleFlow.ErrorType.PAYMENT_INVALID,
            ISaleFlow.ErrorType.CONCURRENT_PURCHASE, ISaleFlow.ErrorType.INVALID_STATE
            -> getStringOrFallback(R.string.payment_request_payment_error)
            ISaleFlow.ErrorType.PLACE_ORDER -> getStringOrFallback(R.string.payment_place_order_error)
            ISaleFlow.ErrorType.FINALIZE_ERROR -> getStringOrFallback(R.string.payment_finalize_payment_error)
        }
    }

    /**
     * Returns the host activity's navigation controller, or null when that activity is not
     * available.
     */
    private fun getNavigationHost(): FragmentRouter? {
        val activity = fragmentRef.get()?.activity as? BaseNavigationHostActivity
        return activity?.navigationController
    }

    /**
     * Clears the notice on the shared resultNotices object, so the later ON_DESTROY call to
     * dismissResultNotice finds null and skips the repository.
     */
    private fun dropPendingNotice() {
        resultNotices?.onChargelessFinishNotice?.let {
            logBilling("There is Notice '$it' for finish without payment. Drop because of purchase has made")
            resultNotices.onChargelessFinishNotice = null
        }
    }

    /**
     * Must be placed in the showcase's composition to get any side effects. Keyed on Unit, the
     * effect starts collecting once when it enters composition and is cancelled when it leaves.
     */
    @Composable
    fun ListenToSideEffects(onShowcaseError: (type: Int) -> Unit) {
        LaunchedEffect(key1 = Unit) {
            saleViewModel.sideEffects.collect { event ->
                logVerbose("SideEffect: $event")
                when (event) {
                    is SaleFlowEvent.PurchaseCompleted -> {
                        onPurchaseMade(event.amount)
                    }

                    is SaleFlowEvent.PreviousPurchaseCompensated -> {
                        onPurchaseCompensated()
                    }

                    is SaleFlowEvent.AdvancedPaymentRequested -> {
                        goAdvancedPayment(event.showcase)
                    }

                    is SaleFlowEvent.OnSaleFlowError -> {
                        onSaleError(event.issue)
                    }

                    is StubEvent -> {
                        // Only this event goes to the caller-supplied callback, passing its
                        // integer state through unchanged.
                        onShowcaseError(event.state)
                    }
                }
            }
        }
    }

    /**
     * Call once per fragment instance, after construction and before any advanced payment can fall
     * back to the dialog path.
     */
    fun bindToFragment(fragment: Fragment) {
        fragmentNavigator = ScreenRouter(fragment.childFragmentManager, ScreenLevelResolver.resolve(fragment))
        // Only ON_RESUME and ON_DESTROY are acted on, and every other event is ignored.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    registerPaymentResultListener()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    dismissResultNotice()
                }

                else -> {}
            }
        })
        // Scoped to the fragment's lifecycle and always enabled, so while the fragment is started
        // every back press closes the showcase with a false result instead of popping normally.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    logBillingDebug("On back request...")
                    onCloseRequest()
                }
            },
        )
    }

    /**
     * Base for the navigation targets that open a showcase. toBundle writes exactly the keys that
     * the delegate's constructor reads back through ShowcaseArgsBundle.
     */
    abstract class ShowcaseArguments(
        val eventSource: CoubstatFromEvent,
        val caller: SalesCaller?,
        val resultNotices: ResultNotices? = null,
        val supportsInlineMode: Boolean = false,
    ) : SupportNavigationTarget() {

        override fun toBundle(): Bundle {
            return Bundle().apply {
                ShowcaseArgsBundle.setEventSourceOrdinal(this, eventSource.source.ordinal)
                ShowcaseArgsBundle.setEventSourceStr(this, eventSource.strSource)
                // A null caller writes no entry, and getCaller then returns null.
                ShowcaseArgsBundle.setCaller(this, caller)
                // Only the notice string is stored, and the delegate rebuilds its ResultNotices
                // from that string.
                ShowcaseArgsBundle.setResultNoticeStr(this, resultNotices?.onChargelessFinishNotice)
                ShowcaseArgsBundle.setSupportsInlineMode(this, supportsInlineMode)
            }
        }
    }

    /**
     * Keeps the bundle keys private, so writers and readers must go through these accessors to
     * agree on them.
     */
    object ShowcaseArgsBundle {

        /**
         * Missing entries read as DIRECT's ordinal.
         */
        private var Bundle.bndlEventSourceOrdinal by BundleIntProperty(null, null, CoubstatEventSource.DIRECT.ordinal)

        private var Bundle.bndlEventSourceStr by NullableStringDelegate(null, null)

        /**
         * The caller is stored as Serializable. setValue skips null, so clearing a previously
         * stored caller through this property leaves the old value in place.
         */
        private var Bundle.bndlCaller: SalesCaller? by object : BundleProperty<SalesCaller?> {
            private lateinit var name: String

            // Computes the key once, when the delegate is attached to the property, and later
            // reads and writes reuse it.
            override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleProperty<SalesCaller?> {
                name = bundleKeyOf(property)
                return this
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>): SalesCaller? {
                // Read back with SalesCaller's class, so a missing key or a value of another type
                // reads as null.
                return BundleExtras.getSerializableCompat(thisRef as Bundle, name, SalesCaller::class.java)
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: SalesCaller?) {
                if (value != null) {
                    (thisRef as Bundle).putSerializable(name, value)
                }
            }
        }

        private var Bundle.bndlResultNoticeStr by NullableStringDelegate(null, null)

        /**
         * Missing entries read as false.
         */
        private var Bundle.bndlSupportsInlineMode by BooleanBundleDelegate(null, null, false)

        fun getEventSourceOrdinal(bundle: Bundle): Int {
            return bundle.bndlEventSourceOrdinal
        }

        fun setEventSourceOrdinal(bundle: Bundle, value: Int) {
            bundle.bndlEventSourceOrdinal = value
        }

        fun getEventSourceStr(bundle: Bundle): String? {
            return bundle.bndlEventSourceStr
        }

        fun setEventSourceStr(bundle: Bundle, value: String?) {
            bundle.bndlEventSourceStr = value
        }

        fun getCaller(bundle: Bundle): SalesCaller? {
            return bundle.bndlCaller
        }

        fun setCaller(bundle: Bundle, caller: SalesCaller?) {
            bundle.bndlCaller = caller
        }

        fun getResultNoticeStr(bundle: Bundle): String? {
            return bundle.bndlResultNoticeStr
        }

        fun setResultNoticeStr(bundle: Bundle, value: String?) {
            bundle.bndlResultNoticeStr = value
        }

        fun getSupportsInlineMode(bundle: Bundle): Boolean {
            return bundle.bndlSupportsInlineMode
        }

        fun setSupportsInlineMode(bundle: Bundle, value: Boolean) {
            bundle.bndlSupportsInlineMode = value
        }
    }

    object ShowcaseResultBundle {

        /**
         * Absent from the bundle reads as false, so a bundle that never passed through
         * finishWithResult reports failure.
         */
        private var Bundle.bndlSuccess by BooleanBundleDelegate(null, null, false)

        fun getSuccess(bundle: Bundle): Boolean {
            return bundle.bndlSuccess
        }

        fun setSuccess(bundle: Bundle, value: Boolean) {
            bundle.bndlSuccess = value
        }

        /**
         * The issue is stored as a Parcelable. A missing or unreadable entry reads as NO_ISSUE, so
         * readers never see null.
         */
        private var Bundle.bndlIssue: IAdvancedPaymentResultViewModel.Issue by object : BundleProperty<IAdvancedPaymentResultViewModel.Issue> {
            private lateinit var name: String

            override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleProperty<IAdvancedPaymentResultViewModel.Issue> {
                name = bundleKeyOf(property)
                return this
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>): IAdvancedPaymentResultViewModel.Issue {
                return BundleExtras.getParcelable(thisRef as Bundle, name, IAdvancedPaymentResultViewModel.Issue::class.java)
                    ?: IAdvancedPaymentResultViewModel.Issue.NO_ISSUE
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: IAdvancedPaymentResultViewModel.Issue) {
                (thisRef as Bundle).putParcelable(name, value)
            }
        }

        fun getIssue(bundle: Bundle): IAdvancedPaymentResultViewModel.Issue {
            return bundle.bndlIssue
        }

        fun setIssue(bundle: Bundle, value: IAdvancedPaymentResultViewModel.Issue) {
            bundle.bndlIssue = value
        }

        /**
         * A result without an amount, such as one from a plain close, reads as 0.
         */
        private var Bundle.bndlAmount by LongBundleDelegate(null, null, 0L)

        fun getAmount(bundle: Bundle): Long {
            return bundle.bndlAmount
        }

        fun setAmount(bundle: Bundle, value: Long) {
            bundle.bndlAmount = value
        }

        /**
         * Set from saleViewModel.hasAdvancedPayment() in closeViewWithResult, and false when
         * absent.
         */
        private var Bundle.bndlIsNative by BooleanBundleDelegate(null, null, false)

        fun getIsNative(bundle: Bundle): Boolean {
            return bundle.bndlIsNative
        }

        fun setIsNative(bundle: Bundle, value: Boolean) {
            bundle.bndlIsNative = value
        }
    }
}

/**
 * Bundle key of a delegated property: the owner class canonical name joined with the property name by "::",
 * or the property name alone when the owner class is unknown.
 */
private fun bundleKeyOf(property: KProperty<*>): String {
    // If the property is not a CallableReference, or its owner is not a KClass, the prefix is null
    // and the key falls back to the bare property name.
    val owner = (property as? CallableReference)?.owner
    val prefix = if (owner is KClass<*>) owner.java.canonicalName else null
    // canonicalName is null for local and anonymous classes, so those keys use the bare property
    // name. For example, bndlAmount in ShowcaseResultBundle is keyed as
    // ru.lorrevio.client.v3.ui.sales.ShowcaseFragmentDelegate.ShowcaseResultBundle::bndlAmount.
    return if (prefix != null) "$prefix::${property.name}" else property.name
}
