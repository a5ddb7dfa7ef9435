/*
 * Drives a sale showcase screen. A subclass supplies the sale flow, the UI state and the payment
 * info. The base class watches the flow's three live data sources with forever-observers and turns
 * the results into a StateFlow of UI state plus one-off SaleFlowEvent side effects. Showcase
 * results set showcase, isRaw and state, while purchase statuses go to overridable hooks that emit
 * events or reload the showcase. init must run before loadShowcase, purchase2, restart or
 * onCleared, because each of them reads the lateinit saleFlow.
 */
package ru.lorrevio.client.v3.ui.sales

import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.products.flow.ISaleFlow.ErrorType
import ru.lorrevio.client.core_module.products.flow.ISaleFlow.PurchaseStatus
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.DispatcherBase
import androidx.lifecycle.Observer
import unnamed.PaymentInfo
import unnamed.Result2
import unnamed.SaleFlowShowcase
import unnamed.TariffOwner
import unnamed.UniNoticeRepository
import unnamed.logD
import unnamed.logV

/**
 * Product must expose a tariff, ShowCase is an order showcase of that Product, Payload is passed
 * through to the purchase call, and ShowcaseState is whatever the subclass's buildState produces.
 */
abstract class BaseSaleViewModel<Product : TariffOwner, ShowCase : OrderShowcase<Product>, Payload : DispatcherBase, ShowcaseState>(
    private val uniNoticeRepository: UniNoticeRepository,
    private val analyticsController: AnalyticsController
) : BaseViewModel() {

    /**
     * Assigned only in init, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var saleFlow: SaleFlowShowcase<Product, ShowCase, Payload>

    /**
     * True when the last showcase arrived with LoadingState.ERROR but still carried data. It is
     * forwarded to buildState and to saleFlow.purchase, and it suppresses the notice fetch for
     * MARKET_UNAVAILABLE.
     */
    var isRaw = false
        private set

    /**
     * The latest loaded showcase, null until the first one arrives; onAdvancedPaymentRequired
     * sends nothing while it is null.
     */
    var showcase: ShowCase? = null
        private set

    /**
     * Starts as Loading, so the UI shows loading before any showcase result is observed.
     */
    protected val mutableState = MutableStateFlow<ShowcaseUiState<ShowcaseState>>(ShowcaseUiState.Loading)

    /**
     * UI Showcase state
     */
    val state = mutableState.asStateFlow()

    /**
     * Read only by hasAdvancedPayment, where null yields false.
     */
    protected abstract val product: Product?

    private val mSideEffectChannel = MutableSharedFlow<SaleFlowEvent>()

    /**
     * Billing events
     */
    val sideEffects = mSideEffectChannel.asSharedFlow()

    /**
     * Evaluated on every LOADING status, so an override can return a different loading state each
     * time.
     */
    protected open val loadingState: ShowcaseUiState<ShowcaseState>
        get() = ShowcaseUiState.Loading

    /**
     * Returning null makes the UI state Error instead of Showcase.
     */
    protected abstract fun buildState(showcase: ShowCase, isRaw: Boolean): ShowcaseState?

    protected abstract fun createPaymentInfo(showcase: ShowCase): PaymentInfo

    /**
     * Called once per init; the returned flow is bound right away.
     */
    protected abstract fun createSaleFlow(caller: SalesCaller): SaleFlowShowcase<Product, ShowCase, Payload>

    /**
     * Read at the moment a purchase succeeds and sent inside PurchaseCompleted.
     */
    protected abstract val purchasePrice: Long

    protected open fun onAdvancedPaymentRequired() {
        logInfo("Advanced payment required for this product.")
        showcase?.let {
            sendSideEffect(SaleFlowEvent.AdvancedPaymentRequested(createPaymentInfo(it)))
        }
    }

    protected open fun onPurchaseSucceed() {
        logInfo("Purchase succeed")
        sendSideEffect(
            SaleFlowEvent.PurchaseCompleted(
                purchasePrice
            )
        )
    }

    /**
     * Placement, payment, finalize and state errors reload the showcase. MARKET_UNAVAILABLE
     * fetches a notice, and the rest only emit the event. Every case emits OnSaleFlowError except
     * MARKET_UNAVAILABLE while raw.
     */
    protected open fun onPurchaseError(issue: ErrorType) {
        logError("Sales flow error. Type: $issue")
        when (issue) {
            ErrorType.PLACE_ORDER,
            ErrorType.REQUEST_PAYMENT,
            ErrorType.PAYMENT_INVALID,
            ErrorType.FINALIZE_ERROR,
            ErrorType.INVALID_STATE -> {
                restart()
            }
            ErrorType.MARKET_UNAVAILABLE -> {
                // This early return also skips the OnSaleFlowError side effect below.
                if (isRaw) return
                uniNoticeRepository.fetchNotice(NoticeId.BILLING_PAYMENT_METHODS_NOT_FOUND, null)
            }
            ErrorType.UNKNOWN,
            ErrorType.MARKET_CONNECTION,
            ErrorType.PENDING_PURCHASE,
            ErrorType.CONCURRENT_PURCHASE,
            ErrorType.SERVICE_FORBIDDEN -> Unit
        }
        sendSideEffect(SaleFlowEvent.OnSaleFlowError(issue))
    }

    /**
     * Not open, so a cancel always leads to a showcase reload.
     */
    protected fun onPurchaseCancelled() {
        logInfo("Sales flow was cancelled by user.")
        logInfo("Restart Showcase to make new order")

        restart()
    }

    protected open fun onPreviousPaymentRestored(purchaseCancelled: Boolean) {
        logInfo("On previous payment restored. Purchase cancelled: $purchaseCancelled")

        sendSideEffect(SaleFlowEvent.PreviousPurchaseCompensated(purchaseCancelled))
    }

    //--- ISaleFlow Callbacks
    private val showcaseObserver = Observer<Result2<ShowCase>?> {
        if (it == null) return@Observer
        // SUCCESS with null data is treated as a load error, and ERROR that still carries data is
        // shown as a raw showcase.
        when (it.state) {
            LoadingState.SUCCESS -> {
                logInfo("On new showcase: $it")
                if (it.data != null) {
                    onShowcaseLoaded(it.data)
                } else {
                    onShowcaseLoadError()
                }
            }
            LoadingState.LOADING -> {
                logInfo("On showcase loading...")
                onShowcaseLoading()
            }
            LoadingState.ERROR -> {
                logError("On showcase load status error")
                if (it.data != null) {
                    onShowcaseLoaded(it.data, true)
                } else {
                    onShowcaseLoadError()
                }
            }
        }
    }

    /**
     * A null value is ignored; any Boolean is forwarded as the purchaseCancelled flag of
     * PreviousPurchaseCompensated.
     */
    private val restoredPurchaseObserver = Observer<Boolean?> {
        if (it == null) return@Observer
        logInfo("On some previous purchase restored. Cancelled new: $it")

        onPreviousPaymentRestored(it)
    }

    private val purchaseStatusObserver = Observer<PurchaseStatus?> {
        if (it == null) return@Observer
        when (it) {
            PurchaseStatus.PURCHASING -> {
                logInfo("On purchase in process...")
                startPurchase()
            }
            PurchaseStatus.SUCCEED -> {
                logInfo("On purchase succeed")
                onPurchaseSucceed()
            }
            PurchaseStatus.CANCELLED -> {
                logInfo("On purchase cancelled")
                onPurchaseCancelled()
            }
            PurchaseStatus.ADVANCED -> {
                logInfo("On purchase required advanced payment")
                onAdvancedPaymentRequired()
            }
            PurchaseStatus.ERROR -> {
                logError("On purchase completed with error")
                // The error type is read from the flow when the ERROR status arrives.
                onPurchaseError(saleFlow.purchaseError)
            }
        }
    }

    /**
     * Observers registered with observeForever are not tied to a lifecycle, so they are removed
     * here to stop the live data from calling into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        val flow = saleFlow
        flow.showcaseData.removeObserver(showcaseObserver)
        flow.restoredPurchase.removeObserver(restoredPurchaseObserver)
        flow.purchaseStatus.removeObserver(purchaseStatusObserver)
    }

    /**
     * Initialize sub-components for Showcase flow
     */
    fun init(stateRegistryOwner: SavedStateRegistryOwner, caller: SalesCaller) {
        logInfo("On init sale view model")
        // The flow is created before binding, because bindFlow attaches the observers to this
        // exact instance.
        saleFlow = createSaleFlow(caller)
        bindFlow(stateRegistryOwner, saleFlow)
    }

    /**
     * Initializes Showcase information
     */
    open fun loadShowcase() {
        logInfo("Load showcase with saleFlow: $saleFlow")
        saleFlow.showcase()
    }

    /**
     * Start order / purchase request flow
     */
    fun purchase2(product: Product, payload: Payload, onlyAdvanced: Boolean) {
        logInfo("Purchase request of product $product")
        logInfo("Only advanced: $onlyAdvanced. Is raw: $isRaw")
        // isRaw reflects the most recent showcase result, not the one the product was chosen from.
        saleFlow.purchase(product, payload, isRaw, onlyAdvanced)
    }

    /**
     * Does current products has advanced payment during purchase
     */
    fun hasAdvancedPayment(): Boolean {
        // Any null link in the chain, for example a tariff without payment, gives false.
        return product?.tariff?.payment?.paymentType?.isStoreOrCoinsPayment() ?: false
    }

    /**
     * Restarts flow
     */
    fun restart() {
        logInfo("Restart request")
        // Restarting only asks the flow for the showcase again; the UI state changes when the flow
        // reports LOADING and then a result.
        loadShowcase()
    }

    protected fun onShowcaseLoadError() {
        logError("Showcase loading error")
        mutableState.update {
            ShowcaseUiState.Error
        }
    }

    protected fun onShowcaseLoaded(showcase: ShowCase, isRaw: Boolean = false) {
        logInfo("Showcase loaded: $showcase, isRaw: $isRaw")

        // The showcase is stored before buildState runs, so later hooks use it even when the state
        // turns out to be Error.
        this.showcase = showcase
        this.isRaw = isRaw
        val state = buildState(showcase, isRaw)
        if (state != null) {
            mutableState.update {
                ShowcaseUiState.Showcase(showcase = state, isPurchasing = false)
            }
        } else {
            mutableState.update {
                ShowcaseUiState.Error
            }
        }

        // Send showcase statistics
        sendShowcaseStatistics(showcase)
    }

    protected fun onShowcaseLoading() {
        logInfo("Start loading showcase")
        mutableState.update {
            loadingState
        }
    }

    protected fun sendShowcaseStatistics(showcase: ShowCase) {
        // Launched in viewModelScope, so the send is cancelled if the view model is cleared first.
        viewModelScope.launch {
            analyticsController.sendCoubstatShowcasePricesEvent(showcase)
        }
    }

    private fun startPurchase() {
        logInfo("Start purchasing on showcase")
        mutableState.update {
            // A PURCHASING status only marks a showcase that is already displayed; in Loading or
            // Error the state stays unchanged.
            if (it is ShowcaseUiState.Showcase) {
                it.copy(isPurchasing = true)
            } else {
                it
            }
        }
    }

    protected fun sendSideEffect(sideEffect: SaleFlowEvent) {
        // Each event gets its own coroutine, so a caller never suspends. A MutableSharedFlow
        // created with default settings has no replay, so emitting with no collector would lose
        // the event.
        viewModelScope.launch {
            // ждём, пока кто-нибудь подпишется на события
            mSideEffectChannel.subscriptionCount.first { it > 0 }
            mSideEffectChannel.emit(sideEffect)
        }
    }

    /**
     * observeForever must be called on the main thread. These observers stay registered until
     * onCleared removes them.
     */
    fun bindFlow(stateRegistryOwner: SavedStateRegistryOwner, flow: SaleFlowShowcase<Product, ShowCase, Payload>) {
        logInfo("Bind flow $flow with view to saved / restore states and data observers")
        // Binding to the saved-state registry lets the flow save and restore its state with the
        // view.
        flow.bindWithView(stateRegistryOwner)

        flow.showcaseData.observeForever(showcaseObserver)
        flow.restoredPurchase.observeForever(restoredPurchaseObserver)
        flow.purchaseStatus.observeForever(purchaseStatusObserver)
    }

    /**
     * Both loggers use the Billing tag; info messages go through logV and errors through logD.
     */
    protected fun logInfo(message: String) {
        logV("Billing", message)
    }

    protected fun logError(message: String) {
        logD("Billing", message)
    }
}
