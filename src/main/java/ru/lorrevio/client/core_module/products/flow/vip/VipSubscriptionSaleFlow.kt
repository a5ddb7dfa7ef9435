/*
 * Runs the VIP subscription sale on the shared showcase flow: loadShowcase requests the VIP
 * showcase, and startPurchase places an order for the chosen product's number of days. Results
 * come back through two private callbacks that hand control to the base class hooks. One extra
 * path ends the flow at once when the account already has VIP. Restored purchases never let a new
 * purchase go on. More than one restored subscription, or any unhandled one, is reported as a
 * concurrent purchase. Reset and destroy only log.
 */
package ru.lorrevio.client.core_module.products.flow.vip

import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.flow.ShowcaseSaleFlow
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppSettingsGateway2
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SaleTracer
import unnamed.VipOrderCallback
import unnamed.VipPayload
import unnamed.VipProduct
import unnamed.VipShowcase
import unnamed.VipShowcaseCallback

class VipSubscriptionSaleFlow(
    paymentFabricInstance: IPaymentProviderFabric,
    val salesController: ServiceSalesController,
    account: AccountGateway,
    tracer: SaleTracer,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    val caller: SalesCaller,
    appSettings: AppSettingsGateway2
) : ShowcaseSaleFlow<VipProduct, VipShowcase, VipPayload>(
    paymentFabricInstance,
    salesController,
    account,
    tracer,
    analyticsManager,
    apiFeatureProvider,
    appSettings
) {

    /**
     * Prefixes every log line with a billing tag and the class name.
     */
    override val logTag: String get() = "[Billing] ${VipSubscriptionSaleFlow::class.java.simpleName}"

    /**
     * Always returns false, so a restore that found subscriptions never lets the purchase
     * continue; the lists are only logged.
     */
    override fun handleRestoredPurchases(
        purchases: List<Any>,
        unhandledPurchases: List<Any>
    ): Boolean {
        logInfo("Some Vip Subscriptions vas restored: ${purchases.joinToString()}")
        logInfo("Don't allow to proceed purchase after.")
        return false
    }

    override fun checkPurchaseError(
        purchases: List<Any>,
        unhandledPurchases: List<Any>
    ): ISaleFlow.ErrorType? {
        logInfo("Check if restore failed...")
        // One handled purchase and no unhandled ones gives null, meaning no error; two handled, or
        // zero handled with one unhandled, gives CONCURRENT_PURCHASE.
        if (purchases.size <= 1 && unhandledPurchases.isEmpty()) {
            logInfo("Purchase restore completed with success. Do nothing.")
            return null
        }
        logError("There is subscription concurrency. Handled Purchases more than 1: ${purchases.size > 1}, " +
                "unhandled not empty: ${!unhandledPurchases.isEmpty()}")
        return ISaleFlow.ErrorType.CONCURRENT_PURCHASE
    }

    private val showcaseCallback = object : VipShowcaseCallback {

        // When VIP already exists the flow is closed as completed straight away, with no showcase
        // shown and no order placed.
        override fun onVipAlreadyExists() {
            logInfo("Vip already exists!")
            onSaleFlowCompleted("")
        }

        override fun onShowcaseReceived(showcase: VipShowcase) {
            logInfo("Showcase loaded: $showcase")
            onShowcaseLoaded(showcase)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            logError("Can't load vip subscription showcase: $processErrorInfo")
            onShowcaseLoadError()
        }
    }

    private val placeOrderCallback = object : VipOrderCallback {
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            logError("Order place error")
            onPlaceOrderError()
        }

        override fun onSuccess() {
            onOrderPlaced()
        }
    }

    override fun loadShowcase() {
        logInfo("Load showcase request...")
        salesController.loadVipShowcase(caller, showcaseCallback)
    }

    /**
     * The order carries only the order id and product.days, so a 30-day product orders 30 days;
     * the result comes back through placeOrderCallback.
     */
    override fun startPurchase(
        orderId: String,
        product: VipProduct,
        payload: VipPayload
    ) {
        logInfo("Place order request...")
        salesController.placeVipOrder(
            orderId,
            product.days,
            placeOrderCallback
        )
    }

    /**
     * Fixed name that identifies this flow to the base class.
     */
    override val productFlowName: String
        get() = "VipSubs"

    override fun onFlowDestroyed() {
        logInfo("On Destroy")
    }

    override fun onStateReset() {
        logInfo("Do reset request")
    }

    /**
     * Uses the same VIP content type as the trial flow.
     */
    override fun contentTypeValue(): ContentTypeParamValue = ContentTypeParamValue.CONTENT_TYPE_VIP
}
