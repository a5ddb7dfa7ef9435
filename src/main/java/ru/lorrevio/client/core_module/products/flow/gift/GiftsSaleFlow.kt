/*
 * Loads the gifts showcase for one user and places a gift order through the sales controller,
 * passing each result to the ShowcaseSaleFlow base class. loadShowcase asks the controller for the
 * showcase of userId and hands it to onShowcaseLoaded, or reports a load error; a forbidden
 * service is reported apart from other errors. startPurchase takes an order id supplied by its
 * caller, plus the chosen product and payload, and sends the gift id, text, hidden-sender flag,
 * price and stream id to the controller. Success continues through onOrderPlaced and any error
 * through onPlaceOrderError. The same salesController instance is given to the base class and kept
 * here for these calls.
 */
package ru.lorrevio.client.core_module.products.flow.gift

import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.flow.ShowcaseSaleFlow
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppSettingsGateway
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as GiftOrderCallback
import unnamed.GiftProduct
import unnamed.GiftsOrderPayload
import unnamed.GiftsShowcase
import unnamed.GiftsShowcaseCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SaleTracer

/**
 * Реализация регистрации заказа на покупку гифта.
 */
class GiftsSaleFlow(
    private val userId: Int,
    paymentFabricInstance: IPaymentProviderFabric,
    private val salesController: ServiceSalesController,
    account: AccountGateway,
    tracer: SaleTracer,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    val caller: SalesCaller?,
    appSettings: AppSettingsGateway
) : ShowcaseSaleFlow<GiftProduct, GiftsShowcase, GiftsOrderPayload>(
    paymentFabricInstance,
    salesController,
    account,
    tracer,
    analyticsManager,
    apiFeatureProvider,
    appSettings
) {

    /**
     * Name of this product flow, given to the base class; the make-top and photoline flows each
     * supply their own.
     */
    override val productFlowName: String = "Gifts"

    /**
     * Built once at construction from the class's simple name, so the tag reads "[Billing]
     * GiftsSaleFlow".
     */
    override val logTag: String =
        "[Billing] %s".format(GiftsSaleFlow::class.java.simpleName)


    override fun loadShowcase() {
        logInfo("Showcase load request....")
        // The showcase is requested for this flow's userId; caller is passed through as is and may
        // be null.
        salesController.loadGiftsShowcase(userId, caller, object : GiftsShowcaseCallback {
            override fun onShowcaseAvailable(showcase: GiftsShowcase) {
                logInfo("Showcase available: $showcase")
                onShowcaseLoaded(showcase)
            }

            // Reported with the SERVICE_FORBIDDEN type so the base class can tell it apart from
            // the generic failure raised in onError below.
            override fun onServiceForbidden() {
                onShowcaseLoadError(ISaleFlow.ErrorType.SERVICE_FORBIDDEN)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                logInfo("Showcase load error: $processErrorInfo")
                onShowcaseLoadError()
            }
        })
    }

    override fun contentTypeValue(): ContentTypeParamValue =
        ContentTypeParamValue.CONTENT_TYPE_GIFTS

    override fun onFlowDestroyed() {
        logInfo("OnDestroy")
    }

    override fun onStateReset() {
    }

    override fun startPurchase(orderId: String, product: GiftProduct, payload: GiftsOrderPayload) {
        logInfo("Place order for product $product request with payload $payload")
        // Order fields come from product.giftId and the payload, with the price computed by
        // payload.price() at the moment the order is placed.
        salesController.placeGiftOrder(
            orderId,
            userId,
            giftId = product.giftId,
            text = payload.text,
            isHiddenSender = payload.isHidden,
            price = payload.price(),
            streamId = payload.streamId,
            callback = object : GiftOrderCallback {
                override fun onSuccess() {
                    logInfo("Order placed. Proceed...")
                    onOrderPlaced()
                }

                // The error details in processErrorInfo are not used; only the generic place-order
                // failure is signalled.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    onPlaceOrderError()
                }
            }
        )
    }
}
