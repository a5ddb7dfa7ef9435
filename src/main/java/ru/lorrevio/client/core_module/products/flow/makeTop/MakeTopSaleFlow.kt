/*
 * Loads the make-top showcase and places a make-top order through the sales controller, passing
 * each result to the ShowcaseSaleFlow base class. loadShowcase requests the showcase with the
 * optional caller and hands it to onShowcaseLoaded, or calls onShowcaseLoadError on any error.
 * startPurchase sends only the order id and a callback to the controller; the product and payload
 * appear in the log line but are not passed on. Success continues through onOrderPlaced and errors
 * through onPlaceOrderError.
 */
package ru.lorrevio.client.core_module.products.flow.makeTop

import ru.lorrevio.client.core_module.products.flow.ShowcaseSaleFlow
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppSettingsGateway
import unnamed.MakeTopPlaceCallback as MakeTopOrderCallback
import unnamed.IMakeTopPayload as MakeTopOrderPayload
import unnamed.MakeTopProduct
import unnamed.IMakeTopShowcase
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SaleTracer

/**
 * Реализация регистрации заказа на покупку поднятия в ТОП.
 */
class MakeTopSaleFlow(
    paymentFabricInstance: IPaymentProviderFabric,
    private val salesController: ServiceSalesController,
    account: AccountGateway,
    tracer: SaleTracer,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    val caller: SalesCaller?,
    appSettings: AppSettingsGateway
) : ShowcaseSaleFlow<MakeTopProduct, IMakeTopShowcase, MakeTopOrderPayload>(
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
    override val productFlowName: String = "MakeTop"

    /**
     * Built once from the class's simple name, so the tag reads "[Billing] MakeTopSaleFlow".
     */
    override val logTag: String =
        "[Billing] %s".format(MakeTopSaleFlow::class.java.simpleName)


    override fun loadShowcase() {
        logInfo("Showcase load request....")
        // No user id is sent with this request; the call carries only caller, which may be null.
        salesController.getMakeTopShowcase(
            caller,
            object : ObjectCallback<IMakeTopShowcase> {

                override fun onObjectReceived(showcase: IMakeTopShowcase) {
                    logInfo("Showcase available: $showcase")
                    onShowcaseLoaded(showcase)
                }

                // Every error ends in the same generic load failure, whatever processErrorInfo
                // holds; this flow has no separate forbidden case.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    logInfo("Showcase load error: $processErrorInfo")
                    onShowcaseLoadError()
                }
            }
        )
    }

    override fun contentTypeValue(): ContentTypeParamValue =
        ContentTypeParamValue.CONTENT_TYPE_MAKE_TOP

    override fun onFlowDestroyed() {
        logInfo("OnDestroy")
    }

    override fun onStateReset() {
    }

    override fun startPurchase(orderId: String, product: MakeTopProduct, payload: MakeTopOrderPayload) {
        logInfo("Place order for product $product request with payload $payload")

        // The order is identified by orderId alone, so the controller must resolve the product
        // from that id.
        salesController.placeMakeTopOrder(
            orderId,
            object : MakeTopOrderCallback {
                override fun onSuccess() {
                    logInfo("Order placed. Proceed...")
                    onOrderPlaced()
                }

                // The error details are dropped; only the generic place-order failure reaches the
                // base class.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    onPlaceOrderError()
                }
            }
        )

    }

}
