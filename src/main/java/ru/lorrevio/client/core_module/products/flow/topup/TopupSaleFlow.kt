/*
 * Runs the topup (coin) sale on top of the shared showcase flow: loadShowcase asks the sales
 * controller for the topup showcase, and startPurchase places an order for the chosen product's
 * coin count. Both requests answer through the two private callback objects. Each callback logs
 * the outcome and hands control back to the base class hooks for a loaded showcase, a load error,
 * a placed order or an order error. The flow keeps no state of its own, and reset and destroy only
 * log.
 */
package ru.lorrevio.client.core_module.products.flow.topup

import ru.lorrevio.client.core_module.products.flow.ShowcaseSaleFlow
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppSettingsGateway2
import unnamed.PhotolineShowcaseCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SaleTracer
import unnamed.TopupOrderCallback
import unnamed.TopupPayload
import unnamed.TopupProduct
import unnamed.TopupShowcase

/**
 * Flow of sales related on showcase of Topups
 */
class TopupSaleFlow(
    paymentFabricInstance: IPaymentProviderFabric,
    val salesController: ServiceSalesController,
    account: AccountGateway,
    tracer: SaleTracer,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    val caller: SalesCaller,
    appSettings: AppSettingsGateway2
) : ShowcaseSaleFlow<TopupProduct, TopupShowcase, TopupPayload>(
    paymentFabricInstance,
    salesController,
    account,
    tracer,
    analyticsManager,
    apiFeatureProvider,
    appSettings
) {

    /**
     * Created once per flow and passed to every showcase request, so each result reaches the same
     * two base hooks.
     */
    private val showcaseCallback = object : PhotolineShowcaseCallback<TopupShowcase> {

        override fun onShowcaseReceived(showcase: TopupShowcase) {
            logInfo("Topup showcase loaded: $showcase")
            onShowcaseLoaded(showcase)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            logError("Can't load topup showcase beacuse of $processErrorInfo")
            onShowcaseLoadError()
        }
    }

    /**
     * Shared by every order request, so any outcome is reported through the same pair of base
     * hooks.
     */
    private val placeCallback = object : TopupOrderCallback {
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            logError("Error to place order for topup: $processErrorInfo")
            onPlaceOrderError()
        }

        override fun onSuccess() {
            logInfo("Order place succeed. Return control to BaseSaleFlow")
            onOrderPlaced()
        }
    }

    override fun loadShowcase() {
        logInfo("Load showcase request...")
        salesController.loadTopupShowcase(caller, showcaseCallback)
    }

    /**
     * The order id is sent as the controller's purchase id, and the amount is taken from
     * product.coins: a product with 100 coins orders 100 coins.
     */
    override fun startPurchase(orderId: String, product: TopupProduct, payload: TopupPayload) {
        logInfo("Place topup order request for product $product")
        salesController.placeTopupOrder(
            purchaseId = orderId,
            coinCount = product.coins,
            callback = placeCallback
        )
    }

    /**
     * Fixed name that identifies this flow to the base class.
     */
    override val productFlowName: String
        get() = "Topup"

    override fun onFlowDestroyed() {
        logInfo("On Destroy")
    }

    override fun onStateReset() {
        logInfo("Do reset request")
    }

    /**
     * Tags this flow's analytics with the topup content type.
     */
    override fun contentTypeValue(): ContentTypeParamValue = ContentTypeParamValue.CONTENT_TYPE_TOPUP
}
