/*
 * Drives the Photoline purchase dialog. User choices are stored in the view's model, and a
 * purchase request bundles the selected photo, the matching showcase item and the message for the
 * inherited purchase logic. Callbacks from that logic (showcase loading, progress, success,
 * cancel, errors) are translated into view states and one-shot model events. The sale flow is
 * built once per presenter and exposed through currentFlow, so success reads the payload of that
 * same flow. Statistics go through the analytics controller, and its results are only logged.
 */
package ru.lorrevio.client.v3.mvp.photoline.presenter

import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.flow.photoline.PhotolineSaleFlow
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.mvp.photoline.model.IPhotolineViewModel
import ru.lorrevio.client.v3.mvp.photoline.view.IPhotolineView
import ru.lorrevio.client.v3.mvp.sales.presenter.BaseSalePresenter

import unnamed.AccountGateway
import unnamed.AppSettingsGateway
import unnamed.StringResultCallback
import unnamed.FeaturedPhotoProduct
import unnamed.Logger
import unnamed.PaymentProduct
import ru.lorrevio.client.core_module.products.showcase.photoline.PhotolineOrderPayload
import unnamed.PhotolinePurchase
import unnamed.PhotolineShowcase
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SaleTracer
import ru.lorrevio.client.v2.analytics.AnalyticsManager

class PhotolinePresenter(
    view: IPhotolineView,
    paymentFabric: IPaymentProviderFabric,
    salesController: ServiceSalesController,
    accountGateway: AccountGateway,
    analyticsManager: AnalyticsManager,
    apiFeatureProvider: ApiFeatureProvider,
    tracer: SaleTracer,
    @Suppress("MemberVisibilityCanBePrivate") private val analyticsController: AnalyticsController,
    appSettings: AppSettingsGateway
) : BaseSalePresenter<IPhotolineView, FeaturedPhotoProduct, PhotolineShowcase, PhotolineOrderPayload>(view), IPhotolinePresenter {

    /**
     * Read once at construction, so every handler works with the model the view held at that
     * moment.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    private val viewModel = view.viewModel

    /**
     * One flow instance per presenter; currentFlow returns it, so lastPurchasePayload in
     * onPurchaseSucceed belongs to this flow.
     */
    private val saleFlow = PhotolineSaleFlow(
        paymentFabric, salesController, accountGateway,
        tracer, analyticsManager, apiFeatureProvider,
        view.caller, appSettings
    )

    /**
     * Both helpers log under the "Billing" tag; debugb writes at debug level and debuge at error
     * level.
     */
    private fun debugb(message: String) {
        Logger.debug(this, "Billing", message)
    }

    private fun debuge(message: String) {
        Logger.error(this, "Billing", message)
    }

    /**
     * Sends one open event for the showcase per call; neither callback changes state, and failures
     * and successes are only logged.
     */
    private fun sendStatistics(event: CoubstatFromEvent) {
        analyticsController.sendOpenEvent(
            CoubstatEventId.PHOTOLINE_SHOWCASE, event,
            object : StringResultCallback {
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    debuge(
                        "Failed to send coubstat event"
                    )
                }

                override fun onSuccess(successMessage: String?) {
                    debugb(
                        "Coubstat event successfully sent"
                    )
                }
            }
        )
    }

    /**
     * Each call sends a fresh open event, so calling it twice records two openings.
     */
    override fun setEventSource(event: CoubstatFromEvent) {
        sendStatistics(event)
    }

    /**
     * Requires a selected photo, a selected product and a showcase item matching it; if any is
     * missing, the method stops quietly without notifying the view.
     */
    override fun onPurchaseProduct(advancedPayment: Boolean) {
        val photoId = viewModel.selectedPhoto.value ?: return

        val product = viewModel.selectedProduct.value ?: return

        debugb("Selected photoId is $photoId cost=${product.cost}")

        val item = viewModel.findProduct(product) ?: return

        // An unset message is sent as empty text rather than blocking the purchase.
        val photolineMessage = viewModel.photolineMessage.value ?: ""

        debugb("Purchase Exhibition of PhotoId #$photoId, amount of ${item.amount}")

        debugb("Attached Message: '$photolineMessage'")

        // The item amount is converted to Long for the purchase payload, and the model's
        // raw-showcase flag is forwarded with the request.
        onPurchaseRequest(
            item,
            PhotolinePurchase(photoId, item.amount.toLong(), photolineMessage),
            advancedPayment,
            viewModel.isRawShowcase()
        )
    }

    override fun onProductSelected(product: PaymentProduct) {
        viewModel.onProductSelected(product)
    }

    override fun onPhotoSelected(photoId: Long) {
        viewModel.onPhotoSelected(photoId)
    }

    override fun onPhotolineMessageChange(message: String) {
        viewModel.setPhotolineMessage(message)
    }

    override fun onPreviousPurchaseRestored(purchaseCancelled: Boolean) {
        debugb("On previous payment restored. Purchase cancelled: $purchaseCancelled")
        // The cancelled flag goes straight to observers as a one-shot event; the presenter itself
        // does not reload anything here.
        viewModel.previousPurchaseCompensated.dispatch(purchaseCancelled)
    }

    override fun onPurchaseCancelled() {
        debugb("Sales flow was cancelled by user.")
        debugb("Restart Showcase to make new order")
        // Cancelling reloads the showcase through the same call as onRestartRequest.
        reloadShowcase()
    }

    override fun onPurchaseError(type: ISaleFlow.ErrorType) {
        debugb("Sales flow error. Type: $type")
        // Maps each flow error to an issue for the model plus a log-only text; REQUEST_PAYMENT,
        // PAYMENT_INVALID, INVALID_STATE and CONCURRENT_PURCHASE all collapse into PAYMENT, so the
        // model cannot tell them apart.
        val (errorType, message) = when (type) {
            ISaleFlow.ErrorType.UNKNOWN -> Pair(
                IPhotolineViewModel.PurchaseIssue.UNKNOWN, "Unknown error"
            )
            ISaleFlow.ErrorType.PLACE_ORDER -> Pair(
                IPhotolineViewModel.PurchaseIssue.PLACE_ORDER, "Place order error"
            )
            ISaleFlow.ErrorType.MARKET_CONNECTION -> Pair(
                IPhotolineViewModel.PurchaseIssue.MARKET_CONNECTION, "Invalid state error"
            )
            ISaleFlow.ErrorType.REQUEST_PAYMENT -> Pair(
                IPhotolineViewModel.PurchaseIssue.PAYMENT, "Request payment error"
            )
            ISaleFlow.ErrorType.PAYMENT_INVALID -> Pair(
                IPhotolineViewModel.PurchaseIssue.PAYMENT, "Invalid payment error"
            )
            ISaleFlow.ErrorType.FINALIZE_ERROR -> Pair(
                IPhotolineViewModel.PurchaseIssue.FINALIZE, "Finalize payment error"
            )
            ISaleFlow.ErrorType.INVALID_STATE -> Pair(
                IPhotolineViewModel.PurchaseIssue.PAYMENT, "Invalid state error"
            )
            ISaleFlow.ErrorType.MARKET_UNAVAILABLE -> Pair(
                IPhotolineViewModel.PurchaseIssue.MARKET_UNAVAILABLE, "Market unavailable"
            )
            ISaleFlow.ErrorType.CONCURRENT_PURCHASE -> Pair(
                IPhotolineViewModel.PurchaseIssue.PAYMENT, "Concurrent Payment"
            )
            ISaleFlow.ErrorType.SERVICE_FORBIDDEN -> Pair(
                IPhotolineViewModel.PurchaseIssue.SERVICE_FORBIDDEN, "Service forbidden"
            )
            ISaleFlow.ErrorType.PENDING_PURCHASE -> Pair(
                IPhotolineViewModel.PurchaseIssue.PENDING_PURCHASE, "Pending purchase"
            )
        }
        debuge("Issue $errorType, message: $message")
        viewModel.onPurchaseError(errorType)
        // A missing market stops here: the model has the issue, but the showcase is not reloaded.
        if (errorType == IPhotolineViewModel.PurchaseIssue.MARKET_UNAVAILABLE) {
            return
        }
        //в остальных случаях - перезагружаем витрину
        if (errorType != IPhotolineViewModel.PurchaseIssue.UNKNOWN) {
            // Known issues reload the showcase; for example, a PLACE_ORDER failure records the
            // issue and then restarts loading.
            onRestartRequest()
        } else {
            // An UNKNOWN error is reported as a completed purchase with amount 0, so
            // purchaseCompleted carries 0 both here and when no payload was recorded.
            viewModel.purchaseCompleted.dispatch(0L)
        }
    }

    override fun onPurchaseInProcess() {
        // Switches the view to its purchasing state while the flow works.
        viewModel.setState(IPhotolineViewModel.ViewState.PURCHASING)
    }

    override fun onPurchaseRequiredAdvanced() {
        debugb("Sales flow requested advanced payment")
        viewModel.goAdvanced()
    }

    override fun onPurchaseSucceed() {
        debugb("On purchase successfully completed")
        val orderParams = saleFlow.lastPurchasePayload
        // Amount is the revenue of this flow's last order payload; 0 when no payload was recorded.
        var purchaseAmount = orderParams?.revenue?.toLong() ?: 0L
        debugb("Purchased amount=$purchaseAmount")
        viewModel.purchaseCompleted.dispatch(purchaseAmount)
    }

    override fun reloadShowcase() {
        onRestartRequest()
    }

    override fun onShowcaseLoadError() {
        debuge("Showcase loading error")
        // A load failure only sets the ERROR state; no reload is started here.
        viewModel.setState(IPhotolineViewModel.ViewState.ERROR)
    }

    override fun onShowcaseLoaded(showcase: PhotolineShowcase, isRaw: Boolean) {
        debugb("Showcase loading success")
        // A showcase with no photos gets an error state of its own, and applyShowcase is skipped,
        // so the model is never given the empty showcase.
        if (showcase.photos.isEmpty()) {
            Logger.log(this, "There is no photo in showcase: $showcase")
            viewModel.setState(IPhotolineViewModel.ViewState.ERROR_NO_PHOTO)
        } else {
            viewModel.setState(IPhotolineViewModel.ViewState.SHOWCASE)
            viewModel.applyShowcase(showcase, isRaw)
        }
    }

    override fun onShowcaseLoading() {
        debugb("Start loading photoline showcase")
        viewModel.setState(IPhotolineViewModel.ViewState.LOADING)
    }

    /**
     * Always the single flow created above, never a new instance.
     */
    override val currentFlow: PhotolineSaleFlow
        get() = saleFlow
}
