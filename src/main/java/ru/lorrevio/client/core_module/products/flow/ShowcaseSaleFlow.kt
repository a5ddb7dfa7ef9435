/*
 * Loads a product showcase for a sale flow and turns its tariffs into purchase requests. A market
 * availability check first switches the SHOWCASE_ADVANCED_PAYMENT_ONLY feature on or off and
 * records the result in clientState. It then requests the showcase, which the subclass's
 * loadShowcase reports back through onShowcaseLoaded or onShowcaseLoadError. A loaded showcase is
 * stored and, only when the market is available, passed through a tariff updater before SUCCESS is
 * posted; every other outcome posts ERROR. The expected call order is checkMarketAvailability,
 * then requestShowcase, then checkPendingShowcaseLoading, then loadShowcase.
 */
package ru.lorrevio.client.core_module.products.flow

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.payment.CheckMarketAvailableInteractor
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric.PaymentType.ADVANCED
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric.PaymentType.APP_GALLERY
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric.PaymentType.BANK_CARD
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric.PaymentType.COINS
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric.PaymentType.GOOGLE_PLAY
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric.PaymentType.SBP
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import ru.lorrevio.client.core_module.products.showcase.IServiceShowcase as IShowcase
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import unnamed.FlowTracker
import unnamed.SalePayload as PaymentPayload
import unnamed.TariffOwner as ProductItem
import unnamed.LoadingResult as ShowcaseState
import unnamed.ShowcaseStateLiveData
import ru.lorrevio.client.core_module.products.payment.BaseTariffUpdater as TariffUpdater
import ru.lorrevio.client.v2.analytics.IPerformanceTracer as Tracer

/**
 * Some constructor dependencies are forwarded to BaseSaleFlow; the feature provider is kept here
 * for the market-dependent feature switch.
 */
abstract class ShowcaseSaleFlow<Product : ProductItem, ShowCase : IShowcase<Product>, Payload : PaymentPayload>(
    private val paymentFabric: IPaymentProviderFabric,
    private val controller: ServiceSalesController,
    private val accountGateway: AccountGateway,
    private val tracer: Tracer,
    private val analyticsManager: AnalyticsManager,
    private val apiFeatureProvider: ApiFeatureProvider,
    private val appSettings: IAppSettingsGateway
) : BaseSaleFlow<Product, Payload>(
        paymentFabric,
        controller,
        analyticsManager,
        appSettings,
        tracer
), IShowcaseSaleFlow<Product, ShowCase, Payload> {

    /**
     * Stays null until a showcase loads while the market is available, and is replaced on each
     * such load.
     */
    private var tariffUpdater: TariffUpdater<Product, ShowCase>? = null
    /**
     * Holds the last showcase received; while it is null, createPurchaseRequest returns null.
     */
    private var showcase: ShowCase? = null

    /**
     * Starts empty; values are published with postValue, so loader and updater callbacks may run
     * on any thread.
     */
    private val stateLiveData = ShowcaseStateLiveData<ShowcaseState<ShowCase>>(null)
    // The developer billing test cases read here (never used by this flow) are left unread: the
    // IAppSettingsGateway it is given holds none (they live in AppPreferences.billingTests).

    private val checkMarketAvailableInteractor = paymentFabric.createMarketAvailableInteractor()


    private fun checkMarketAndLoadShowcase() {
        // Whatever the result, requestShowcase runs once the callback fires, so the showcase is
        // loaded even when the market state is unknown.
        checkMarketAvailableInteractor.checkMarketAvailable { checkResult ->
            logInfo("Market availability status is $checkResult")
            // Any result other than AVAILABLE or UNAVAILABLE leaves the feature flag and
            // isMarketUnavailable as they were.
            when (checkResult) {
                CheckMarketAvailableInteractor.MarketCheckResult.UNAVAILABLE -> {
                    logInfo("Market is unavailable so enable feature of offer price showcases")
                    apiFeatureProvider.enable(Feature.SHOWCASE_ADVANCED_PAYMENT_ONLY)
                    clientState.isMarketUnavailable = true
                }
                CheckMarketAvailableInteractor.MarketCheckResult.AVAILABLE -> {
                    logInfo("Market is available so disable feature of offer price showcases")
                    apiFeatureProvider.disable(Feature.SHOWCASE_ADVANCED_PAYMENT_ONLY)
                    clientState.isMarketUnavailable = false
                }
                else -> {
                }
            }
            requestShowcase()
        }
    }

    /**
     * Loads only while showcaseRequested is set, and clears it before loadShowcase, so a later
     * startFresh does not start a second load for the same request.
     */
    private fun checkPendingShowcaseLoading() {
        logInfo("Check pending showcase loading: $clientState")
        if (clientState.showcaseRequested) {
            logInfo("Client waiting for the new Showcase. Load.")
            stateLiveData.postValue(ShowcaseState(LoadingState.LOADING))
            clientState.showcaseRequested = false
            loadShowcase()
        }
    }

    // Advanced tariffs and unknown instant payment types fall back to the advanced payment provider
    private fun ITariff.toPaymentType(): IPaymentProviderFabric.PaymentType = when {
        // The tariff type is checked before the payment type, so an ADVANCED tariff with Google
        // Play payment still maps to ADVANCED.
        type == ITariff.Type.ADVANCED -> ADVANCED
        payment?.paymentType == ShowcaseProduct.PaymentType.GooglePlayPaymentType -> GOOGLE_PLAY
        payment?.paymentType == ShowcaseProduct.PaymentType.HuaweiStorePaymentType -> APP_GALLERY
        payment?.paymentType == ShowcaseProduct.PaymentType.BankCardsPaymentType -> BANK_CARD
        payment?.paymentType == ShowcaseProduct.PaymentType.SbpNspkPaymentType -> SBP
        payment?.paymentType == ShowcaseProduct.PaymentType.CoinsPaymentType -> COINS
        else -> ADVANCED
    }

    /**
     * Order id, service id and renewable come from the stored showcase. When the product has no
     * tariff, the payment type is ADVANCED and productId is null.
     */
    protected override fun createPurchaseRequest(
        product: Product,
        payload: Payload,
        advancePayment: Boolean,
        rawProduct: Boolean
    ): PurchaseRequest? {
        // The mutable property is copied to a local so the null check holds for the whole
        // expression.
        val showcase = showcase
        return if (showcase != null)
            PurchaseRequest(
                    orderId = showcase.orderId,
                    serviceId = showcase.serviceId,
                    paymentType = product.tariff?.toPaymentType() ?: ADVANCED,
                    payloadVolume = payload.volume,
                    renewable = showcase.renewable,
                    productId = product.tariff?.payment?.productId,
                    advancedPayment = advancePayment,
                    isRawProduct = rawProduct
            )
        else null
    }

    abstract fun loadShowcase()

    /**
     * Turns the advanced-only feature back off when it was switched on because the market was
     * unavailable. An error is reported only when a type is given.
     */
    protected fun onShowcaseLoadError(errorType: ISaleFlow.ErrorType? = null) {
        if (clientState.isMarketUnavailable) {
            apiFeatureProvider.disable(Feature.SHOWCASE_ADVANCED_PAYMENT_ONLY)
        }
        flowTracker.onShowcaseLoadError()
        stateLiveData.postValue(ShowcaseState(LoadingState.ERROR))
        if (errorType != null) {
            reportError(errorType)
        }
    }

    protected fun onShowcaseLoaded(showcase: ShowCase) {
        logInfo("Showcase loaded: $showcase")
        // Stored before branching, so purchase requests can use the showcase even when the posted
        // state is ERROR.
        this.showcase = showcase
        if (clientState.isMarketUnavailable) {
            logInfo("Showcase was loaded but market is unavailable so notify client without tariff updating")
            onShowcaseWithoutNativeMarket(showcase)
        } else {
            // A new updater is created for every loaded showcase.
            tariffUpdater = paymentFabric.createTariffUpdater<Product, ShowCase>(showcase)
            logInfo("Update showcase tariff with updater $tariffUpdater")
            tariffUpdater?.updateTariffs(object : TariffUpdater.Callback<ShowCase> {
                // The updater fails only on the market's side: the client still gets the showcase.
                override fun onError() {
                    logError("TariffUpdaterCallback. On showcase tariffs update error.")
                    this@ShowcaseSaleFlow.onShowcaseWithoutTariffsUpdate(showcase)
                }

                // The updater's result replaces the stored showcase, and that same value is sent
                // with SUCCESS.
                override fun onUpdated(showcase: ShowCase?) {
                    logInfo("TariffUpdaterCallback. On showcase tariffs updated!")
                    logInfo("TariffUpdaterCallback. Showcase updated: $showcase")
                    this@ShowcaseSaleFlow.showcase = showcase
                    flowTracker.onShowcased()
                    stateLiveData.postValue(ShowcaseState(LoadingState.SUCCESS, this@ShowcaseSaleFlow.showcase))
                }
            })
        }
    }

    /**
     * Posts ERROR with the showcase attached, so observers still receive it, and reports
     * MARKET_UNAVAILABLE.
     */
    private fun onShowcaseWithoutNativeMarket(showcase: ShowCase) {
        logInfo("On showcase without native market")
        flowTracker.onMarketConnectionIssue()
        stateLiveData.postValue(ShowcaseState(LoadingState.ERROR, showcase))
        reportError(ISaleFlow.ErrorType.MARKET_UNAVAILABLE)
    }

    /**
     * Also called when the tariff update fails. Unlike the unavailable-market case, it reports no
     * error type.
     */
    fun onShowcaseWithoutTariffsUpdate(showcase: ShowCase) {
        logInfo("On showcase without tariffs update")
        flowTracker.onShowcaseUpdateError()
        stateLiveData.postValue(ShowcaseState(LoadingState.ERROR, showcase))
    }

    private fun requestShowcase() {
        logInfo("Showcase request...")
        // State is reset before a new tracker replaces flowTracker, so each request gets its own
        // tracking run.
        resetState()
        flowTracker = FlowTracker("${productFlowName}Showcase[3]", tracer).also {
            it.start()
        }
        // The flag is set and then immediately consumed by checkPendingShowcaseLoading, so loading
        // starts right away.
        clientState.showcaseRequested = true
        checkPendingShowcaseLoading()
    }

    /**
     * Logs any description or exception passed in, then loads only if a showcase request is still
     * pending.
     */
    override fun startFresh(parentExitDescription: String?, exceptionCause: String?) {
        parentExitDescription?.let { logInfo("Start fresh flow loading. Description: $parentExitDescription") }
        exceptionCause?.let { logException(exceptionCause) }
        checkPendingShowcaseLoading()
    }

    override val state: LiveData<ShowcaseState<ShowCase>>
        get() = stateLiveData

    /**
     * Entry point for the chain: market check first, then the showcase request.
     */
    override fun checkMarketAvailability() {
        logInfo("Checking market availability...")
        checkMarketAndLoadShowcase()
    }
}
