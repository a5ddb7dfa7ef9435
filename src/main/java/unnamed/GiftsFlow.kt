/*
 * Connects gift purchases to the shared showcase purchase flow. Loading the gift showcase and
 * placing a gift order both go through the sales controller for the fixed user. Each callback
 * result is handed back to the base flow's showcase or order handlers. The optional caller is
 * passed along only when loading the showcase. Destroy only logs, and reset does nothing.
 */
package unnamed

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.flow.ShowcaseFlow
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

class GiftsFlow(
    private val userId: Long,
    paymentFabricInstance: BillingGateway,
    private val salesController: ServiceSalesController,
    tracer: PaymentTracer,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    val caller: SalesCaller?,
    appSettings: AppPreferences
) : ShowcaseFlow<GiftProduct, Showcase, TextItem>(
    paymentFabricInstance,
    salesController,
    tracer,
    analyticsManager,
    apiFeatureProvider,
    appSettings
) {
    override val traceTag: String
        get() = "Gifts"

    /**
     * Log prefix built from the class's simple name on each access.
     */
    override val logTag: String
        get() = "[Billing] ${GiftsFlow::class.java.simpleName}"

    override val contentType: ContentTypeParamValue
        get() = ContentTypeParamValue.CONTENT_TYPE_GIFTS

    override fun loadShowCase() {
        log("Showcase load request....")
        // Unavailable maps to SERVICE_FORBIDDEN, while errors pass their possibly null info
        // through unchanged.
        salesController.getGiftsShowcase(
            userId, caller,
            object : ShowcaseLoadCallback {
                override fun onUnavailable() {
                    onShowcaseLoadError(ISaleFlow.ErrorType.SERVICE_FORBIDDEN)
                }

                override fun onLoaded(showcase: Showcase) {
                    log("Showcase available: $showcase")
                    onShowcaseLoaded(showcase)
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    log("Showcase load error: $processErrorInfo")
                    onShowcaseLoadError(processErrorInfo)
                }
            }
        )
    }

    /**
     * The payload supplies the message text, the hidden flag and its id, alongside the product's
     * gift id.
     */
    override fun placeOrder(orderId: String, product: GiftProduct, payload: TextItem) {
        log("Place order for product $product request with payload $payload")
        salesController.placeGiftOrder(
            orderId,
            userId,
            product.getGiftId(),
            payload.text,
            payload.isHidden,
            payload.id,
            object : OrderPlaceCallback {
                // Error details are dropped here, and the base flow is only told that placement
                // failed.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    onOrderPlaceError()
                }

                override fun onSuccess() {
                    log("Order placed. Proceed...")
                    onOrderPlaced()
                }
            }
        )
    }

    /**
     * Only logs; nothing else is released here.
     */
    override fun onDestroy() {
        log("OnDestroy")
    }

    override fun doReset() {
    }

}
