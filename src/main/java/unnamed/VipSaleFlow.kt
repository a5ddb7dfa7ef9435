/*
 * Runs the VIP subscription sale on top of ShowcaseFlow. loadShowCase asks the sales controller
 * for the VIP showcase through caller and reports the result to the base flow. placeOrder sends
 * the order id and the product's days to the controller and reports success or failure back. The
 * base class supplies the callbacks onShowcaseLoaded, onShowcaseLoadError, onOrderPlaced and
 * onOrderPlaceError. contentType, logTag and traceTag label this flow for analytics, logs and
 * tracing.
 */
package unnamed

import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.flow.ShowcaseFlow
import ru.lorrevio.client.core_module.products.showcase.vip.VipSubscriptionPayload
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

/**
 * Sale flow of a VIP subscription (VipShowcaseViewModel): loads the VIP subscription showcase and
 * places the order for the chosen product's days.
 */
class VipSaleFlow(
    paymentFabricInstance: BillingGateway,
    private val salesController: ServiceSalesController,
    tracer: PaymentTracer,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    val caller: SalesCaller,
    appSettings: AppPreferences
) : ShowcaseFlow<VipProduct, ProductShowcaseCallback, VipSubscriptionPayload>(paymentFabricInstance, salesController, tracer, analyticsManager, apiFeatureProvider, appSettings) {

    /**
     * Reported as the content type in this flow's analytics.
     */
    override val contentType: ContentTypeParamValue
        get() = ContentTypeParamValue.CONTENT_TYPE_VIP

    /**
     * Evaluates to "[Billing] VipSaleFlow", built from the class's simple name.
     */
    override val logTag = "[Billing] " + VipSaleFlow::class.java.simpleName

    override val traceTag = "VipSubscription"

    override fun loadShowCase() {
        log("Showcase load request....")
        salesController.getVipSubscriptionShowcase(caller, object : VipSubscriptionLoadCallback {
            override fun onLoaded(showcase: VipSubscriptionShowcase) {
                log("Showcase available: $showcase")
                onShowcaseLoaded(showcase)
            }

            // The server has no subscription to sell this user.
            override fun onNotAvailable() {
                log("Showcase is not available")
                // A showcase the server does not offer is reported as SERVICE_FORBIDDEN, rather
                // than as a load error with details.
                onShowcaseLoadError(ISaleFlow.ErrorType.SERVICE_FORBIDDEN)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                log("Showcase load error: $processErrorInfo")
                onShowcaseLoadError(processErrorInfo)
            }
        })
    }

    override fun doReset() {
    }

    override fun onDestroy() {
        log("OnDestroy")
    }

    override fun placeOrder(orderId: String, product: VipProduct, payload: VipSubscriptionPayload) {
        log("Place order for product $product request with payload $payload")
        // Only the product's days go to the controller; the payload is logged but not sent.
        salesController.placeVipSubscriptionOrder(orderId, product.days, object : VipSubscriptionPlaceCallback {
            override fun onSuccess() {
                log("Order placed. Proceed...")
                onOrderPlaced()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                onOrderPlaceError()
            }
        })
    }
}
