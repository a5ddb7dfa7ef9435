/*
 * Runs the make-top purchase screen. MakeTopFlow reports showcase and purchase events through the
 * overridden callbacks, and the presenter turns them into calls on the view model taken from the
 * view. A loaded showcase is stored, mapped to ShowcaseViewProduct items, shown, and tracked
 * through AnalyticsController in a coroutine. Purchases started here use the first showcase
 * product, with either normal or advanced payment, and go through onPurchaseRequest of
 * BillingPresenter. Purchase errors become PurchaseIssue values. Several of them, and also a user
 * cancel and any restart event from the view model, lead to onRestartRequest.
 */
package ru.lorrevio.client.feature.maketop.presentation.showcase

import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeListener
import unnamed.AppLog
import unnamed.AppPreferences
import unnamed.BillingGateway
import unnamed.BillingPresenter
import androidx.lifecycle.ViewModel
import unnamed.CoroutineScopeHolder
import unnamed.HtmlTagHandler
import unnamed.MakeTopFlow
import unnamed.MakeTopPurchasePayload
import unnamed.MakeTopSaleFlow
import unnamed.MakeTopView
import unnamed.MarkerTemplate
import unnamed.PaymentActions
import unnamed.ProductShowcaseTariffItem
import unnamed.ShowcaseViewProduct
import kotlinx.coroutines.launch
import unnamed.logDebug
import unnamed.logDebugGroup
import unnamed.logVerboseGroup

internal class MakeTopViewPresenter(
    view: MakeTopView,
    paymentFabric: BillingGateway,
    val salesController: ServiceSalesController,
    private val apiNoticeListener: ApiNoticeListener,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    tracer: HtmlTagHandler,
    private val appSettings: AppPreferences,
    private val analyticsController: AnalyticsController
) : BillingPresenter<MakeTopView, MarkerTemplate, ProductShowcaseTariffItem, MakeTopSaleFlow>(
    view
), PaymentActions {

    /**
     * The last showcase passed to onShowcaseLoaded. While it is null, applyShowcase shows nothing
     * and purchaseOrder starts no purchase.
     */
    private var showcase: ProductShowcaseTariffItem? = null

    /**
     * Built once from the constructor dependencies, using the view's payment caller. currentFlow
     * returns whatever this var holds, so assigning a new flow changes the flow the base presenter
     * uses.
     */
    var saleFlow: MakeTopFlow = MakeTopFlow(
        paymentFabric = paymentFabric,
        salesController = salesController,
        htmlTagHandler = tracer,
        analyticsHub = analyticsManager,
        apiFeatureProvider = apiFeatureProvider,
        paymentCaller = view.caller,
        appSettings = appSettings
    )

    override val currentFlow: MakeTopFlow
        get() = saleFlow

    /**
     * Read from the view on every access instead of being cached, so calls always reach the view
     * model the view currently exposes.
     */
    private inline val viewModel: IMakeTopViewModel get() = view.viewModel

    override fun onAttach() {
        super.onAttach()

        // Subscriptions are made only on the first attach. Repeating them on every attach would
        // register duplicate observers and notice handlers.
        if (isFirstAttach) {
            observeViewModel()

            // Ties the subscription to the view's lifecycle owner. When the
            // MAKETOP_USER_NOT_IN_SEARCH notice arrives, the screen closes.
            apiNoticeListener.subscribe(
                view.lifecycleOwner(),
                listOf(NoticeId.MAKETOP_USER_NOT_IN_SEARCH),
                ::closeView
            )
        }
    }

    /**
     * Both helpers log under the "Billing" group. This one logs at verbose level, and loge logs at
     * debug level.
     */
    private fun logBilling(message: String) {
        logVerboseGroup("Billing", message)
    }

    private fun loge(message: String) {
        logDebugGroup("Billing", message)
    }

    override fun onShowcaseLoading() {
        viewModel.showLoading()
    }

    override fun onShowcaseLoaded(newShowcase: ProductShowcaseTariffItem, isRaw: Boolean) {

        logBilling("Showcase loaded: ${newShowcase}")

        // This loop only logs. Products for which getProductTariff returns null are skipped.
        newShowcase.products.forEach { product ->
            newShowcase.getProductTariff(product)?.let { tariff ->
                val tariffType: ITariff.Type = tariff.type
                logBilling("Tariff for product: $tariff, tariff type: $tariffType")
            }
        }

        // The field must be stored before applyShowcase runs, because applyShowcase reads the
        // field and not the argument.
        this.showcase = newShowcase

        applyShowcase(isRaw)
    }

    /**
     * Apply current showcase for the view model
     */
    private fun applyShowcase(isRaw: Boolean) {
        showcase?.let { showcase ->
            logBilling("Populate showcase with tariff = ${showcase.tariffId} and place = ${showcase.place}")
            val products = mapProducts(showcase)

            // Passes the mapped products together with the showcase's tariff, place,
            // advanced-payment flag, order and service IDs, and the isRaw flag from the loader.
            viewModel.showShowcase(products, showcase.tariffId, showcase.place, showcase.advancedPaymentAllowed(),
                showcase.orderId, showcase.serviceId, isRaw)

            // Statistics are sent on every application of a showcase, so each onShowcaseLoaded
            // call leads to one tracking call.
            sendShowcaseStatistics(showcase)
        }
    }

    private fun mapProducts(showcase: ProductShowcaseTariffItem): List<ShowcaseViewProduct> {

        val products: MutableList<ShowcaseViewProduct> = mutableListOf()

        // Builds one view product per showcase product, keeping the showcase's order. The title is
        // the constant "id" and the amount is always 1; every other value comes from the
        // showcase's per-product getters.
        showcase.products.forEach { ck ->
            with(showcase) {
                ShowcaseViewProduct(
                    title = "id",
                    amount = 1,
                    cost = getProductCost(ck),
                    internalPayment = internalPayment(ck),
                    price = getProductPrice(ck),
                    paymentType = getProductPaymentType(ck),
                    tariffType = getProductTariffType(ck),
                    durationValue = getProductTariff(ck)?.paymentFlowDescription
                )
            }.also { product ->
                products.add(product)
                logBilling("New showcase product: $product")
            }
        }

        return products
    }

    override fun onShowcaseLoadError() {
        AppLog.debug(TAG, "Error to load showcase for maketop")
        // Only the load error is shown. The stored showcase is kept as it was.
        viewModel.showLoadError()
    }

    override fun tryToMakeTop() {
        logBilling("Try make top...")
        // A normal purchase. tryAnotherPayment starts the same order with advanced payment.
        purchaseOrder(advanced = false)
    }

    private fun observeViewModel() {
        // Bound to the presenter's lifecycle. The Boolean carried by the event is ignored, so
        // every emission triggers onRestartRequest.
        viewModel.restartEvent().observe(
            lifecycle,
            ::handleRestart
        )
    }

    private fun handleRestart(restart: Boolean) {
        onRestartRequest()
    }

    override fun tryAnotherPayment() {
        logBilling("Try feature photo with advanced payment...")
        purchaseOrder(advanced = true)
    }

    /**
     * Start purchase order with flow.
     */
    private fun purchaseOrder(advanced: Boolean) {
        logBilling("Purchase order")

        // Only the first product of the stored showcase is bought. With no showcase or an empty
        // product list, the call returns silently.
        showcase?.products?.firstOrNull()?.let { product ->

            val payload = MakeTopPurchasePayload()

            val flow: MakeTopFlow = saleFlow
            logBilling("Start purchase if $product with payload $payload. Flow: $flow")

            // Hands the product, a fresh payload, the advanced flag and the view model's current
            // payment options to the base presenter, which drives the sale flow.
            onPurchaseRequest(
                product, payload, advanced, viewModel.paymentOptions()
            )
        }
    }

    /**
     * Handle an error while place order.
     */
    override fun onPurchaseError(type: ISaleFlow.ErrorType) {
        logBilling("Sales flow error. Type: $type")

        // The when is exhaustive over ErrorType. PLACE_ORDER, REQUEST_PAYMENT, PAYMENT_INVALID,
        // FINALIZE_ERROR and INVALID_STATE show an issue and restart. UNKNOWN, MARKET_CONNECTION,
        // MARKET_UNAVAILABLE and PENDING_PURCHASE only show an issue. Three types map to the same
        // PAYMENT issue.
        when (type) {
            ISaleFlow.ErrorType.UNKNOWN -> {

                logDebug("Unknown error")
                viewModel.showPurchaseIssue(IMakeTopViewModel.PurchaseIssue.UNKNOWN)
            }

            ISaleFlow.ErrorType.PLACE_ORDER -> {

                logDebug("Place order error")
                viewModel.showPurchaseIssue(IMakeTopViewModel.PurchaseIssue.PLACE_ORDER)
                onRestartRequest()
            }

            ISaleFlow.ErrorType.MARKET_CONNECTION -> {

                logDebug("Market connection error")
                viewModel.showPurchaseIssue(IMakeTopViewModel.PurchaseIssue.MARKET_CONNECTION)
            }

            ISaleFlow.ErrorType.REQUEST_PAYMENT -> {

                logDebug("Request payment error")
                viewModel.showPurchaseIssue(IMakeTopViewModel.PurchaseIssue.PAYMENT)
                onRestartRequest()
            }

            ISaleFlow.ErrorType.PAYMENT_INVALID -> {

                logDebug("Invalid payment error")
                viewModel.showPurchaseIssue(IMakeTopViewModel.PurchaseIssue.PAYMENT)
                onRestartRequest()
            }

            ISaleFlow.ErrorType.FINALIZE_ERROR -> {

                logDebug("Finalize payment error")
                viewModel.showPurchaseIssue(IMakeTopViewModel.PurchaseIssue.FINALIZE)
                onRestartRequest()
            }

            ISaleFlow.ErrorType.INVALID_STATE -> {

                logDebug("Invalid state error")
                viewModel.showPurchaseIssue(IMakeTopViewModel.PurchaseIssue.PAYMENT)
                onRestartRequest()
            }

            ISaleFlow.ErrorType.MARKET_UNAVAILABLE -> {

                logDebug("Market unavailable")
                viewModel.showPurchaseIssue(IMakeTopViewModel.PurchaseIssue.MARKET_UNAVAILABLE)
            }

            ISaleFlow.ErrorType.PENDING_PURCHASE -> {

                logDebug("Pending purchase")
                viewModel.showPurchaseIssue(IMakeTopViewModel.PurchaseIssue.PENDING_PURCHASE)
            }

            ISaleFlow.ErrorType.CONCURRENT_PURCHASE,
            ISaleFlow.ErrorType.SERVICE_FORBIDDEN -> {
                // No visual indicator
            }
        }.let { /* exhaustive */ }
    }

    override fun onPurchaseInProcess() {

        viewModel.showPurchaseInProcess()
    }

    override fun onPurchaseRequiredAdvanced() {
        logBilling("Advanced payment required for this product. ")
        viewModel.showAdvancedPaymentRequired()
    }

    override fun onPurchaseSucceed() {
        // The amount comes from the first product of the view model's current showcase data. It
        // falls back to 0 when there is no showcase data or the products list is null.
        val purchaseRequest = viewModel.showcaseData.current() as IMakeTopViewModel.ShowcaseData?
        val amount = purchaseRequest?.products?.get(0)?.amount ?: 0L
        viewModel.purchaseSucceedEvent().dispatch(amount)
    }

    override fun onPreviousPurchaseRestored(purchaseCancelled: Boolean) {
        logBilling("On previous payment restored. Purchase cancelled: $purchaseCancelled")
        // Passes the cancelled flag through unchanged, so the view can tell a restored purchase
        // from a restored cancellation.
        viewModel.purchaseRestoredEvent().dispatch(purchaseCancelled)
    }

    override fun onPurchaseCancelled() {
        logBilling("Sales flow was cancelled by user.")
        // A user cancel shows no issue and goes straight to a restart of the sale flow.
        onRestartRequest()
    }

    /**
     * The notice argument is ignored: every notice this handler is subscribed to closes the view.
     */
    private fun closeView(notice: NoticeId) {
        view.close()
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
//
// Statistics
//
////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun sendShowcaseStatistics(showcase: ProductShowcaseTariffItem) {

        // Tracking runs in the view model's internal scope; if the view model is not a
        // ViewModel, the scope is null and nothing is sent.
        val scope = (viewModel as? ViewModel)?.let(CoroutineScopeHolder::internalScope)

        // Tracking runs asynchronously, so applyShowcase returns without waiting for the analytics
        // call.
        scope?.launch {
            analyticsController.trackShowcase(showcase)
        }
    }
}
