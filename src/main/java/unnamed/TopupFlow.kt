/*
 * Specializes the showcase purchase flow for coin top-ups. loadShowCase asks the sales controller
 * for the topup showcase. The answer comes back through showcaseCallback, which forwards it to
 * onShowcaseLoaded or onShowcaseLoadError on the base flow. placeOrder sends the client order id
 * and the product's coin amount, and orderCallback reports the outcome through onOrderPlaced or
 * onOrderPlaceError. Reset and destroy only log.
 */
package unnamed

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.core_module.products.flow.ShowcaseFlow
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

class TopupFlow(paymentFabricInstance: BillingGateway, salesController: ServiceSalesController, tracer: PaymentTracer, analyticsManager: AnalyticsManager,
                apiFeatureProvider: ApiFeatureProvider, val caller: SalesCaller?, appSettings: AppPreferences) :
    ShowcaseFlow<TopupProduct, TopupShowcase, TopupPayload>(
        paymentFabricInstance,
        salesController,
        tracer,
        analyticsManager,
        apiFeatureProvider,
        appSettings
    ) {

    /**
     * Kept as its own reference so the topup-specific controller calls below and
     * getSalesController can reach it.
     */
    private val salesController8: ServiceSalesController = salesController

    fun getSalesController(): ServiceSalesController {
        return salesController8
    }

    override fun doReset() {
        log("Do reset request")
    }

    override val contentType: ContentTypeParamValue
        get() = ContentTypeParamValue.CONTENT_TYPE_TOPUP

    override val traceTag: String
        get() = "Topup"

    override fun loadShowCase() {
        log("Load showcase request...")
        salesController8.getTopupShowcase(caller, showcaseCallback)
    }

    override fun onDestroy() {
        log("On Destroy")
    }

    /**
     * Only the order id and product.coins are sent; the result arrives through orderCallback.
     */
    override fun placeOrder(clientOrderId: String, product: TopupProduct, payload: TopupPayload) {
        log("Place topup order request for product $product")
        salesController8.placeTopupOrder(clientOrderId, product.coins, orderCallback)
    }

    private val showcaseCallback: Callbacks.ObjectCallback<TopupShowcaseItem> = object : Callbacks.ObjectCallback<TopupShowcaseItem> {
        override fun onObjectReceived(showcase: TopupShowcaseItem) {
            log("Topup showcase loaded: $showcase")
            onShowcaseLoaded(showcase)
        }

        // The error may be null and is passed on unchanged.
        override fun onError(error: ProcessErrorInfo?) {
            loge("Can't load topup showcase beacuse of $error")
            onShowcaseLoadError(error)
        }
    }

    private val orderCallback: TopupPlaceCallback = object : TopupPlaceCallback {
        override fun onSuccess() {
            log("Order place succeed. Return control to BaseSaleFlow")
            onOrderPlaced()
        }

        // The error is logged but not handed on, since onOrderPlaceError is called with no
        // argument.
        override fun onError(error: ProcessErrorInfo?) {
            loge("Error to place order for topup: $error")
            onOrderPlaceError()
        }
    }
}
