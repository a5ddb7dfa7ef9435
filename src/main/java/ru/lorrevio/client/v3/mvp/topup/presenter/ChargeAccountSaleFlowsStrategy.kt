/*
 * Wraps exactly one of two sale flows, a coin top-up flow or a VIP subscription flow, picked once
 * in the constructor by type, and gives the view one surface whichever is active. The constructor
 * builds the flow and wires its purchase status and restored purchase streams into mediators. bind
 * then subscribes to the flow's showcase data and attaches the flow to the view's saved state.
 * Each showcase emission is stored, mapped by ShowcaseMappers into a ViewShowcase, published on
 * showcaseState, and triggers a prices analytics event. purchaseProduct uses the stored showcase
 * to turn a view product back into the flow's own product, so a showcase must have loaded first.
 */
package ru.lorrevio.client.v3.mvp.topup.presenter

import androidx.lifecycle.LiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppPreferences
import unnamed.AppScopes
import unnamed.BillingGateway
import ru.lorrevio.client.core_module.products.showcase.topup.TopupPayload
import unnamed.PaymentTracer
import androidx.lifecycle.MediatorLiveData
import unnamed.ProductShowcaseCallback
import unnamed.Result2
import unnamed.ShowcaseViewProduct
import unnamed.TopUpShowcase
import unnamed.TopupFlow
import unnamed.Unreachable
import unnamed.ValueConsumer2
import unnamed.VipSaleFlow as VipFlow
import ru.lorrevio.client.core_module.products.showcase.vip.VipSubscriptionPayload
import unnamed.WrappingLiveData
import kotlinx.coroutines.launch
import unnamed.logDebugGroup
import unnamed.logThrowable
import unnamed.logVerboseGroup

/**
 * Runs either the top-up or the VIP subscription sale flow, chosen by type,
 * and exposes its showcase and purchase state to the view.
 */
class ChargeAccountSaleFlowsStrategy(
        paymentFabric: BillingGateway,
        salesController: ServiceSalesController,
        analyticsManager: AnalyticsManager,
        tracer: PaymentTracer,
        apiFeatureProvider: ApiFeatureProvider,
        private var type: Int,
        private var caller: SalesCaller?,
        appSettings: AppPreferences,
        private val analyticsController: AnalyticsController,
        private val scopes: AppScopes
) {

    companion object {
        /**
         * Forwards only non-null statuses, so a null from the flow leaves the mediator holding its
         * previous status.
         */
        private fun postPurchaseStatus(mediator: MediatorLiveData<ISaleFlow.PurchaseStatus>, status: ISaleFlow.PurchaseStatus?) {
            status?.let { mediator.value = it }
        }

        /**
         * Filters the same way as postPurchaseStatus: a null restore result is dropped rather than
         * published.
         */
        private fun postRestoredPurchase(mediator: MediatorLiveData<Boolean>, restored: Boolean?) {
            restored?.let { mediator.value = it }
        }
    }

    /**
     * What the view renders: the mapped product list, the product to preselect, and the order id,
     * service id and payment flags copied from the loaded showcase.
     */
    data class ViewShowcase(
            val viewProducts: List<ShowcaseViewProduct>,
            val defProduct: ShowcaseViewProduct?,
            val orderId: String,
            val serviceId: String,
            val advancedPaymentAvailable: Boolean,
            val nativePaymentNotice: String?
    )

    /**
     * Only one of these two is ever set, in init, and every public method acts on whichever is
     * non-null.
     */
    private var topUpFlow: TopupFlow? = null
    private var vipFlow: VipFlow? = null

    /**
     * Last showcase received from the matching flow, kept so purchaseProduct can find the flow's
     * product and trySendShowcaseStatistics has something to send.
     */
    private var topUpShowcase: TopUpShowcase? = null
    private var vipShowcase: ProductShowcaseCallback? = null

    var paymentProvider: BaseOrderPaymentProvider? = null

    /**
     * Always assigned in init, because exactly one flow exists there, so these can be read before
     * bind is called.
     */
    lateinit var purchaseStatus: LiveData<ISaleFlow.PurchaseStatus>
    lateinit var restorePurchaseStatus: LiveData<Boolean>

    private val _showcaseState = WrappingLiveData<Result2<ViewShowcase>>()
    val showcaseState: LiveData<Result2<ViewShowcase>>
        get() = _showcaseState

    init {
        // Type 1 selects the top-up flow, any other value the VIP subscription flow
        if (type == 1) {
            topUpFlow = TopupFlow(paymentFabric, salesController, tracer, analyticsManager, apiFeatureProvider, caller, appSettings)
        } else {
            // Without a caller the VIP showcase is asked for as VipShowcaseViewModel asks for it.
            vipFlow = VipFlow(paymentFabric, salesController, tracer, analyticsManager, apiFeatureProvider, caller ?: SalesCaller.PUSH_VIP, appSettings)
        }

        // One branch above always runs, so currentStrategy is never null here and both lateinit
        // mediators get their sources.
        val currentStrategy = topUpFlow ?: vipFlow
        currentStrategy?.let {
            purchaseStatus = MediatorLiveData<ISaleFlow.PurchaseStatus>().also { mediator ->
                mediator.addSource(it.purchaseStatus) { status ->
                    postPurchaseStatus(mediator, status)
                }
            }
            restorePurchaseStatus = MediatorLiveData<Boolean>().also { mediator ->
                mediator.addSource(it.restoredPurchase) { restored ->
                    postRestoredPurchase(mediator, restored)
                }
            }
        }
    }

    /**
     * Subscribes this strategy to the active flow's showcase data and hands the saved state owner
     * to the flow; until this is called, showcaseState receives nothing.
     */
    fun bind(stateRegistryOwner: SavedStateRegistryOwner) {
        logInfo("[SavedInstance] Bind with savedStateRegistry: ${stateRegistryOwner.savedStateRegistry}")
        topUpFlow?.let {
            logInfo("Bind TopUp Sale Flow with current view")
            it.showcaseData.observeForever(topUpShowcaseObserver)
            it.bindWithView(stateRegistryOwner)
        }
        vipFlow?.let {
            logInfo("Bind VipSubscription Sale Flow with current view")
            it.showcaseData.observeForever(vipShowcaseObserver)
            it.bindWithView(stateRegistryOwner)
        }
    }

    /**
     * Reads the current error from whichever flow is active; null when that flow reports none.
     */
    val purchaseError: ISaleFlow.ErrorType?
        get() = (topUpFlow ?: vipFlow)?.purchaseError

    private val topUpShowcaseObserver: ValueConsumer2<Result2<TopUpShowcase>?> = ValueConsumer2 { onTopUpShowcaseState(it) }

    /**
     * A null result or null state is ignored. Data present on SUCCESS or ERROR is stored and
     * mapped, so an error can still carry products to show; missing data in either state becomes a
     * bare ERROR.
     */
    private fun onTopUpShowcaseState(result: Result2<TopUpShowcase>?) {
        when (result?.state ?: return) {
            LoadingState.LOADING -> _showcaseState.setValueSafely(Result2(LoadingState.LOADING))
            LoadingState.SUCCESS -> result.data?.let {
                topUpShowcase = it
                _showcaseState.setValueSafely(Result2(LoadingState.SUCCESS, ShowcaseMappers.toViewShowcase(it)))
                trySendShowcaseStatistics()
            } ?: _showcaseState.setValueSafely(Result2(LoadingState.ERROR))
            LoadingState.ERROR -> result.data?.let {
                topUpShowcase = it
                _showcaseState.setValueSafely(Result2(LoadingState.ERROR, ShowcaseMappers.toViewShowcase(it)))
                trySendShowcaseStatistics()
            } ?: _showcaseState.setValueSafely(Result2(LoadingState.ERROR))
            else -> Unreachable.fail()
        }
    }

    private val vipShowcaseObserver: ValueConsumer2<Result2<ProductShowcaseCallback>?> = ValueConsumer2 { onVipShowcaseState(it) }

    /**
     * Mirrors onTopUpShowcaseState for the VIP flow, mapping with toVipViewShowcase instead.
     */
    private fun onVipShowcaseState(result: Result2<ProductShowcaseCallback>?) {
        when (result?.state ?: return) {
            LoadingState.LOADING -> _showcaseState.setValueSafely(Result2(LoadingState.LOADING))
            LoadingState.SUCCESS -> result.data?.let {
                vipShowcase = it
                _showcaseState.setValueSafely(Result2(LoadingState.SUCCESS, ShowcaseMappers.toVipViewShowcase(it)))
                trySendShowcaseStatistics()
            } ?: _showcaseState.setValueSafely(Result2(LoadingState.ERROR))
            LoadingState.ERROR -> result.data?.let {
                vipShowcase = it
                _showcaseState.setValueSafely(Result2(LoadingState.ERROR, ShowcaseMappers.toVipViewShowcase(it)))
                trySendShowcaseStatistics()
            } ?: _showcaseState.setValueSafely(Result2(LoadingState.ERROR))
            else -> Unreachable.fail()
        }
    }

    private fun logInfo(message: String) {
        logVerboseGroup("Billing", message)
    }

    private fun logDebug(message: String) {
        logDebugGroup("Billing", message)
    }

    /**
     * Wraps the message in an exception only to pass it to the throwable logger; nothing is
     * thrown.
     */
    private fun logError(message: String) {
        logThrowable(IllegalStateException(message))
    }

    /**
     * Maps the chosen view product back to the flow's product by amount: coins for top-up, days
     * for VIP. For example, a view product with amount 100 buys the first top-up item whose coins
     * equal 100. If no showcase is stored yet or nothing matches, the failure is only logged and
     * no purchase starts.
     */
    fun purchaseProduct(product: ShowcaseViewProduct, withAdvancedPayment: Boolean, isRawProduct: Boolean) {
        topUpFlow?.let {
            logInfo("Purchase Coins with TopUp Flow")
            val currentProduct = topUpShowcase?.products?.firstOrNull { showcaseItem ->
                showcaseItem.coins == product.amount
            }
            logInfo("Purchasing coins product: $currentProduct...")
            currentProduct?.let { serviceProduct ->
                logInfo("Start purchase with TopUpFlow...")
                it.purchase(serviceProduct, TopupPayload(), isRawProduct, withAdvancedPayment)
            } ?: run {
                logDebug("Can't find service product for $product inside $topUpShowcase")
                logError("Server product unavailable: $product")
            }
        }
        vipFlow?.let {
            logInfo("Subscribe to VIP with VipFlow")
            // Days take the place of coins here, matching the amount field that toVipViewShowcase
            // filled from days.
            val currentOffer = vipShowcase?.products?.firstOrNull { showcaseItem ->
                showcaseItem.days == product.amount
            }
            logInfo("Purchasing vip subscription: $currentOffer...")
            currentOffer?.let { serviceProduct ->
                logInfo("Start purchase with TopUpFlow...")
                it.purchase(serviceProduct, VipSubscriptionPayload(), isRawProduct, withAdvancedPayment)
            } ?: run {
                logDebug("Can't find service product for $product inside $vipShowcase")
                logError("Server product unavailable: $product")
            }
        }
    }

    /**
     * Asks the active flow to load its showcase; results arrive through the observers registered
     * in bind.
     */
    fun showShowcase() {
        (topUpFlow ?: vipFlow)?.showcase()
    }

    /**
     * Only one stored showcase can be set, since only one flow runs. This runs after every
     * showcase emission that carried data, so repeated loads send repeated events.
     */
    private fun trySendShowcaseStatistics() {
        (topUpShowcase ?: vipShowcase)?.let {
            scopes.mainScope.launch {
                analyticsController.sendCoubstatShowcasePricesEvent(
                        it
                )
            }
        }
    }
}
