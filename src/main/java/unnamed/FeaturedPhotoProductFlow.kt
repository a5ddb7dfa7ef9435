/*
 * Runs the featured-photo purchase on top of BaseProductFlow and supplies its log tag, trace tag
 * and content type. It loads the showcase through ServiceSalesController and places orders using
 * the photo id from the payload. Each controller callback ends in one base-class hook. For the
 * showcase that is onShowcaseLoaded or onShowcaseLoadError, and for an order it is onOrderPlaced
 * or onOrderPlaceError.
 */
package unnamed

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.core_module.products.flow.BaseProductFlow
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

class FeaturedPhotoProductFlow(
    paymentFabricInstance: BillingGateway,
    private val salesController: ServiceSalesController,
    tracer: HtmlTagHandler,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    val caller: SalesCaller?,
    appSettings: AppPreferences
) : BaseProductFlow<FeaturedPhotoProduct, ShowcasePhotos, ImpressionPayload>(
    paymentFabricInstance,
    salesController,
    tracer,
    analyticsManager,
    apiFeatureProvider,
    appSettings
) {

    override val logTag: String
        get() = "[Billing] ${FeaturedPhotoProductFlow::class.java.simpleName}"
    override val traceTag: String
        get() = "FeaturedPhoto"
    override val contentType: ContentTypeParamValue
        get() = ContentTypeParamValue.CONTENT_TYPE_FEATURED_PHOTO

    /**
     * No state is held here, so reset has nothing to clear.
     */
    override fun doReset() {}

    override fun loadShowCase() {
        log("Showcase load request....")
        // The caller may be null and is passed as is to the controller.
        salesController.getFeaturedPhotoShowcase(caller, object : ResultCallback<ShowcasePhotos> {
            override fun onResult(showcase: ShowcasePhotos) {
                log("Showcase available: $showcase")
                onShowcaseLoaded(showcase)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                log("Showcase load error: $processErrorInfo")
                onShowcaseLoadError(processErrorInfo)
            }
        })
    }

    override fun onDestroy() {
        log("OnDestroy")
    }

    override fun placeOrder(orderId: String, product: FeaturedPhotoProduct, payload: ImpressionPayload) {
        log("Place order for product $product request with payload $payload")
        // Only the photo id is taken from the payload, while the order id and product are passed
        // through unchanged.
        salesController.placeFeaturedPhotoOrder(orderId, payload.photoId, product, object : FeaturedPhotoOrderCallback {
            override fun onSuccess() {
                log("Order placed. Proceed...")
                onOrderPlaced()
            }

            // An order already placed, an incognito restriction and a photo that cannot be
            // featured all end in onOrderPlaceError. They differ only in their log line.
            override fun onOrderAlreadyPlaced() {
                loge("Order already placed")
                onOrderPlaceError()
            }

            override fun onIncognitoRestriction() {
                loge("Cant feature because of incognito")
                onOrderPlaceError()
            }

            override fun onPhotoCannotBeFeatured() {
                loge("Photo can't be featured")
                onOrderPlaceError()
            }

            // Generic errors reach onOrderPlaceError with no log line, and the error info is not
            // passed on.
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                onOrderPlaceError()
            }
        })
    }
}
