/*
 * Runs a VIP subscription showcase screen. On load it forces a VIP status check: users who already
 * have VIP get a promo-only "charged account" view, and everyone else gets the product list
 * through the base sale view model. UI events arrive through onAction, which selects a product,
 * restarts loading, starts a purchase or emits a one-shot VipEffect through a shared flow.
 * initialize stores the screen context (opening place, auto-scroll flag, super-like redirection,
 * stop-chat notice, analytics origin), and the mapper calls and Coubstat tracking helpers read it
 * later. Open and close events are tracked in initialize and onCleared, with stop-chat specific
 * ids when a stop-chat notice is present.
 */
package ru.lorrevio.client.v3.ui.vip

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.core.superlike.SuperLikeRedirection
import ru.lorrevio.client.core_module.products.flow.SalesFlowException
import ru.lorrevio.client.core_module.vip.VipRefreshMode
import ru.lorrevio.client.model.api.graphql.vip.VipPermissions
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventType
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.ui.sales.BaseSaleViewModel
import ru.lorrevio.client.v3.ui.sales.ShowcaseUiState
import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppPreferences
import ru.lorrevio.client.core_module.products.showcase.vip.VipSubscriptionPayload as Payload
import unnamed.PaymentFabric
import unnamed.PaymentInfo
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ProductShowcaseCallback
import unnamed.Result4
import unnamed.ShowcaseState
import unnamed.StringResultCallback
import unnamed.PaymentTracer
import unnamed.UniNoticeRepository
import unnamed.VipProduct
import unnamed.VipSaleFlow
import unnamed.VipShowcaseMapper
import unnamed.VipStatusProvider
import unnamed.formatDays
import unnamed.logDebug
import unnamed.logDebugGroup
import unnamed.logThrowable
import unnamed.logVerbose

/**
 * Specialises BaseSaleViewModel with VipProduct, ProductShowcaseCallback, VipSubscriptionPayload
 * (imported as Payload) and ShowcaseState, and passes the notice repository and analytics
 * controller up to the base class.
 */
class VipShowcaseViewModel internal constructor(
    private val salesController: ServiceSalesController,
    private val paymentFabricInstance: PaymentFabric,
    private val tracer: PaymentTracer,
    private val analyticsManager: AnalyticsManager,
    private val apiFeatureProvider: ApiFeatureProvider,
    private val appSettings: AppPreferences,
    private val analyticsController: AnalyticsController,
    private val vipMapper: VipShowcaseMapper,
    private val vipPermissions: VipStatusProvider,
    uniNoticeRepository: UniNoticeRepository
) : BaseSaleViewModel<VipProduct, ProductShowcaseCallback, Payload, ShowcaseState>(
    uniNoticeRepository,
    analyticsController
) {

    /**
     * Created with no replay and no extra buffer. An emit with no collector is dropped, an emit
     * with collectors suspends until each one has received it, and a late collector never sees
     * earlier effects.
     */
    private val sideEffectFlow: MutableSharedFlow<VipEffect> = MutableSharedFlow()

    /**
     * Read-only view for the UI to collect navigation effects.
     */
    val vipEffects: SharedFlow<VipEffect> = sideEffectFlow
        .asSharedFlow()

    /**
     * Built fresh on every read from the stored screen context, with the flag set to false. Before
     * initialize runs, it sees the defaults: DIRECT, auto-scroll on, no super-like and no
     * stop-chat texts.
     */
    override val loadingState: ShowcaseUiState<ShowcaseState>
        get() = ShowcaseUiState.Showcase(
            vipMapper.buildSuperLikeShowcase(openingPlace, superLikeRedirection, promoAutoScroll, stopChat?.title, stopChat?.text),
            false
        )

    /**
     * Days of the selected product as a Long, for example 30 days gives 30L. Gives 0 when no
     * showcase is loaded or no product matches the selected id.
     */
    override val purchasePrice: Long
        get() = product?.days?.toLong() ?: 0L

    /**
     * Linear search of the loaded products for the first one whose formatDays key equals
     * selectedProductId. Null while the showcase is not loaded or when no key matches.
     */
    override val product: VipProduct?
        get() = showcase?.products?.find { formatDays(it) == selectedProductId }

    /**
     * The five fields below keep their defaults until initialize overwrites them.
     */
    private var openingPlace: VipOpeningPlace = VipOpeningPlace.DIRECT

    private var promoAutoScroll: Boolean = true

    private var superLikeRedirection: SuperLikeRedirection? = null

    private var stopChat: StopChat? = null

    /**
     * When null, trackCoubstatEvent falls back to CoubstatFromEvent.CREATOR.default().
     */
    private var coubstatFromEvent: CoubstatFromEvent? = null

    /**
     * Set from the mapper's choice in buildState and overwritten by selectProduct; product and
     * purchasePrice resolve through it.
     */
    private var selectedProductId: String? = null

    /**
     * Forces a status reload before showing anything. Failure leads to the load-error state.
     * Success with hasVip shows the promo-only state without loading products, and success without
     * VIP falls through to the base loading.
     */
    override fun loadShowcase() {
        viewModelScope.launch {
            val updateStatusResult = vipPermissions.loadPermissions(VipRefreshMode.FORCE)
            when (updateStatusResult) {
                is Result4.Failure -> {
                    logError(VIP_NO_STATUS_ERROR)
                    onShowcaseLoadError()
                }

                is Result4.Success -> {
                    // A successful result with null data is handled as VipPermissions.EMPTY.
                    val permissions = updateStatusResult.data ?: VipPermissions.EMPTY
                    logInfo("Vip status updated: $permissions")
                    if (permissions.hasVip) {
                        logInfo(VIP_STATUS_AVAILABLE_MESSAGE)
                        showChargedAccountState()
                    } else {
                        logInfo(VIP_STATUS_NOT_AVAILABLE_MESSAGE)
                        super.loadShowcase()
                    }
                }
            }
        }
    }

    /**
     * Runs the base handling first, then reloads status to reconcile the restored payment with the
     * server.
     */
    override fun onPreviousPaymentRestored(purchaseCancelled: Boolean) {
        super.onPreviousPaymentRestored(purchaseCancelled)
        logInfo("On previous payment restored. Purchase cancelled: $purchaseCancelled")
        viewModelScope.launch {
            val updateStatusResult = vipPermissions.loadPermissions(VipRefreshMode.FORCE)
            when (updateStatusResult) {
                is Result4.Failure -> {
                    logError(VIP_COMPENSATION_ERROR_UNABLE_TO_UPDATE_STATUS_ERROR)
                    // When the status cannot be loaded, the error state is shown only for a
                    // cancelled purchase; otherwise the current state is kept.
                    if (purchaseCancelled) {
                        onShowcaseLoadError()
                    }
                }

                is Result4.Success -> {
                    val permissions = updateStatusResult.data ?: VipPermissions.EMPTY
                    logInfo("Vip status updated: $permissions")
                    when {
                        // Only a cancelled purchase together with active VIP counts as
                        // compensated. Every other combination ends in the error branch, for
                        // example purchaseCancelled=false with hasVip=true.
                        purchaseCancelled && permissions.hasVip -> {
                            logInfo(VIP_COMPENSATED_MESSAGE)
                            showChargedAccountState()
                        }

                        else -> {
                            logInfo("There is inconsistent state. Purchase cancelled, vip activated: $purchaseCancelled == ${permissions.hasVip}")
                            logThrowable(SalesFlowException.VipCompensationStateException())
                            onShowcaseLoadError()
                        }
                    }
                }
            }
        }
    }

    /**
     * Forces a VIP status refresh after the base class has handled the successful purchase.
     */
    override fun onPurchaseSucceed() {
        super.onPurchaseSucceed()
        vipPermissions.refresh(VipRefreshMode.FORCE)
    }

    /**
     * Builds a new VipSaleFlow on each call from the shared dependencies and the given caller.
     */
    override fun createSaleFlow(caller: SalesCaller): VipSaleFlow {
        return VipSaleFlow(
            paymentFabricInstance,
            salesController,
            tracer,
            analyticsManager,
            apiFeatureProvider,
            caller,
            appSettings
        )
    }

    override fun createPaymentInfo(showcase: ProductShowcaseCallback): PaymentInfo {
        // Order and service ids come from the showcase response and the days from the selected
        // product, or 0 when none is selected.
        return PaymentInfo(showcase.orderId, showcase.serviceId, product?.days ?: 0, false)
    }

    /**
     * The close event is tracked after the base cleanup has run.
     */
    override fun onCleared() {
        super.onCleared()
        trackCloseShowcase()
    }

    fun initialize(
        stateRegistryOwner: SavedStateRegistryOwner,
        openedFrom: VipOpeningPlace,
        promoAutoScroll: Boolean,
        superLike: SuperLikeRedirection?,
        stopChat: StopChat?,
        caller: SalesCaller?,
        coubstatFromEvent: CoubstatFromEvent?
    ) {
        // These fields must be set before init and loadShowcase, because loadingState, buildState
        // and the tracking read them.
        openingPlace = openedFrom
        this.promoAutoScroll = promoAutoScroll
        superLikeRedirection = superLike
        this.stopChat = stopChat
        this.coubstatFromEvent = coubstatFromEvent
        // A null caller falls back to SalesCaller.PUSH_VIP. loadShowcase only launches a
        // coroutine, so the open event is sent before loading finishes.
        super.init(stateRegistryOwner, caller ?: SalesCaller.PUSH_VIP)
        loadShowcase()
        trackOpenShowcase()
    }

    /**
     * An empty product list is only reported as a throwable, and the state is still built. The
     * mapper's selected product id is stored so that product and purchasePrice can resolve it.
     */
    override fun buildState(showcase: ProductShowcaseCallback, isRaw: Boolean): ShowcaseState {
        if (showcase.products.isEmpty()) {
            logThrowable(IllegalStateException("Empty products collection"))
        }
        return vipMapper.buildShowcase(showcase, openingPlace, superLikeRedirection, promoAutoScroll, stopChat?.title, stopChat?.text).also {
            selectedProductId = it.selectedProductId
        }
    }

    fun onAction(event: VipAction) {
        when (event) {
            is VipAction.OnProductClicked -> selectProduct(event.productId)

            VipAction.RefreshRequested -> restart()

            // Without a super-like redirection, this only writes a debug log. Tracking runs after
            // the emit returns, which means after a collector has received the effect.
            VipAction.SecondaryActionClicked -> superLikeRedirection?.let {
                viewModelScope.launch {
                    sendSideEffect(VipEffect.OpenSuperLike(it.userId, it.photoId))
                    trackSuperLikeSend()
                }
            } ?: logDebug(ERROR_SUPERLIKE_REDIRECTION_IS_NULL)

            // The buy click is tracked even when startPurchase finds no selected product.
            VipAction.BuyVipClicked -> {
                startPurchase()
                trackBuyClick()
            }

            VipAction.OfferRulesClicked -> {
                // Effects are launched in viewModelScope so that waiting for a collector does not
                // block the caller; clearing the view model cancels a pending effect.
                viewModelScope.launch {
                    sendSideEffect(VipEffect.OpenOfferRules)
                }
            }

            VipAction.UserAgreementClicked -> {
                viewModelScope.launch {
                    sendSideEffect(VipEffect.OpenUserAgreement)
                }
            }
        }
    }

    /**
     * The id is not checked against the products. An unknown id makes product null, and a later
     * buy attempt only logs an error.
     */
    private fun selectProduct(productId: String) {
        selectedProductId = productId

        // Only a Showcase state gets the new selection; loading or error states are returned
        // unchanged.
        mutableState.update { state ->
            state.asShowcase()?.let { showcase ->

                showcase.copy(
                    showcase = showcase.showcase.copy(
                        selectedProductId = productId
                    )
                )

            } ?: state
        }
    }

    /**
     * Replaces any current state. The promo-only mapper receives no super-like redirection.
     */
    private fun showChargedAccountState() {
        val showcase = vipMapper.buildPromoOnlyShowcase(openingPlace, promoAutoScroll, stopChat?.title, stopChat?.text)
        mutableState.update {
            ShowcaseUiState.Showcase(showcase, false)
        }
    }

    private fun trackSuperLikeSend() {
        trackCoubstatEvent(CoubstatEventId.SC_CLICK_SEND_SUPERLIKE, CoubstatEventType.CLICK)
    }

    /**
     * VS_CLICK_BUY is sent for a plain showcase, and SC_CLICK_BUY_VIP when the screen was opened
     * for a stop-chat notice.
     */
    private fun trackBuyClick() {
        trackCoubstatEvent(
            if (stopChat == null) CoubstatEventId.VS_CLICK_BUY else CoubstatEventId.SC_CLICK_BUY_VIP,
            CoubstatEventType.CLICK
        )
    }

    private fun trackCloseShowcase() {
        if (stopChat == null) {
            trackCoubstatEvent(
                CoubstatEventId.VS_CLOSE_SHOWCASE,
                CoubstatEventType.VIEWED
            )
        } else {
            trackCloseStopChat()
        }
    }

    private fun trackCloseStopChat() {
        // Maps the notice id to one of four close events. A missing stop-chat or any other id
        // sends nothing.
        val event = when (stopChat?.id ?: return) {
            NoticeId.STOP_CHAT_UNREAD_MESSAGES_LIMIT_HIT.id ->
                CoubstatEventId.SC_CLOSE_UNREAD_MESSAGES_LIMIT_HIT

            NoticeId.STOP_CHAT_PHOTO_REQUIRED.id ->
                CoubstatEventId.SC_CLOSE_PHOTO_REQUIRED

            NoticeId.STOP_CHAT_VIP_OR_GIFT_REQUIRED.id ->
                CoubstatEventId.SC_CLOSE_VIP_OR_GIFT_REQUIRED

            NoticeId.STOP_CHAT_CONTACT_LIMIT_HIT.id ->
                CoubstatEventId.SC_CLOSE_CONTACT_LIMIT_HIT

            else -> return
        }

        trackCoubstatEvent(event, CoubstatEventType.VIEWED)
    }

    private fun trackOpenShowcase() {
        if (stopChat == null) {
            trackCoubstatEvent(CoubstatEventId.VIP_SHOWCASE, CoubstatEventType.OPEN)
        } else {
            trackOpenStopChat()
        }
    }

    private fun trackOpenStopChat() {
        // Mirrors trackCloseStopChat with the open events; an unmatched id sends nothing.
        val event = when (stopChat?.id ?: return) {
            NoticeId.STOP_CHAT_UNREAD_MESSAGES_LIMIT_HIT.id ->
                CoubstatEventId.SC_OPEN_UNREAD_MESSAGES_LIMIT_HIT

            NoticeId.STOP_CHAT_PHOTO_REQUIRED.id ->
                CoubstatEventId.SC_OPEN_PHOTO_REQUIRED

            NoticeId.STOP_CHAT_VIP_OR_GIFT_REQUIRED.id ->
                CoubstatEventId.SC_OPEN_VIP_OR_GIFT_REQUIRED

            NoticeId.STOP_CHAT_CONTACT_LIMIT_HIT.id ->
                CoubstatEventId.SC_OPEN_CONTACT_LIMIT_HIT

            else -> return
        }

        trackCoubstatEvent(event, CoubstatEventType.OPEN)
    }

    /**
     * Every Coubstat event goes through here, each with a new callback that only logs the outcome.
     */
    private fun trackCoubstatEvent(
        eventId: CoubstatEventId,
        eventType: CoubstatEventType,
    ) {
        analyticsController.sendTypedEvent(
            eventId,
            coubstatFromEvent ?: CoubstatFromEvent.CREATOR.default(),
            eventType,
            CoubstatEventCallback()
        )
    }

    /**
     * While no collector is present, this suspends inside its launching coroutine, so the effect
     * waits until the UI subscribes or the scope is cancelled.
     */
    private suspend fun sendSideEffect(sideEffect: VipEffect) {
        // Wait until at least one collector is subscribed so the effect is not lost
        sideEffectFlow.subscriptionCount.first { it > 0 }

        sideEffectFlow.emit(sideEffect)
    }

    private fun startPurchase() {
        // Reads the product getter once so that the null check and the purchase use the same
        // lookup.
        val product = product
        if (product == null) logError("Selected product id ($selectedProductId) is null")
        else {
            logInfo(START_PURCHASE_MESSAGE)
            // Starts the purchase with a default payload and the flag set to false.
            purchase2(product, Payload(), false)
        }
    }

    /**
     * Only logs: failures at debug level under the Billing group, successes at verbose level.
     */
    private class CoubstatEventCallback : StringResultCallback {
        override fun onError(payload: ProcessErrorInfo?) {
            logDebugGroup(BILLING_LOG_GROUP, ERROR_SEND_COUBSTAT_EVENT)
        }

        override fun onSuccess(message: String?) {
            logVerbose(SUCCESS_SEND_COUBSTAT_EVENT)
        }
    }

    /**
     * Log messages used by the status checks, compensation handling, purchase start and event
     * tracking above.
     */
    private companion object {
        private const val BILLING_LOG_GROUP: String = "Billing"
        private const val START_PURCHASE_MESSAGE: String = "Start purchase with TopUpFlow..."
        private const val VIP_COMPENSATED_MESSAGE: String = "Purchase cancelled because VIP compensated"
        private const val VIP_COMPENSATION_ERROR_UNABLE_TO_UPDATE_STATUS_ERROR = "Unable to update balance after VIP Compensation"
        private const val VIP_STATUS_AVAILABLE_MESSAGE: String = "Vip request for Vip-user. Go to charged Account state"
        private const val VIP_STATUS_NOT_AVAILABLE_MESSAGE: String = "Expose showcase for product"
        private const val VIP_NO_STATUS_ERROR: String = "Error to update vip status"
        private const val ERROR_SEND_COUBSTAT_EVENT = "Failed to send coubstat event"
        private const val SUCCESS_SEND_COUBSTAT_EVENT = "Coubstat event successfully sent"
        private const val ERROR_SUPERLIKE_REDIRECTION_IS_NULL = "SuperLike redirection is null"
    }
}
