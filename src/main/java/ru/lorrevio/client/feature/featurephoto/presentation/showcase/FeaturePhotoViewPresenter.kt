/*
 * Drives the featured-photo showcase screen. The billing base class calls in as the showcase
 * loads, fails or loads, and as a purchase runs, succeeds, errors or is cancelled. Each callback
 * becomes a view-model state change or a one-shot event. A loaded showcase is kept in a field and
 * mapped into photo and product list items. A purchase is started later from the photo and product
 * the user selected, looked up again in that stored showcase. Many failure paths end in
 * onRestartRequest, which makes the base class place a new order, so the screen does not stay on a
 * broken one.
 */
package ru.lorrevio.client.feature.featurephoto.presentation.showcase

import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentResultExtras
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppLog
import unnamed.AppPreferences
import unnamed.BillingGateway
import unnamed.BillingPresenter
import unnamed.FeaturePhotoShowcaseContract
import unnamed.FeaturedPhotoProductFlow
import unnamed.GiftShowcaseItem
import unnamed.HtmlTagHandler
import unnamed.ImpressionPayload
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel
import unnamed.IFeaturedPhotosShowcase
import unnamed.ShowcasePhotos
import unnamed.ShowcaseProduct
import unnamed.UserProfileView
import unnamed.logDebug
import unnamed.logDebugGroup
import unnamed.logVerbose
import unnamed.logVerboseGroup
import unnamed.runBlockingAsync

/**
 * Showcases presenter implementation
 *
 */
class FeaturePhotoViewPresenter(
    paymentFabric: BillingGateway,
    val salesController: ServiceSalesController,
    private val analyticsController: AnalyticsController,
    view: FeaturePhotoShowcaseContract,
    val accountGateway: UserProfileView,
    analyticsManager: AnalyticsManager,
    val navigator: Navigator,
    tracer: HtmlTagHandler,
    apiFeatureProvider: ApiFeatureProvider,
    appSettings: AppPreferences
) : BillingPresenter<FeaturePhotoShowcaseContract,
        ShowcaseProduct, ShowcasePhotos, ImpressionPayload>(view), FeaturePhotoShowcaseContract.Presenter {

    /**
     * Last showcase passed to onShowcaseLoaded, and null before that. While it is null,
     * applyShowcase returns early and getShowcaseProduct finds nothing, so a purchase only logs
     * "Product unavailable".
     */
    private var showcase: ShowcasePhotos? = null

    /**
     * Built once at construction, using the view's caller. Because it is a var, assigning it later
     * also changes what currentFlow returns.
     */
    var saleFlow: FeaturedPhotoProductFlow = FeaturedPhotoProductFlow(
        paymentFabric,
        salesController,
        tracer,
        analyticsManager,
        apiFeatureProvider,
        view.caller,
        appSettings
    )

    override val currentFlow: FeaturedPhotoProductFlow
        get() = saleFlow

    /**
     * Read from accountGateway on every access, so a gender change on the profile shows up here
     * without a refresh.
     */
    override val currentGender: Gender
        get() = accountGateway.gender


    /**
     * Each of these state callbacks only switches the view model's screen state and keeps no state
     * of its own.
     */
    public override fun onPurchaseRequiredAdvanced() {
        viewModel.showAdvancedPaymentState()
    }

    public override fun onPurchaseSucceed() {
        onPurchaseCompleted()
    }

    public override fun onShowcaseLoadError() {
        viewModel.showLoadError()
    }

    /**
     * The showcase is stored before anything else, so later purchase lookups use this one. With no
     * photos, the screen shows the no-photo state and products are never mapped or checked.
     */
    public override fun onShowcaseLoaded(newShowcase: ShowcasePhotos, isRaw: Boolean) {
        showcase = newShowcase
        for (product in showcase!!.getProducts()) {
            val productTariff = showcase!!.getProductTariff(product)
            // Tariffs are only logged here, and products without a tariff are skipped.
            productTariff?.let {
                AppLog.verbose(TAG, "Tariff for product: $it, tariff type: ${it.type}")
            }
        }
        if (showcase!!.getPhotosIsEmpty()) {
            AppLog.verbose(TAG, "There is no photos to expose.")
            viewModel.showNoPhotoState()
        } else {
            applyShowcase(isRaw)
        }
    }

    public override fun onShowcaseLoading() {
        viewModel.showLoadingState()
    }

    /**
     * The order of checks matters. Missing data counts as an UNKNOWN failure. A user cancel
     * restarts without showing any issue, and it is checked before success. Only after that does
     * the success flag decide between dispatching and a mapped failure.
     */
    public override fun processAdvancedPaymentResult(data: Intent?) {
        logb("Process advanced payments result: $data")
        if (data == null) {
            loge("Data is empty")
            onAdvancedPaymentFailed(IFeaturePhotoViewModel.PurchaseIssue.UNKNOWN)
            return
        }
        val success = AdvancedPaymentResultExtras.getSuccessful(data)
        val photoId = AdvancedPaymentResultExtras.getAmount(data)
        val issue = AdvancedPaymentResultExtras.getIssue(data)

        // A null issue is not equal to CANCELLED_BY_USER, so it falls through to the success
        // check.
        val userCancelled = issue == IAdvancedPaymentResultViewModel.Issue.CANCELLED_BY_USER
        if (userCancelled) {
            logb("User just cancelled advanced payment. Restart with new order")
            onRestartRequest()
            return
        }

        if (success) {
            logb("Order successfully payed with advanced methods. Complete")
            // The value read with getAmount is what goes to the photo-id event.
            viewModel.getPhotoIdEvents().dispatch(photoId)
        } else onAdvancedPaymentFailed(mapToServiceIssue(issue))
    }

    public override fun reloadShowcase() {
        this.logVerbose("Try to reload showcase")
        onRestartRequest()
    }

    public override fun tryAnotherPayment() {
        logb("Try feature photo with advanced payment...")
        // The true flag passes the advanced-payment choice through purchase into
        // onPurchaseRequest.
        purchase(true)
    }

    public override fun tryFeaturePhoto() {
        logb("Try feature photo...")
        purchase(false)
    }

    public override fun onPhotoSelected(index: Long) {
        viewModel.selectPhoto(index)
    }

    public override fun onPreviousPurchaseRestored(purchaseCancelled: Boolean) {
        viewModel.getPreviousPurchaseRestoredEvent().dispatch(purchaseCancelled)
    }

    public override fun onProductSelected(productModel: GiftShowcaseItem) {
        viewModel.selectProduct(productModel)

    }

    public override fun onPurchaseCancelled() {
        logb("Sales flow was cancelled by user.")
        logb("Restart Showcase to make new order")
        onRestartRequest()
    }

    /**
     * PLACE_ORDER, REQUEST_PAYMENT, PAYMENT_INVALID, FINALIZE_ERROR and INVALID_STATE show an
     * issue and then restart with a new order. UNKNOWN, MARKET_CONNECTION, MARKET_UNAVAILABLE and
     * PENDING_PURCHASE show an issue but keep the current order. Several error types share the
     * PAYMENT issue.
     */
    public override fun onPurchaseError(issue: ISaleFlow.ErrorType) {
        when (issue) {
            ISaleFlow.ErrorType.UNKNOWN -> {
                logDebug("Unknown error")
                viewModel.handlePurchaseIssue(IFeaturePhotoViewModel.PurchaseIssue.UNKNOWN)
            }
            ISaleFlow.ErrorType.PLACE_ORDER -> {
                logDebug("Place order error")
                viewModel.handlePurchaseIssue(IFeaturePhotoViewModel.PurchaseIssue.PLACE_ORDER)
                onRestartRequest()
            }
            ISaleFlow.ErrorType.MARKET_CONNECTION -> {
                logDebug("Market connection error")
                viewModel.handlePurchaseIssue(IFeaturePhotoViewModel.PurchaseIssue.MARKET_CONNECTION)
            }
            ISaleFlow.ErrorType.REQUEST_PAYMENT -> {
                logDebug("Request payment error")
                viewModel.handlePurchaseIssue(IFeaturePhotoViewModel.PurchaseIssue.PAYMENT)
                onRestartRequest()
            }
            ISaleFlow.ErrorType.PAYMENT_INVALID -> {
                logDebug("Invalid payment error")
                viewModel.handlePurchaseIssue(IFeaturePhotoViewModel.PurchaseIssue.PAYMENT)
                onRestartRequest()
            }
            ISaleFlow.ErrorType.FINALIZE_ERROR -> {
                logDebug("Finalize payment error")
                viewModel.handlePurchaseIssue(IFeaturePhotoViewModel.PurchaseIssue.FINALIZE)
                onRestartRequest()
            }
            // No issue is shown and no restart is requested, so the purchase already running is
            // left alone.
            ISaleFlow.ErrorType.CONCURRENT_PURCHASE -> {
                //Do nothing
            }
            ISaleFlow.ErrorType.INVALID_STATE -> {
                logDebug("Invalid state error")
                viewModel.handlePurchaseIssue(IFeaturePhotoViewModel.PurchaseIssue.PAYMENT)
                onRestartRequest()
            }
            ISaleFlow.ErrorType.MARKET_UNAVAILABLE -> {
                logDebug("Market unavailable")
                viewModel.handlePurchaseIssue(IFeaturePhotoViewModel.PurchaseIssue.MARKET_UNAVAILABLE)
            }
            ISaleFlow.ErrorType.SERVICE_FORBIDDEN -> {
                //Do nothing
            }
            ISaleFlow.ErrorType.PENDING_PURCHASE -> {
                logDebug("Pending purchase")
                viewModel.handlePurchaseIssue(IFeaturePhotoViewModel.PurchaseIssue.PENDING_PURCHASE)
            }
        }
    }

    public override fun onPurchaseInProcess() {
        viewModel.showPurchasingState()
    }

    /**
     * The issue is dispatched before the restart is requested. A null issue skips the dispatch but
     * still restarts.
     */
    private fun onAdvancedPaymentFailed(issue: IFeaturePhotoViewModel.PurchaseIssue?) {
        log("On advanced payment failed with issue $issue")
        if (issue != null) viewModel.getPurchaseIssueEvent().dispatch(issue)
        log("Restart showcase")
        onRestartRequest()
    }
    /**
     * Fetched and cast on every access. If the view returns any other view-model type, the cast
     * throws.
     */
    private val viewModel: FeaturePhotoViewModel
        get() = view.getViewModel() as FeaturePhotoViewModel

    private fun applyShowcase(isRaw: Boolean) {
        val sp = showcase ?: return
        val photos = mapToShowcasePhotoModel(sp.getPhotos())
        val products = mapProducts(sp)

        // Preselect the product with the default tariff, otherwise the second one if present
        val defaultProduct = sp.getProducts().find { product -> product.getTariff()?.default == true }

        // Products can be empty even when photos exist. That case shows the load error, not the
        // no-photo state.
        if (products.isEmpty()) {
            AppLog.verbose(TAG, "There is no products to expose.")
            viewModel.showLoadError()
            return
        }

        // With no default tariff this picks index 1 when there are two or more products and index
        // 0 when there is one. For example, 3 products give min(1, 2) = 1, and 1 product gives
        // min(1, 0) = 0. An empty product list does not reach this point.
        val tmp =
            if (defaultProduct == null) Math.min(1, products.size - 1)
            else {
                // The default product comes from the same list that mapProducts converted, so its
                // amount is present. If amounts repeat, the first item with that amount is chosen.
                products.indexOfFirst { it.amount == defaultProduct.getAmount() }
            }
        // This method is only reached from onShowcaseLoaded after the getPhotosIsEmpty check, and
        // reading the first photo relies on that check.
        val photo = photos[0]
        val product = products[tmp]
        AppLog.verbose(TAG, "Populate showcase with ${products.size} products, ${photos.size} photos. Selected product: $product, $photo")
        // Statistics are sent only after the view has been populated, and never on the
        // early-return paths above.
        viewModel.applyShowcase(photos, products, photo, product, sp.advancedPaymentAllowed(), sp.getOrderId(), sp.getServiceId(), isRaw)
        sendShowcaseStatistics(sp)
    }

    /**
     * Maps a view item back to its domain product by amount alone. It returns null if no showcase
     * is loaded or no amount matches.
     */
    private fun getShowcaseProduct(viewProduct: GiftShowcaseItem): ShowcaseProduct? {
        return showcase?.getProducts()?.find { it.getAmount() == viewProduct.amount }
    }

    /**
     * runBlockingAsync is given the selected photo id and product, and the lambda receives them.
     * The product becomes the payload's amount, and the raw flag comes from the view model.
     */
    private fun purchase(advanced: Boolean) {
        runBlockingAsync(
            viewModel.getSelectedPhotoId(),
            viewModel.getSelectedProduct()
        ) { pid, product ->
            logb("Purchase Featuring of PhotoId #${pid}, and product: ${product}.")
            getShowcaseProduct(product)?.let {
                onPurchaseRequest(
                    it,
                    ImpressionPayload(pid, it.getAmount()),
                    advanced,
                    viewModel.isRaw()
                )
            } ?: loge("Product unavailable")
        }
    }

    private fun sendShowcaseStatistics(sp: ShowcasePhotos) {
        // Launched in viewModelScope, so the statistics call is cancelled if the view model is
        // cleared before it finishes.
        viewModel.viewModelScope.launch {
            analyticsController.sendShowcaseStatistics(sp)
        }
    }

    private fun logb(s: String) = logVerboseGroup("Billing", s)

    /**
     * Despite its name, this logs at debug level in the same "Billing" group as logb.
     */
    private fun loge(s: String) = logDebugGroup("Billing", s)

    /**
     * Builds one item per product, in showcase order. Every item gets the same id, so items are
     * told apart by amount, which getShowcaseProduct and applyShowcase both rely on. The
     * payment-flow description is null when a product has no tariff.
     */
    private fun mapProducts(showcase: ShowcasePhotos): List<GiftShowcaseItem> {
        return ArrayList<GiftShowcaseItem>().apply {
            showcase.getProducts().forEach {
                val tariffDescription = showcase.getProductTariff(it)?.paymentFlowDescription
                val listItem = GiftShowcaseItem(
                    id = "id",
                    amount = it.getAmount(),
                    cost = showcase.getProductCost(it),
                    internalCurrency = showcase.internalPayment(it),
                    price = showcase.getProductPrice(it),
                    paymentType = showcase.getProductPaymentType(it),
                    tariffType = showcase.getProductTariffType(it),
                    offeredAmount = it.getOfferedAmount(),
                    paymentFlowDescription = tariffDescription
                )
                add(listItem)
                log("New showcase product: $listItem")
            }
        }
    }

    /**
     * Keeps the photos in their original order, so index 0 here is the first photo of the
     * showcase.
     */
    private fun mapToShowcasePhotoModel(photos: List<IFeaturedPhotosShowcase.FeaturedPhoto>): List<ShowcasePhotoModel> {
        return photos.fold(ArrayList()) { acc, photo ->
            acc.add(ShowcasePhotoModel(photo.id, photo.url))
            acc
        }
    }

    /**
     * A null issue, or any issue not listed here, maps to UNKNOWN. That means this never returns
     * null, and onAdvancedPaymentFailed always dispatches when called from here.
     */
    private fun mapToServiceIssue(issue: IAdvancedPaymentResultViewModel.Issue?): IFeaturePhotoViewModel.PurchaseIssue {
        return when (issue) {
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_UNSUPPORTED,
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_PAY_ISSUE,
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_INVALID_STATE -> IFeaturePhotoViewModel.PurchaseIssue.PAYMENT
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_CONNECTION_ISSUE -> IFeaturePhotoViewModel.PurchaseIssue.MARKET_CONNECTION
            IAdvancedPaymentResultViewModel.Issue.BILLING_PROVIDE_ISSUE,
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_FINALIZE_ERROR -> IFeaturePhotoViewModel.PurchaseIssue.FINALIZE
            else -> IFeaturePhotoViewModel.PurchaseIssue.UNKNOWN
        }
    }

    /**
     * The selected product's amount is dispatched as a Long, or 0 when no product is selected.
     */
    private fun onPurchaseCompleted() {
        logb("On purchase completed. Dispatch close with result amount=${viewModel.getSelectedProduct()?.amount}")
        viewModel.getPhotoIdEvents().dispatch(viewModel.getSelectedProduct()?.amount?.toLong() ?: 0L)
    }
}
