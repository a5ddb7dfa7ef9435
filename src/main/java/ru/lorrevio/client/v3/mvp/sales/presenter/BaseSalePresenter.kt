package ru.lorrevio.client.v3.mvp.sales.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.flow.SaleFlow
import ru.lorrevio.client.core_module.products.showcase.Showcase
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import unnamed.LoadingResult
import unnamed.Logger
import unnamed.SalePayload
import unnamed.TariffOwner

/**
 * Base sale screen presenter bound with a [SaleFlow]
 *
 * @param Product class of target product with required information
 * @param ShowCase class of showcase with all required information
 */
abstract class BaseSalePresenter<T : IMvpLifecycleView, Product : TariffOwner, ShowCase : Showcase<Product>, Payload: SalePayload>(
    view: T
) : BaseLifecyclePresenter<T>(view) {

    /**
     * Showcase data observer
     */
    private val showcaseObserver: Observer<LoadingResult<ShowCase>?> =
        Observer { showcaseResult ->
            if (showcaseResult != null) when (showcaseResult.state) {
                LoadingState.SUCCESS -> {
                    logBilling("On new showcase: $showcaseResult")
                    // With data the showcase is shown and the observer returns early.
                    // onShowcaseLoadError runs only when SUCCESS carries no data.
                    showcaseResult.data?.apply {
                        onShowcaseLoaded(this, isRaw = false)
                        return@Observer
                    }
                    onShowcaseLoadError()
                }
                LoadingState.LOADING -> {
                    logBilling("On showcase loading...")
                    onShowcaseLoading()
                }
                LoadingState.ERROR -> {
                    logError("On showcase load status error")
                    // An ERROR that still carries data is shown anyway with isRaw = true. Only an
                    // ERROR without data becomes a load error.
                    showcaseResult.data?.apply {
                        onShowcaseLoaded(this, isRaw = true)
                        return@Observer
                    }
                    onShowcaseLoadError()
                }
            }
        }

    /**
     * Restored purchase data observer
     */
    private val restorePurchaseObserver: Observer<Boolean?> =
        Observer { isNewPurchaseCancelled ->
            isNewPurchaseCancelled?.apply {
                logBilling("On some previous purchase restored. Cancelled new: $this")
                onPreviousPurchaseRestored(this)
            }
        }

    /**
     * Current purchase operation observer
     */
    private val purchaseProcessObserver: Observer<ISaleFlow.PurchaseStatus?> =
        Observer { status: ISaleFlow.PurchaseStatus? ->
            status?.apply {
                // Statuses not listed are ignored, and null statuses never reach this point.
                when (this) {
                    ISaleFlow.PurchaseStatus.PURCHASING -> {
                        logBilling("On purchase in process...")
                        onPurchaseInProcess()
                    }
                    ISaleFlow.PurchaseStatus.SUCCEED -> {
                        logBilling("On purchase succeed")
                        onPurchaseSucceed()
                    }
                    ISaleFlow.PurchaseStatus.CANCELLED -> {
                        logBilling("On purchase cancelled")
                        onPurchaseCancelled()
                    }
                    ISaleFlow.PurchaseStatus.ADVANCED -> {
                        logBilling("On purchase required advanced payment")
                        onPurchaseRequiredAdvanced()
                    }
                    ISaleFlow.PurchaseStatus.ERROR -> {
                        logError("On purchase completed with error")
                        // The error detail is read from currentFlow, not from the status value.
                        onPurchaseError(currentFlow.purchaseError)
                    }
                    else -> {}
                }
            }
        }

    private fun bindWithSaleFlow(saleFlow: SaleFlow<Product, ShowCase, Payload>) {
        logBilling("Bind flow $saleFlow with view to saved / restore states and data observers")

        // The three observers use observeForever, so they receive updates in any lifecycle state
        // until onDestroy removes them.
        saleFlow.apply {
            // Bind operations state with current view by lifecycle scope and save / restore methods
            bindWithView(view.asRegistryOwner())

            // Attach showcase processing
            state.observeForever(showcaseObserver)
            // Attach restored purchase processing
            restoredPurchase.observeForever(restorePurchaseObserver)
            // Attach operation state processing
            purchaseStatus.observeForever(purchaseProcessObserver)
        }
    }

    /**
     * Load showcase data for current [SaleFlow]
     */
    private fun loadShowcase() {
        val saleFlow = currentFlow
        logBilling("Load showcase with saleFlow: $saleFlow")
        // Any return value is ignored. The screen reacts only through showcaseObserver.
        saleFlow.checkMarketAvailability()
    }

    private fun logBilling(message: String) {
        Logger.debug(this, "Billing", message)
    }

    private fun logError(message: String) {
        Logger.error(this, "Billing", message)
    }

    /**
     * For current operation (showcase, purchase, etc.) of [SaleFlow]
     */
    abstract val currentFlow: SaleFlow<Product, ShowCase, Payload>

    override fun onAttach() {
        super.onAttach()
        // Binding and the first load run only on the first attach. Later attaches keep the
        // existing observers and do not reload.
        if (!isFirstAttach()) {
            return
        }

        logBilling("On presenter attached to view: $view")

        bindWithSaleFlow(currentFlow)
        loadShowcase()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Removes exactly the observers added in bindWithSaleFlow. This relies on currentFlow
        // returning the same flow that was bound.
        currentFlow.apply {
            state.removeObserver(showcaseObserver)
            restoredPurchase.removeObserver(restorePurchaseObserver)
            purchaseStatus.removeObserver(purchaseProcessObserver)
        }
    }

    /**
     * On showcase (initial information) completed with error
     */
    abstract fun onShowcaseLoadError()

    /**
     * On showcase (initial information) is loading
     */
    abstract fun onShowcaseLoading()

    /**
     * On showcase loaded
     *
     * @param showcase data related to current showcase
     */
    abstract fun onShowcaseLoaded(showcase: ShowCase, isRaw: Boolean = false)

    /**
     * On previous purchase restored
     *
     * @param purchaseCancelled is new purchase (not restored) action was cancelled
     */
    abstract fun onPreviousPurchaseRestored(purchaseCancelled: Boolean)

    /**
     * On purchase action cancelled
     */
    abstract fun onPurchaseCancelled()

    /**
     * On purchase action successfully completed
     */
    abstract fun onPurchaseSucceed()

    /**
     * On purchase process started by user
     */
    abstract fun onPurchaseInProcess()

    /**
     * On purchase completed with error
     */
    abstract fun onPurchaseError(issue: ISaleFlow.ErrorType)

    /**
     * On purchase available only by advanced method
     */
    abstract fun onPurchaseRequiredAdvanced()

    fun onPurchaseRequest(product: Product, payload: Payload, onlyAdvanced: Boolean, isRaw: Boolean) {
        logBilling("Purchase request of product $product")
        logBilling("Only advanced: $onlyAdvanced. Is raw: $isRaw")
        // The argument order differs from this method's own: isRaw is passed before onlyAdvanced.
        currentFlow.purchase(product, payload, isRaw, onlyAdvanced)
    }

    fun onRestartRequest() {
        logBilling("Restart request")
        // Restart reuses the already bound flow and only reloads the showcase. Observers are not
        // added again.
        loadShowcase()
    }
}
