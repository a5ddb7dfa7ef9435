/*
 * Runs a VIP trial subscription purchase on top of ProductSaleFlow. startPurchaseProduct stores
 * the trial and starts the buy flow once the client request state is ready.
 * constructPurchaseRequest and placeOrder later read that stored trial, and the order result
 * returns through orderPlaceListener. Restored subscriptions never let the purchase proceed. More
 * than one handled purchase, or any unhandled one, is reported as an invalid state.
 */
package unnamed

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.core.trial.TrialProduct
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.flow.ProductSaleFlow
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

/**
 * Процесс покупки ВИП-трайла
 */
class VipTrialPurchaseFlow(
        paymentFabricInstance: BillingGateway,
        private val salesController: ServiceSalesController,
        tracer: HtmlTagHandler,
        analyticsManager: AnalyticsManager,
        appSettings: AppPreferences
    ) : ProductSaleFlow<TariffOwner, DispatcherBase>(
    paymentFabricInstance,
    salesController,
    analyticsManager,
    appSettings,
    tracer
) {

    override val logTag: String
        get() = "[Billing] ${VipTrialPurchaseFlow::class.java.simpleName}"

    /**
     * Created once per flow and passed to every order placement; success goes to onOrderPlaced and
     * error to onOrderPlaceError.
     */
    private val orderPlaceListener =
        object : OrderPlaceListener {
            override fun onSuccess() {
                onOrderPlaced()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                loge("Order place error")
                onOrderPlaceError()
            }
        }

    /**
     * Null until startPurchaseProduct(trial) runs. While it is null, starting does nothing,
     * building the request returns null and no order is placed.
     */
    private var trialProduct: TrialProduct? = null

    private val paymentType: BillingGateway.PaymentMethod
        get() = BillingGateway.PaymentMethod.GooglePlayPayment

    override val contentType: ContentTypeParamValue
        get() = ContentTypeParamValue.CONTENT_TYPE_VIP

    override val traceTag: String
        get() = "VipSubTrial"

    fun startPurchaseProduct(trial: TrialProduct) {
        log("Start purchase product...")
        trace.onStartPurchase()

        this.trialProduct = trial

        startPurchaseProduct()
    }

    private fun startPurchaseProduct() {
        log("Starting purchase product")
        trialProduct?.let {
            // Returns silently when not ready; the stored trial stays, so startFresh can run this
            // again later.
            if (!clientRequestState.isReady()) {
                return
            }

            this.startBuyFlow(
                TariffProduct(it.productId, it.subscribeDays, 0),
                UnitVolumePayload,
                false
            )
        }
    }

    override fun startFresh(message: String?, errorMessage: String?) {
        message?.let {
            log("Start fresh flow loading. Description: $it")
        }
        errorMessage?.let {
            logstatee(it)
        }

        startPurchaseProduct()
    }

    /**
     * Always false, whatever was restored.
     */
    override fun continueAfterRestore(purchases: List<Any>, unhandledPurchases: List<Any>): Boolean {
        log("Some Vip Subscriptions vas restored: ${purchases.joinToString()}")
        log("Don't allow to proceed purchase after.")
        return false
    }

    override fun notifyIfRestoreFailed(purchases: List<Any>, unhandledPurchases: List<Any>): ISaleFlow.ErrorType? {
        log("Check if restore failed...")

        // Example: one handled and none unhandled gives null; two handled, or zero handled with
        // one unhandled, gives INVALID_STATE.
        val restoreSucc = purchases.size <= 1 && unhandledPurchases.isEmpty()
        if (restoreSucc) {
            log("Purchase restore completed with success. Do nothing.")
            return null
        }

        loge("There is subscription concurrency. " +
                "Handled Purchases more than 1: ${purchases.size > 1}, " +
                "unhandled not empty: ${unhandledPurchases.isNotEmpty()}")
        return ISaleFlow.ErrorType.INVALID_STATE
    }

    /**
     * Only logs; the stored trial is kept.
     */
    override fun doReset() {
        log("Do reset request")
    }

    override fun constructPurchaseRequest(
        product: TariffOwner,
        payload: DispatcherBase,
        advancedPayment: Boolean,
        isRawProduct: Boolean
    ): ProductSaleFlow.PurchaseRequest? {
        // Builds a non-payment Google Play subscription request of volume 1, tagged vip, from the
        // stored trial's order and product IDs.
        trialProduct?.let {
            return ProductSaleFlow.PurchaseRequest(
                orderId = it.orderId,
                flowTag = "vip",
                paymentType = this.paymentType,
                volume = 1L,
                isPayment = false,
                isSubscription = true,
                productIdentifier = it.productId,
                isRaw = isRawProduct
            )
        }

        return null
    }

    override fun onDestroy() {
        log("On Destroy")
    }

    override fun placeOrder(
        orderId: String,
        product: TariffOwner,
        payload: DispatcherBase
    ) {
        log("Place order request...")

        // Places the order with the trial's subscription days; without a stored trial no order is
        // placed and the listener is never called.
        trialProduct?.let {
            salesController.placeVipSubscriptionOrder(orderId, it.subscribeDays, orderPlaceListener)
        }
    }

    /**
     * Payload whose volume is fixed at 1.
     */
    object UnitVolumePayload: DispatcherBase {
        override val volume: Long
            get() = 1
    }

    companion object
}
