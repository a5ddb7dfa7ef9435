package ru.lorrevio.client.feature.superlike.presentation.showcase

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.ui.sales.BaseSaleViewModel
import ru.lorrevio.client.v3.ui.sales.SaleFlowEvent
import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.network.api.data.INoticeHolder
import unnamed.AppPreferences
import unnamed.BillingGateway
import unnamed.ExtendedSource
import unnamed.PaymentTracer
import unnamed.LoadingResult
import unnamed.PaymentInfo
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SessionSettingsGateway
import unnamed.ShowcaseViewProduct
import unnamed.StringResultCallback
import unnamed.SuperLikePurchaseData
import unnamed.SuperLikeSaleFlow
import unnamed.SuperLikeSaleParams
import unnamed.SuperLikeShowcase
import unnamed.SuperLikeViewState
import unnamed.UniNoticeRepository
import unnamed.logDebugGroup
import unnamed.logVerboseGroup

/**
 * ViewModel for managing the super like showcase.
 *
 * @property salesController the controller for handling sales
 * @property paymentFabricInstance the payment fabric passed to the sale flow
 * @property tracer the tracer passed to the sale flow
 * @property analyticsManager the analytics manager passed to the sale flow
 * @property apiFeatureProvider the provider for API features
 * @property appSettings the app settings
 * @property sessionSettingsGateway the session settings gateway for managing session settings
 * @property analyticsController the analytics controller for handling analytics events
 * @property uniNoticeRepository the repository for managing notices
 */
class SuperLikeShowcaseViewModel(
    private val salesController: ServiceSalesController,
    private val paymentFabricInstance: BillingGateway,
    private val tracer: PaymentTracer,
    private val analyticsManager: AnalyticsManager,
    private val apiFeatureProvider: ApiFeatureProvider,
    private val appSettings: AppPreferences,
    private val sessionSettingsGateway: SessionSettingsGateway,
    private val analyticsController: AnalyticsController,
    uniNoticeRepository: UniNoticeRepository
) : BaseSaleViewModel<ExtendedSource, SuperLikeShowcase, SuperLikeSaleParams, SuperLikeViewState>(
    uniNoticeRepository,
    analyticsController
) {

    // The ID of the user
    private var userId: Long? = null
    // The FromEvent for the Coubstat event
    private var coubstatFromEvent: CoubstatFromEvent? = null

    /**
     * The purchase price is fixed at 1 whatever the showcase contains.
     */
    override val purchasePrice: Long
        get() = 1

    /**
     * Initializes the ViewModel with the given stateRegistryOwner, caller, userId, and coubstatFromEvent.
     *
     * @param stateRegistryOwner the StateRegistryOwner
     * @param caller the SalesCaller
     * @param userId the ID of the user
     * @param coubstatFromEvent the FromEvent for the Coubstat event
     */
    fun initialize(
        stateRegistryOwner: SavedStateRegistryOwner,
        caller: SalesCaller,
        userId: Long,
        coubstatFromEvent: CoubstatFromEvent?
    ) {
        // Both fields are set before super.init so anything it triggers already sees them.
        // createSaleFlow and purchaseShowcaseProduct read userId with !!, so they throw if
        // initialize has not run first.
        this.userId = userId
        this.coubstatFromEvent = coubstatFromEvent
        super.init(stateRegistryOwner, caller)

        // These run after super.init because subscribeToShowcaseData reads saleFlow.
        loadShowcase()
        sendCoubstatEvent()
        subscribeToShowcaseData()
    }

    /**
     * Creates a SaleFlow object for the given SalesCaller.
     *
     * @param caller the SalesCaller for which the SaleFlow object is created
     * @return the created SaleFlow object
     */
    override fun createSaleFlow(caller: SalesCaller) = SuperLikeSaleFlow(
        salesController,
        paymentFabricInstance,
        tracer,
        analyticsManager,
        apiFeatureProvider,
        caller,
        appSettings,
        userId!!
    )

    /**
     * Creates a PaymentInfo object for the given showcase.
     *
     * The PaymentInfo object contains the order ID and the service ID of the showcase.
     *
     * @param showcase the showcase for which the PaymentInfo object is created
     * @return the created PaymentInfo object
     */
    override fun createPaymentInfo(showcase: SuperLikeShowcase): PaymentInfo {
        // Order and service IDs come from the showcase. The last two arguments are the same for
        // every super like payment.
        return PaymentInfo(
            showcase.orderId,
            showcase.serviceId,
            1,
            false
        )
    }

    /**
     * Retrieves the extended source product from the showcase.
     *
     * @return the extended source product, or null if it is not found
     */
    override val product: ExtendedSource?
        // Only the first product counts. This is null when no showcase is loaded or it has no
        // products; purchaseShowcaseProduct then buys nothing.
        get() = showcase?.products?.firstOrNull()

    /**
     * Purchases a product from the showcase.
     *
     * @param photoId the ID of the photo associated with the product
     * @param source the source of the purchase event
     * @param isAdvancedPayment whether the advanced payment is used
     */
    fun purchaseShowcaseProduct(photoId: Long?, source: Int, isAdvancedPayment: Boolean) {
        // Get the extended source product from the showcase
        showcase?.products?.firstOrNull()?.let {
            // Purchase the product with the given ID, source, and user ID
            purchase2(it, SuperLikePurchaseData(userId!!, photoId, source), isAdvancedPayment)
        }
    }

    /**
     * Creates a new SuperLikeViewState object from the given showcase.
     *
     * The SuperLikeViewState object contains a list of ShowcaseViewProduct objects, each of which
     * represents a product in the showcase. The ShowcaseViewProduct objects are created by mapping
     * over the products in the showcase and extracting the relevant information.
     *
     * @param showcase the showcase for which the SuperLikeViewState object is created
     * @param isRaw the raw flag passed by the base class
     * @return the created SuperLikeViewState object
     */
    override fun buildState(showcase: SuperLikeShowcase, isRaw: Boolean): SuperLikeViewState {
        // Map over the products in the showcase and extract the relevant information
        val viewProducts = showcase.products.map { product ->
            ShowcaseViewProduct(
                "id", 1, showcase.getProductCost(product),
                showcase.internalPayment(product),
                showcase.getProductPrice(product),
                showcase.getProductPaymentType(product),
                tariffType = showcase.getProductTariffType(product),
                paymentFlowDescription = showcase.getProductTariff(product)?.paymentFlowDescription
            )
        }

        // Create a new SuperLikeViewState object from the showcase and the view products
        return SuperLikeViewState(viewProducts, showcase.advancedPaymentAllowed())
    }

    /**
     * Called when the purchase succeeded.
     */
    override fun onPurchaseSucceed() {
        // Call the onPurchaseSucceed method of the parent class
        super.onPurchaseSucceed()

        // Runs after the base handling and records in session settings that a super like was
        // bought.
        sessionSettingsGateway.setSuperLikeAvailable(true)
    }

    /**
 * Sends a Coubstat event for the super like showcase.
 */
fun sendCoubstatEvent() {
    // Create a new event
    val event = CoubstatEventId.SUPERLIKE_SHOWCASE

    // Send the event using the analytics controller
    analyticsController.sendOpenEvent(event, coubstatFromEvent
    ?: CoubstatFromEvent.default(), object : StringResultCallback {
        // The event carries coubstatFromEvent, or CoubstatFromEvent.default() when initialize got
        // null. Success logs at verbose level and failure at debug level; neither changes any
        // state.
        override fun onSuccess(it: String?) {
            logBillingError("Coubstat event successfully sent")
        }

        override fun onError(errInfo: ProcessErrorInfo?) {
            logBillingInfo("Failed to send coubstat event")
        }
    })
}

/**
 * Logs a message to the billing log.
 *
 * @param message the message to log
 */
private fun logBillingError(message: String) {
    // Both billing helpers log under the "Billing" group and differ only in level.
    logVerboseGroup("Billing", message)
}

/**
 * Logs a message to the billing log.
 *
 * @param message the message to log
 */
fun logBillingInfo(message: String) {
    logDebugGroup("Billing", message)
}

/**
     * Subscribes to the showcase data.
     *
     * The function collects the showcase data with a ShowcaseNoticeCollector, which closes the
     * showcase once a notice is detected.
     */
    fun subscribeToShowcaseData() {
        // Launch a coroutine job.
        viewModelScope.launch {
            // Get the showcase data and collect the notice.
            saleFlow.showcaseData.asFlow().collect(ShowcaseNoticeCollector())
        }
    }

    /**
     * Collection runs in viewModelScope, so it stops when the ViewModel is cleared. Null values
     * and results without a notice are ignored.
     */
    private inner class ShowcaseNoticeCollector: FlowCollector<LoadingResult<SuperLikeShowcase>?> {
        /**
         * Collects the showcase data.
         *
         * The function closes the showcase if the data carries a notice.
         *
         * @param value the showcase data
         */
        override suspend fun emit(value: LoadingResult<SuperLikeShowcase>?) {
            // Check if the value carries a notice.

            // The notice comes with the loaded showcase (the response it was read from).
            if (value != null && (value.data as? INoticeHolder)?.hasNotice() == true) {
                // Any notice closes the showcase as PurchaseCompleted(0), even while loading, and
                // it happens on every notice emitted.
                logBillingError("Showcase notice detected, closing showcase")
                // Dispatch the action to complete the purchase.
                sendSideEffect(SaleFlowEvent.PurchaseCompleted(0))
            }
        }
    }

}
