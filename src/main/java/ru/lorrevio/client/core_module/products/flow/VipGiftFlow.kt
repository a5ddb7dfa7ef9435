/*
 * Sells a VIP present to the user given by userId through the showcase flow. loadShowCase asks the
 * sales controller for the VIP present showcase and routes the result into ShowcaseFlow's loaded
 * or error handlers. placeOrder sends the order id, the product's days and the payload's hidden
 * flag to the controller, then reports success or failure back to the base flow.
 */
package ru.lorrevio.client.core_module.products.flow

import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as ActionCallback
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppPreferences
import unnamed.BillingGateway
import unnamed.PaymentTracer
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback as LoadCallback
import unnamed.ProcessErrorInfo
import unnamed.ShowcaseProductsCallbacks
import unnamed.VipGiftProduct
import unnamed.VolumeSource

class VipGiftFlow(
    private val userId: Long,
    paymentFabricInstance: BillingGateway,
    private val salesController: ServiceSalesController,
    tracer: PaymentTracer,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    val caller: SalesCaller?,
    appSettings: AppPreferences
) : ShowcaseFlow<VipGiftProduct, ShowcaseProductsCallbacks, VolumeSource>(paymentFabricInstance, salesController, tracer, analyticsManager, apiFeatureProvider, appSettings) {
    override val contentType: ContentTypeParamValue
        get() = ContentTypeParamValue.CONTENT_TYPE_VIP_GIFT

    override val logTag = "[Billing] " + VipGiftFlow::class.java.simpleName
    /**
     * Prefix of the showcase trace name built in ShowcaseFlow.requestShowcase.
     */
    override val traceTag = "VipPresent"


    override fun loadShowCase() {
        log("Showcase load request....")
        // caller may be null and is passed through to the controller unchanged.
        salesController.getVipPresentShowcase(userId, caller, object : LoadCallback<ShowcaseProductsCallbacks> {
            override fun onObjectReceived(showcase: ShowcaseProductsCallbacks) {
                log("Showcase available: $showcase")
                onShowcaseLoaded(showcase)
            }

            // Uses the ProcessErrorInfo overload, so errors that a top notice already explains do
            // not put the showcase into ERROR.
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                log("Showcase load error: $processErrorInfo")
                onShowcaseLoadError(processErrorInfo)
            }
        })
    }

    /**
     * Adds nothing to the base reset.
     */
    override fun doReset() {
    }

    override fun onDestroy() {
        log("OnDestroy")
    }

    override fun placeOrder(orderId : String, product: VipGiftProduct, payload: VolumeSource) {
        log("Place order for product $product request with payload $payload")
        // On failure the ProcessErrorInfo is dropped and onOrderPlaceError is called without
        // details.
        salesController.placeVipPresentOrder(orderId, userId, product.days, payload.isHidden, object : ActionCallback {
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
