package unnamed

import ru.lorrevio.client.core_module.products.flow.ShowcaseFlow
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as ActionCallback
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

/**
 * Sale flow of a super like to a user: loads the user's super like showcase and places the order
 * with the payload's user, photo and source (SuperLikeShowcaseViewModel passes the user at once,
 * the inline super like payment sets it through [setUserId] before the showcase is asked).
 */
class SuperLikeSaleFlow(
    private val salesController: ServiceSalesController,
    paymentFabricInstance: BillingGateway,
    tracer: PaymentTracer,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    val caller: SalesCaller?,
    appSettings: AppPreferences,
    userId: Long? = null
) : ShowcaseFlow<ExtendedSource, SuperLikeShowcase, SuperLikePayload>(paymentFabricInstance, salesController, tracer, analyticsManager, apiFeatureProvider, appSettings) {

    private var targetUserId: Long? = userId

    override val contentType: ContentTypeParamValue
        get() = ContentTypeParamValue.CONTENT_TYPE_SUPERLIKE

    override val logTag = "[Billing] " + SuperLikeSaleFlow::class.java.simpleName

    override val traceTag = "SuperLike"

    fun setUserId(userId: Long) {
        targetUserId = userId
    }

    override fun loadShowCase() {
        log("Showcase load request....")
        // The showcase is the one of the user the super like goes to; without one there is none.
        val userId = targetUserId ?: run {
            log("Showcase load error: no user")
            onShowcaseLoadError()
            return
        }
        salesController.getSuperLikeShowcase(caller, userId, object : SuperLikeLoadCallback {
            override fun onObjectReceived(showcase: SuperLikeShowcase) {
                log("Showcase available: $showcase")
                onShowcaseLoaded(showcase)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                log("Showcase load error: $processErrorInfo")
                onShowcaseLoadError(processErrorInfo)
            }
        })
    }

    /**
     * Nothing to clear: the showcase and trace state are kept by the base flow.
     */
    override fun doReset() {
    }

    override fun onDestroy() {
        log("OnDestroy")
    }

    override fun placeOrder(orderId: String, product: ExtendedSource, payload: SuperLikePayload) {
        log("Place order for product $product request with payload $payload")
        salesController.placeSuperLikeOrder(orderId, product, payload, object : ActionCallback {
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
