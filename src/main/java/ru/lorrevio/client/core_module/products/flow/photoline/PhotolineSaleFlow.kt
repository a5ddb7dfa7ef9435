/*
 * Loads the photoline showcase and places an order to feature a photo, passing each result to the
 * ShowcaseSaleFlow base class. loadShowcase asks the sales controller for the showcase with the
 * optional caller and hands it to onShowcaseLoaded, or reports onShowcaseLoadError. startPurchase
 * sends the order id, the payload's photo id and text, and the product itself to the controller.
 * Its callback has four outcomes: success continues through onOrderPlaced, while a generic error,
 * an order already placed and a forbidden photo publish all end in onPlaceOrderError, the last two
 * also logged as errors.
 */
package ru.lorrevio.client.core_module.products.flow.photoline

import ru.lorrevio.client.core_module.products.flow.ShowcaseSaleFlow
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppSettingsGateway
import unnamed.FeaturedPhotoProduct
import unnamed.PhotolineOrderCallback
import unnamed.PhotolineOrderPayload
import unnamed.PhotolineShowcase
import unnamed.PhotolineShowcaseCallback
import unnamed.ProcessErrorInfo
import unnamed.SaleTracer

/**
 * Реализация регистрации заказа на покупку поднятия фотографии с бейджем.
 */
class PhotolineSaleFlow(
    paymentFabricInstance: IPaymentProviderFabric,
    private val salesController: ServiceSalesController,
    account: AccountGateway,
    tracer: SaleTracer,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    val caller: SalesCaller?,
    appSettings: AppSettingsGateway
) : ShowcaseSaleFlow<FeaturedPhotoProduct, PhotolineShowcase, PhotolineOrderPayload>(
    paymentFabricInstance,
    salesController,
    account,
    tracer,
    analyticsManager,
    apiFeatureProvider,
    appSettings
) {

    /**
     * Name of this product flow, given to the base class.
     */
    override val productFlowName: String = "Photoline"

    /**
     * Built once from the class's simple name, so the tag reads "[Billing] PhotolineSaleFlow".
     */
    override val logTag: String =
        "[Billing] %s".format(PhotolineSaleFlow::class.java.simpleName)


    override fun loadShowcase() {
        logInfo("Showcase load request....")
        // The callback is typed with PhotolineShowcase, so onResponse receives the showcase type
        // this flow was declared with.
        salesController.loadPhotolineShowcase(
            caller,
            object : PhotolineShowcaseCallback<PhotolineShowcase> {

                override fun onResponse(showcase: PhotolineShowcase) {
                    logInfo("Showcase available: $showcase")
                    onShowcaseLoaded(showcase)
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    logInfo("Showcase load error: $processErrorInfo")
                    onShowcaseLoadError()
                }
            }
        )
    }

    override fun contentTypeValue(): ContentTypeParamValue =
        ContentTypeParamValue.CONTENT_TYPE_PHOTOLINE

    override fun onFlowDestroyed() {
        logInfo("OnDestroy")
    }

    override fun onStateReset() {
    }

    override fun startPurchase(orderId: String, product: FeaturedPhotoProduct, payload: PhotolineOrderPayload) {
        logInfo("Place order for product $product request with payload $payload")
        // Unlike the other flows, the whole product object is passed to the controller alongside
        // the photo id and text taken from the payload.
        salesController.placePhotolineOrder(
            orderId,
            payload.photoId,
            payload.text,
            product,
            object : PhotolineOrderCallback {
                override fun onSuccess() {
                    logInfo("Order placed. Proceed...")
                    onOrderPlaced()
                }

                // The details in processErrorInfo are not used; only the generic place-order
                // failure is signalled.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    onPlaceOrderError()
                }

                // A duplicate order is treated as a failure: it is logged at error level and then
                // ends the purchase the same way as any other error.
                override fun onOrderAlreadyPlaced() {
                    logError("Order already placed")

                    onPlaceOrderError()
                }

                // A refusal to publish the photo also ends in the generic place-order failure, so
                // the base class cannot tell it apart from other errors.
                override fun onPhotoPublishForbidden() {
                    logError("Photo publish forbidden")
                    onPlaceOrderError()
                }
            }
        )

    }

}
