/*
 * Base presenter that links a view to a sale flow and turns the flow's updates into abstract
 * callbacks for subclasses. On first attach it binds the flow to the view's page size, subscribes
 * three observers to the flow's showcase, restored-purchase and purchase-status streams, and asks
 * for a showcase. User actions go the other way: purchase and restart requests are forwarded to
 * currentFlow. The observers are kept in fields so that the ON_DESTROY handler can remove the same
 * instances. currentFlow is read again on every use, so it should keep returning the flow that was
 * bound on first attach.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

abstract class BillingPresenter<T: ViewSource, Product: TariffOwner,
        ShowCase: OrderShowcase<Product>, Payload: DispatcherBase>(view: T): LifecyclePresenter<T>(view) {

    /**
     * Read on every access, including in onDestroy, so the observers are only removed from the
     * flow they were added to if this returns the same instance each time.
     */
    abstract val currentFlow: SaleFlowShowcase<Product, ShowCase, Payload>

    /**
     * Kept as a field rather than created inline, because removeObserver in onDestroy needs the
     * exact object that was passed to observe.
     */
    val showcaseObserver = FunctionConsumer<Result2<ShowCase>> { state ->
            handleShowcaseState(state)
    }

    val restoredPurchaseObserver = FunctionConsumer<Boolean> {
        handlePreviousPurchaseRestored(it)
    }

    val purchaseStatusObserver = FunctionConsumer<ISaleFlow.PurchaseStatus> {
        handlePurchaseStatus(it)
    }


    fun onPurchaseRequest(product: Product,
                          payload: Payload,
                          onlyAdvanced: Boolean,
                          isRaw: Boolean) {
        logBilling("Purchase request of product $product")
        logBilling("Only advanced: $onlyAdvanced. Is raw: $isRaw")
        // Both flags are forwarded unchanged to the flow's purchase call; the result arrives later
        // through purchaseStatusObserver, not as a return value.
        currentFlow.purchase(product, payload, isRaw, onlyAdvanced)
    }


    fun onRestartRequest() {
        logBilling("Restart request")
        // Reloads without rebinding, because the observers attached on first attach stay in place
        // and receive the new showcase states.
        loadShowcase()
    }


    abstract fun onPreviousPurchaseRestored(purchaseCancelled: Boolean)


    abstract fun onShowcaseLoading()

    abstract fun onShowcaseLoaded(showcase: ShowCase, isRaw: Boolean = false)

    abstract fun onShowcaseLoadError()


    abstract fun onPurchaseInProcess()

    abstract fun onPurchaseSucceed()

    abstract fun onPurchaseRequiredAdvanced()

    abstract fun onPurchaseError(issue: ISaleFlow.ErrorType)

    abstract fun onPurchaseCancelled()


    private fun bindWithSaleFlow(flow: SaleFlowShowcase<Product, ShowCase, Payload>) {
        logBilling("Bind flow $flow with view to saved / restore states and data observers")
        // Called before the observers are attached, so the flow already has the page size when the
        // first state is delivered.
        flow.bindWithView(view.pageSize)
        flow.showcaseData.observe(showcaseObserver)
        flow.restoredPurchase.observe(restoredPurchaseObserver)
        flow.purchaseStatus.observe(purchaseStatusObserver)
    }

    private fun handlePreviousPurchaseRestored(cancelled: Boolean?) {
        // A null value is ignored, so no callback fires until the flow has actually posted a
        // result.
        cancelled?.let {
            logBilling("On some previous purchase restored. Cancelled new: $it")
            onPreviousPurchaseRestored(it)
        }
    }

    private fun handleShowcaseState(state: Result2<ShowCase>?) {
        state?.let {
            // SUCCESS with data calls onShowcaseLoaded(data, false), and SUCCESS without data
            // calls onShowcaseLoadError.
            when(state.loadingState) {
                LoadingState.SUCCESS -> {
                    logBilling("On new showcase: $state")
                    state.data?.let {
                        onShowcaseLoaded(it)
                    } ?: run {
                        onShowcaseLoadError()
                    }
                }
                LoadingState.LOADING -> {
                    logBilling("On showcase loading...")
                    onShowcaseLoading()
                }

                LoadingState.ERROR -> {
                    loge("On showcase load status error")
                    // An error that still carries data is shown with isRaw = true instead of being
                    // reported as a failure; only an error without data reaches
                    // onShowcaseLoadError.
                    state.data?.let {
                        onShowcaseLoaded(it, true)
                    } ?: onShowcaseLoadError()
                }
            }
        }
    }


    private fun handlePurchaseStatus(status: ISaleFlow.PurchaseStatus?) {
        status?.let {
            when(status) {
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
                    loge("On purchase completed with error")
                    // The error type is not carried by the status, so it is read from currentFlow
                    // at the moment the ERROR status arrives.
                    onPurchaseError(currentFlow.purchaseError)
                }
            }
        }
    }


    private fun loadShowcase() {
        val flow = currentFlow
        logBilling("Load showcase with saleFlow: $flow")
        flow.showcase()
    }


    private fun logBilling(message: String) {
        logVerboseGroup(this, "Billing", message)
    }


    private fun loge(message: String) {
        logDebugGroup(this, "Billing", message)
    }


    override fun onAttach() {
        super.onAttach()

        // Later attaches return here, so the observers are not added twice and the showcase is not
        // requested again.
        if (isFirstAttach().not()) return

        logBilling("On presenter attached to view: ${view}")
        bindWithSaleFlow(currentFlow)
        loadShowcase()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val flow = currentFlow
        // Removes the same three observers that bindWithSaleFlow added.
        flow.showcaseData.removeObserver(showcaseObserver)
        flow.restoredPurchase.removeObserver(restoredPurchaseObserver)
        flow.purchaseStatus.removeObserver(purchaseStatusObserver)
    }
}
