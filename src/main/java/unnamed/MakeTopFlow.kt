/*
 * Runs the billing flow for the make-top product on top of ShowcaseFlow. loadShowCase and
 * placeOrder call ServiceSalesController, passing anonymous callbacks that log and then forward
 * the result to the base class hooks for loaded, failed, placed or refused. The constructor hands
 * every dependency except caller to the parent class. caller is used here only when requesting the
 * showcase.
 */
package unnamed

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.core_module.products.flow.ShowcaseFlow
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

class MakeTopFlow(
    paymentFabricInstance: BillingGateway,
    private val salesController: ServiceSalesController,
    tracer: HtmlTagHandler,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    val caller: SalesCaller?,
    appSettings: AppPreferences
) : ShowcaseFlow<MarkerTemplate,
        ProductShowcaseTariffItem,
        PaymentPayload>(
    paymentFabricInstance,
    salesController,
    tracer,
    analyticsManager,
    apiFeatureProvider,
    appSettings
) {
    override fun onDestroy() {
        log("OnDestroy")
    }

    override fun loadShowCase() {
        log("Showcase load request....")
        // caller may be null and is passed on unchanged.
        salesController.getMakeTopShowcase(caller, object :
            ShowcaseCallback<ProductShowcaseTariffItem> {
            override fun onSuccess(showcase: ProductShowcaseTariffItem) {

                log("Showcase available: $showcase")
                onShowcaseLoaded(showcase)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                log("Showcase load error: $processErrorInfo")
                onShowcaseLoadError(processErrorInfo)
            }

        })
    }

    override fun placeOrder(orderId: String,
        product: MarkerTemplate,
        payload: PaymentPayload) {
        log("Place order for product $product request with payload $payload")
        // Only orderId goes to the controller. product and payload are used here only in the log
        // line.
        salesController.placeMakeTopOrder(orderId, object : PlaceOrderCallback {
            override fun onSuccess() {
                log("Order placed. Proceed...")
                onOrderPlaced()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // Unlike the showcase error path, the error info is neither logged nor forwarded.
                onOrderPlaceError()
            }
        })
    }

    /**
     * Reset does nothing for this flow.
     */
    override fun doReset() {

    }


    override fun getContentType() = ContentTypeParamValue.CONTENT_TYPE_MAKE_TOP
    /**
     * Built from the class's simple name, for example "[Billing] MakeTopFlow".
     */
    override fun getLogTag() = "[Billing] " + MakeTopFlow::class.java.simpleName
    override fun getTraceTag() = "MakeTop"
}
