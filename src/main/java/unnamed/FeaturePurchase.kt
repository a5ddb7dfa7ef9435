/*
 * Runs the featured-photo sale as a ShowcaseSaleFlow over amount products, the featured-photo
 * showcase and impressions payloads. loadShowcase asks the sales controller for the showcase on
 * behalf of caller and hands either the showcase or the failure back to the base flow through
 * onShowcaseLoaded or onShowcaseLoadError. startPurchase places the order for the payload's photo
 * through the same controller and calls onOrderPlaced only on plain success; every other answer
 * goes to onPlaceOrderError. The class keeps no state of its own beyond its constructor arguments.
 */
package unnamed

import ru.lorrevio.client.core_module.products.flow.ShowcaseSaleFlow
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.core_module.products.showcase.featuredphoto.ImpressionsPayload
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

/**
 * The featured-photo sale flow (v3 FeaturePhotoViewPresenter's): loads the featured-photo showcase and
 * places the order for the chosen photo through the sales controller, in the form of MakeTopSaleFlow.
 */
class FeaturePurchase(
    paymentFabricInstance: IPaymentProviderFabric,
    private val salesController: ServiceSalesController,
    account: AccountGateway,
    tracer: SaleTracer,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    val caller: SalesCaller?,
    appSettings: AppSettingsGateway
) : ShowcaseSaleFlow<IAmountProduct, IFeaturedPhotosShowcase, ImpressionsPayload>(
    paymentFabricInstance,
    salesController,
    account,
    tracer,
    analyticsManager,
    apiFeatureProvider,
    appSettings
) {

    override val productFlowName: String = "FeaturedPhoto"

    /**
     * Formatted once at construction; with the class's simple name it reads "[Billing]
     * FeaturePurchase".
     */
    override val logTag: String =
        "[Billing] %s".format(FeaturePurchase::class.java.simpleName)

    override fun loadShowcase() {
        logInfo("Showcase load request....")
        // caller may be null and is forwarded unchanged, null included.
        salesController.getFeaturedPhotoShowcase(
            caller,
            object : ObjectCallback<IFeaturedPhotosShowcase> {

                override fun onObjectReceived(showcase: IFeaturedPhotosShowcase) {
                    logInfo("Showcase available: $showcase")
                    onShowcaseLoaded(showcase)
                }

                // The error detail is only logged; the base flow is told of the failure without
                // it.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    logInfo("Showcase load error: $processErrorInfo")
                    onShowcaseLoadError()
                }
            }
        )
    }

    /**
     * Fixed answer: every sale run by this flow carries the featured-photo content type.
     */
    override fun contentTypeValue(): ContentTypeParamValue =
        ContentTypeParamValue.CONTENT_TYPE_FEATURED_PHOTO

    /**
     * Nothing to release on destroy, since the flow holds no listeners or resources of its own, so
     * it only logs.
     */
    override fun onFlowDestroyed() {
        logInfo("OnDestroy")
    }

    /** No flow-specific state to clear. */
    override fun onStateReset() {
    }

    override fun startPurchase(orderId: String, product: IAmountProduct, payload: ImpressionsPayload) {
        logInfo("Place order for product $product request with payload $payload")
        // The photo to feature comes from the payload; every failure ends the order as a place error.
        salesController.placeFeaturedPhotoOrder(
            orderId,
            payload.photoId,
            product,
            object : FeaturedPhotoPlaceCallback {
                override fun onSuccess() {
                    logInfo("Order placed. Proceed...")
                    onOrderPlaced()
                }

                // An order already placed counts as a failure here, not as success, so
                // onOrderPlaced runs only from onSuccess.
                override fun onAlreadyPlaced() {
                    logInfo("Order already placed")
                    onPlaceOrderError()
                }

                override fun onOrderCancelled() {
                    logInfo("Order cancelled")
                    onPlaceOrderError()
                }

                override fun onOrderNotAvailable() {
                    logInfo("Order not available")
                    onPlaceOrderError()
                }

                // Unlike the outcomes above, a general error writes no log line before failing the
                // order.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    onPlaceOrderError()
                }
            }
        )
    }
}
