/*
 * Runs a VIP trial subscription purchase that needs no showcase. A caller passes a TrialProduct,
 * which is stored and turned into a VIP sale product plus a one-unit payload for the base flow's
 * purchase. The overrides createPurchaseRequest and startPurchase read the stored trial rather
 * than their product argument. Both do nothing, or return null, when no trial is stored.
 * startFresh replays the purchase from the stored trial, so the trial must be set first. Extra or
 * unhandled restored purchases are reported as an invalid state.
 */
package ru.lorrevio.client.core_module.products.flow.vip

import ru.lorrevio.client.core_module.products.flow.BaseSaleFlow
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.core.trial.TrialProduct

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppSettingsGateway2
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SaleTracer
import unnamed.SalePayload
import unnamed.SaleProduct
import unnamed.VipOrderCallback
import unnamed.VipSaleProduct

class VipTrialSaleFlow(
    paymentFabricInstance: IPaymentProviderFabric,
    private val salesController: ServiceSalesController,
    tracer: SaleTracer,
    analyticsManager: AnalyticsManager,
    appSettings: AppSettingsGateway2
) : BaseSaleFlow<SaleProduct, SalePayload>(
    paymentFabricInstance,
    salesController,
    analyticsManager,
    appSettings,
    tracer
) {

    /**
     * Set only by the public startPurchaseProduct; while it is null, starting, ordering and
     * building a request all do nothing.
     */
    private var trialProduct: TrialProduct? = null

    override val logTag: String get() = "[Billing] ${VipTrialSaleFlow::class.java.simpleName}"

    /**
     * Always returns false, so restored subscriptions never let the trial purchase continue.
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
        // One handled purchase and no unhandled ones gives null; two handled, or one unhandled,
        // gives INVALID_STATE.
        if (purchases.size <= 1 && unhandledPurchases.isEmpty()) {
            logInfo("Purchase restore completed with success. Do nothing.")
            return null
        }
        logError("There is subscription concurrency. Handled Purchases more than 1: ${purchases.size > 1}, " +
                "unhandled not empty: ${!unhandledPurchases.isEmpty()}")
        return ISaleFlow.ErrorType.INVALID_STATE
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

    override fun startPurchase(orderId: String, product: SaleProduct, payload: SalePayload) {
        logInfo("Place order request...")
        // The ordered days come from the stored trial's subscribeDays; with no trial stored no
        // order is placed and neither callback fires.
        trialProduct?.let {
            salesController.placeVipSubscriptionOrder(
                orderId,
                it.subscribeDays,
                placeOrderCallback
            )
        }
    }

    override val productFlowName: String
        get() = "VipSubTrial"

    override fun onFlowDestroyed() {
        logInfo("On Destroy")
    }

    override fun onStateReset() {
        logInfo("Do reset request")
    }

    override fun contentTypeValue(): ContentTypeParamValue = ContentTypeParamValue.CONTENT_TYPE_VIP

    /**
     * Restarts from the stored trial; an errorMessage is only logged as an exception and does not
     * stop the restart.
     */
    override fun startFresh(message: String?, errorMessage: String?) {
        message?.let { logInfo("Start fresh flow loading. Description: $it") }
        errorMessage?.let { logException(it) }
        startPurchaseProduct()
    }

    /**
     * The order of steps matters: the tracker starts and the trial is stored before the private
     * start, which returns early when no trial is stored.
     */
    fun startPurchaseProduct(trial: TrialProduct) {
        logInfo("Start purchase product...")
        flowTracker.start()
        this.trialProduct = trial
        startPurchaseProduct()
    }

    private fun startPurchaseProduct() {
        logInfo("Starting purchase product")
        // Reads the field once into a local, so the rest of the method works with one non-null
        // value.
        val trialProduct = trialProduct ?: return
        // The purchase starts only once the client is created. Otherwise the call is
        // dropped with no retry.
        if (clientState.created) {
            // Builds the sale product from the trial's product id and days, and passes the shared
            // one-unit payload.
            purchase(
                VipSaleProduct(trialProduct.productId, trialProduct.subscribeDays, 0),
                VolumePayload,
                false
            )
        }
    }

    override fun createPurchaseRequest(product: SaleProduct,
                                          payload: SalePayload,
                                          advancedPayment: Boolean,
                                          isRawProduct: Boolean
    ): PurchaseRequest? {
        // Returns null when no trial is stored. Otherwise the order id and product id come from
        // the trial, the service id is "vip", the payment type is Google Play and the volume is 1.
        return trialProduct?.let {
            PurchaseRequest(
                trialProduct!!.orderId,
                VIP_SERVICE_ID,
                getPaymentType(),
                VIP_PAYLOAD_VOLUME,
                false,
                true,
                trialProduct!!.productId,
                isRawProduct
            )
        }
    }

    /**
     * Single-unit payload used for the trial purchase.
     */
    object VolumePayload : SalePayload {
        /**
         * The constant 1, the same volume that createPurchaseRequest sends.
         */
        override val volume: Long get() = VIP_PAYLOAD_VOLUME
    }

    /**
     * The payment type is fixed to Google Play for every trial request.
     */
    private fun getPaymentType(): IPaymentProviderFabric.PaymentType = IPaymentProviderFabric.PaymentType.GOOGLE_PLAY

    companion object {
        private const val VIP_PAYLOAD_VOLUME = 1L
        private const val VIP_SERVICE_ID = "vip"
    }
}
