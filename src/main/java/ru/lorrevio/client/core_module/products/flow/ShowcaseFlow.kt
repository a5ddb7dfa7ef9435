/*
 * Loads a sales showcase and publishes its loading state, data and errors through showcaseData. A
 * call to showcase() first checks the market asynchronously. The result switches the
 * advanced-payment-only feature and the isMarketUnavailable flag, then starts a request with a
 * fresh trace. The request runs the subclass's loadShowCase(), which must report back through
 * onShowcaseLoaded or one of the onShowcaseLoadError overloads. A loaded showcase either goes
 * straight to ERROR when the market is unavailable, or has its tariffs refreshed by a
 * gateway-created updater whose callback posts SUCCESS or ERROR. The stored showcase later
 * supplies order and service data for purchase requests.
 */
package ru.lorrevio.client.core_module.products.flow

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.payment.CheckMarketAvailableInteractor
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppPreferences
import unnamed.BillingGateway
import unnamed.DispatcherBase
import unnamed.FlowTrace
import unnamed.PaymentTracer
import unnamed.MutableLoadingLiveData
import unnamed.ProcessErrorInfo
import unnamed.Result2
import unnamed.SaleFlowShowcase
import unnamed.TariffOwner
import ru.lorrevio.client.core_module.products.payment.BaseTariffUpdater as TariffUpdater
import unnamed.TopNoticeIds

abstract class ShowcaseFlow<Product : TariffOwner, ShowCase : OrderShowcase<Product>, Payload : DispatcherBase>(
    protected val paymentFabric: BillingGateway,
    private val controller: ServiceSalesController,
    private val tracer: PaymentTracer,
    private val analyticsManager: AnalyticsManager,
    protected val apiFeatureProvider: ApiFeatureProvider,
    private val appSettings: AppPreferences
) : ProductSaleFlow<Product, Payload>(paymentFabric, controller, analyticsManager, appSettings, tracer), SaleFlowShowcase<Product, ShowCase, Payload> {

    /**
     * Starts as null and is only written with postValue, so updates may come from any thread;
     * observers read it through the read-only showcaseData.
     */
    private val showcaseState = MutableLoadingLiveData<Result2<ShowCase>>(null)

    override val showcaseData: LiveData<Result2<ShowCase>>
        get() = showcaseState

    /**
     * Set on each load and replaced by the updater's result; constructPurchaseRequest returns null
     * while this is null.
     */
    private var currentShowcase: ShowCase? = null
    /**
     * Kept so the updater created for the latest showcase stays referenced after updateTariffs
     * starts; each successful market path replaces it.
     */
    private var tariffUpdater: TariffUpdater<Product, ShowCase>? = null

    /**
     * Snapshot of the preference's test cases taken once at construction with toList, so later
     * preference changes are not seen.
     */
    protected val testCases : List<BaseOrderPaymentProvider.TestCase> = appSettings.testCases.toList()

    protected val marketInteractor : CheckMarketAvailableInteractor = paymentFabric.marketAvailableInteractor

    abstract fun loadShowCase()

    /**
     * The market check answers through a callback, so the showcase request starts only after the
     * availability result arrives.
     */
    private fun checkMarketAndLoadShowcase() {
        marketInteractor.checkMarketAvailable {
            applyMarketAvailability(it)
        }
    }

    /**
     * showcaseRequested works as a one-shot pending request. It is cleared before loadShowCase so
     * that a later startFresh does not start a second load unless requestShowcase sets the flag
     * again.
     */
    private fun checkPendingShowcaseLoad() {
        log("Check pending showcase loading: $clientRequestState")
        if (clientRequestState.showcaseRequested) {
            log("Client waiting for the new Showcase. Load.")
            showcaseState.postValue(Result2(LoadingState.LOADING))
            clientRequestState.showcaseRequested = false
            loadShowCase()
        }
    }

    // Without a native market only showcases with advanced (offer price) payment can be used
    private fun applyMarketAvailability(result : CheckMarketAvailableInteractor.MarketCheckResult) {
        log("Market availability status is $result")
        when (result) {
            CheckMarketAvailableInteractor.MarketCheckResult.UNAVAILABLE -> {
                log("Market is unavailable so enable feature of offer price showcases")
                apiFeatureProvider.enable(Feature.SHOWCASE_ADVANCED_PAYMENT_ONLY)
                clientRequestState.isMarketUnavailable = true
            }
            CheckMarketAvailableInteractor.MarketCheckResult.AVAILABLE -> {
                log("Market is available so disable feature of offer price showcases")
                apiFeatureProvider.disable(Feature.SHOWCASE_ADVANCED_PAYMENT_ONLY)
                clientRequestState.isMarketUnavailable = false
            }
            else -> {
            }
        }
        requestShowcase()
    }

    /**
     * An ADVANCED tariff always maps to advanced payment, whatever its payment type. A missing
     * payment or an unlisted type also falls back to AdvancedPayment. An unknown type keeps its
     * type name as a custom payment.
     */
    private fun mapToPaymentFabric(tariff: ITariff): BillingGateway.PaymentType {
        if (tariff.type === ITariff.Type.ADVANCED) return BillingGateway.PaymentType.AdvancedPayment
        return when (val paymentType = tariff.payment?.paymentType) {
            ShowcaseProduct.PaymentType.GooglePlayPaymentType -> BillingGateway.PaymentType.GooglePlayPayment
            ShowcaseProduct.PaymentType.HuaweiStorePaymentType -> BillingGateway.PaymentType.HuaweiStorePayment
            ShowcaseProduct.PaymentType.BankCardsPaymentType -> BillingGateway.PaymentType.BankCardsPayment
            ShowcaseProduct.PaymentType.SbpNspkPaymentType -> BillingGateway.PaymentType.SbpNspkPayment
            ShowcaseProduct.PaymentType.CoinsPaymentType -> BillingGateway.PaymentType.CoinsPayment
            is ShowcaseProduct.PaymentType.UnknownPaymentType -> BillingGateway.PaymentType.CustomPayment(paymentType.typeName)
            else -> BillingGateway.PaymentType.AdvancedPayment
        }
    }

    /**
     * The showcase is attached to the ERROR result so observers still get its data alongside the
     * MARKET_UNAVAILABLE purchase error.
     */
    private fun onShowcaseWithoutMarket(showcase: ShowCase) {
        log("On showcase without native market")
        trace.onMarketConnectionIssue()
        showcaseState.postValue(Result2(LoadingState.ERROR, showcase))
        onPurchaseError(ISaleFlow.ErrorType.MARKET_UNAVAILABLE)
    }

    /**
     * The new trace is assigned before loading, so the load callbacks report to it. For example,
     * with traceTag "VipPresent" it is named "VipPresentShowcase[3]".
     */
    private fun requestShowcase() {
        log("Showcase request...")
        reset()
        val showcaseTrace = FlowTrace(traceTag + "Showcase[3]", tracer)
        showcaseTrace.start()
        trace = showcaseTrace
        clientRequestState.showcaseRequested = true
        checkPendingShowcaseLoad()
    }

    /**
     * Turns the advanced-only feature back off if the market check had enabled it. Without an
     * error type, only the ERROR state is posted and no purchase error is raised.
     */
    fun onShowcaseLoadError(error: ISaleFlow.ErrorType? = null) {
        if (clientRequestState.isMarketUnavailable) {
            apiFeatureProvider.disable(Feature.SHOWCASE_ADVANCED_PAYMENT_ONLY)
        }
        trace.onShowcaseLoadError()
        showcaseState.postValue(Result2(LoadingState.ERROR))
        if (error != null) {
            onPurchaseError(error)
        }
    }

    override fun constructPurchaseRequest(
        product: Product,
        payload: Payload,
        advancedPayment: Boolean,
        isRawProduct: Boolean
    ): PurchaseRequest? {
        // Returns null when no showcase has been loaded. A product without a tariff is requested
        // as an advanced payment.
        return currentShowcase?.let { showcase ->
            PurchaseRequest(
                showcase.orderId,
                showcase.serviceId,
                product.tariff?.let { mapToPaymentFabric(it) } ?: BillingGateway.PaymentType.AdvancedPayment,
                payload.volume,
                advancedPayment,
                showcase.renewable,
                product.tariff?.payment?.productId,
                isRawProduct
            )
        }
    }

    /**
     * Errors carrying one of the top notice ids are only traced, so no ERROR is posted and
     * showcaseData keeps its LOADING value. Other errors go through the overload with no error
     * type: the feature is reset and ERROR is posted, but no purchase error is raised.
     */
    fun onShowcaseLoadError(processErrorInfo: ProcessErrorInfo?) {
        val noticeId = NoticeId.byId(processErrorInfo?.uniNoticeId)
        if (TopNoticeIds.NOTICE_IDS.contains(noticeId)) {
            log("Showcase load error with notice '$noticeId'. Notice explains the reason, don't show error.")
            trace.onShowcaseLoadError()
        } else {
            onShowcaseLoadError()
        }
    }

    /**
     * With the market unavailable, no tariff updater is created and the showcase goes straight to
     * the error path.
     */
    fun onShowcaseLoaded(showcase: ShowCase) {
        log("Showcase loaded: $showcase")
        currentShowcase = showcase
        if (clientRequestState.isMarketUnavailable) {
            log("Showcase was loaded but market is unavailable so notify client without tariff updating")
            onShowcaseWithoutMarket(showcase)
        } else {
            tariffUpdater = paymentFabric.createShowCaseSource(showcase)
            log("Update showcase tariff with updater $tariffUpdater")
            tariffUpdater?.updateTariffs(TariffUpdaterCallback())
        }
    }

    /**
     * The showcase may be null if the updater had replaced it with null earlier.
     */
    fun onShowcaseWithoutTariffsUpdate(showcase: ShowCase?) {
        log("On showcase without tariffs update")
        trace.onShowcaseUpdateError()
        showcaseState.postValue(Result2(LoadingState.ERROR, showcase))
    }

    override fun showcase() {
        log("Checking market availability...")
        checkMarketAndLoadShowcase()
    }

    /**
     * Only resumes a load if a showcase request is still pending; otherwise it just logs.
     */
    override fun startFresh(
        message: String?,
        errorMessage: String?
    ) {
        message?.let {
            log("Start fresh flow loading. Description: $it")
        }
        errorMessage?.let {
            logstatee(errorMessage)
        }
        checkPendingShowcaseLoad()
    }

    private inner class TariffUpdaterCallback : TariffUpdater.Callback<ShowCase> {
        // The updater fails only on the market's side (connection, product details): the loaded
        // showcase is kept in the ERROR state.
        override fun onError() {
            loge("TariffUpdaterCallback. On showcase tariffs update error.")
            onShowcaseWithoutTariffsUpdate(currentShowcase)
        }

        /**
         * The updater's showcase replaces the stored one even when null, in which case SUCCESS
         * carries no data and constructPurchaseRequest returns null.
         */
        override fun onUpdated(showcase: ShowCase?) {
            log("TariffUpdaterCallback. On showcase tariffs updated!")
            log("TariffUpdaterCallback. Showcase updated: $showcase")
            currentShowcase = showcase
            trace.onShowcased()
            showcaseState.postValue(Result2(LoadingState.SUCCESS, currentShowcase))
        }
    }
}
