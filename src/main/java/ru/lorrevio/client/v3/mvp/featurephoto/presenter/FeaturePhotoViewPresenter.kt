/*
 * Runs the feature-photo purchase screen. It turns a loaded showcase into photo and product models
 * for the view model, moves that view model between its loading, showcase, no-photo, purchasing,
 * advanced-payment and error states, and starts purchases for the photo and product selected on
 * screen. The showcase field is the shared state: onShowcaseLoaded stores it, and populateShowcase
 * and findShowcaseProduct read it. A purchase can therefore only find its product after a showcase
 * has been loaded.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter

import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.mvp.featurephoto.model.FeaturePhotoViewModel
import ru.lorrevio.client.v3.mvp.featurephoto.model.IFeaturePhotoViewModel
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentResultExtras
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel
import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppSettingsGateway
import unnamed.BaseSalesPresenter as BasePresenter
import unnamed.FeaturePhotoView
import unnamed.FeaturePurchase
import unnamed.IFeaturePhotoPresenter
import unnamed.IcuLogger
import unnamed.Logger
import unnamed.PhotoModel
import unnamed.ProductModel
import ru.lorrevio.client.core_module.products.showcase.featuredphoto.ImpressionsPayload as PurchaseRequest
import unnamed.IFeaturedPhotosShowcase as Showcase
import unnamed.IAmountProduct as ShowcaseProduct
import ru.lorrevio.client.v2.analytics.IPerformanceTracer as Tracer
import unnamed.safeLet
import unnamed.logDebug

class FeaturePhotoViewPresenter(paymentFabric: IPaymentProviderFabric,
                                private val salesController: ServiceSalesController,
                                private val analyticsController: AnalyticsController,
                                view: FeaturePhotoView,
                                private val accountGateway: AccountGateway,
                                analyticsManager: AnalyticsManager,
                                private val navigator: Navigator,
                                tracer: Tracer,
                                apiFeatureProvider: ApiFeatureProvider,
                                appSettings: AppSettingsGateway) : BasePresenter<FeaturePhotoView, ShowcaseProduct, Showcase, PurchaseRequest>(view), IFeaturePhotoPresenter {


    /**
     * Latest showcase delivered to onShowcaseLoaded. While it is null, populateShowcase returns
     * without touching the view and findShowcaseProduct matches nothing, so purchase attempts only
     * log a warning.
     */
    var showcase: Showcase? = null;

    override fun getCurrentGender(): Gender = accountGateway.gender

    /**
     * Built once, during construction, so the caller is read from the view at that moment and is
     * not refreshed later.
     */
    override val currentFlow: FeaturePurchase = FeaturePurchase(paymentFabric,
        salesController,
        accountGateway,
        tracer,
        analyticsManager, apiFeatureProvider,
        view.getCaller(), appSettings)


    /**
     * Re-read from the view on every access and cast to the concrete class, so the view must
     * supply a FeaturePhotoViewModel or each access throws ClassCastException.
     */
    private val featurePhotoViewModel: FeaturePhotoViewModel
        get() = view.getViewModel() as FeaturePhotoViewModel;

    /** The screen starts in the loading state until the showcase arrives. */
    fun onStart() {
        featurePhotoViewModel.goLoading()
    }

    /** The view is ready: the showcase is displayed. */
    fun onViewReady() {
        featurePhotoViewModel.goShowcase()
    }

    override fun onShowcaseLoading() = featurePhotoViewModel.goLoading()

    override fun onShowcaseLoadError() = featurePhotoViewModel.goShowCaseLoadError()

    override fun onPurchaseInProcess() = featurePhotoViewModel.goPurchasing()

    override fun onPurchaseRequiredAdvanced() = featurePhotoViewModel.goAdvancedPayment()

    override fun onShowcaseLoaded(newShowcase: Showcase, isRaw: Boolean) {
        // Stored before the photo check, so a showcase without photos still replaces the previous
        // one for later product lookups.
        this.showcase = newShowcase;
        // This loop only logs tariffs and changes no state.
        for (product in newShowcase.products){
            val productTariff = newShowcase.getProductTariff(product)
            if(productTariff != null)
                Logger.debug(this, "Tariff for product: ${productTariff}, tariff type: ${productTariff.type}")
        }
        // With no photos the screen switches to its no-photo state, and populateShowcase,
        // including the statistics event, is skipped.
        if(newShowcase.photosIsEmpty){
            Logger.debug(this, "There is no photos to expose.")
            featurePhotoViewModel.goNoPhoto()
            return
        }
        populateShowcase(isRaw)
    }

    override fun onPhotoSelected(index: Long) {
        featurePhotoViewModel.setSelectedPhoto(index)
    }

    override fun onProductSelected(productModel: ProductModel) {
        featurePhotoViewModel.setSelectedProduct(productModel)
    }

    override fun tryFeaturePhoto(){
        logBilling("Try feature photo...")
        // False selects the regular payment path in onPurchaseRequest.
        purchaseFeature(false);
    }

    override fun tryAnotherPayment() {
        logBilling("Try feature photo with advanced payment...");
        // True asks onPurchaseRequest for the advanced payment path with the same photo and
        // product selection.
        purchaseFeature(true);
    }

    override fun processAdvancedPaymentResult(data: Intent?) {
        logBilling("Process advanced payments result: ${data}");
        // A missing result cannot be read, so it is treated as a failure with the UNKNOWN issue,
        // which also restarts the order.
        if(data == null){
            logWarning("Data is empty")
            onPurchaseFailed(IFeaturePhotoViewModel.PurchaseIssue.UNKNOWN);
            return;
        }
        // All three values are read through extension properties scoped to
        // AdvancedPaymentResultExtras.
        val isPayed = with(AdvancedPaymentResultExtras) { data.successful }
        val amount = with(AdvancedPaymentResultExtras) { data.amount }
        val issue = with(AdvancedPaymentResultExtras) { data.issue }
        // Cancellation is checked before the paid flag, so a user cancel never shows an error and
        // only restarts the order.
        if(issue == IAdvancedPaymentResultViewModel.Issue.CANCELLED_BY_USER){
            logBilling("User just cancelled advanced payment. Restart with new order");
            onRestartRequest();
            return;
        }
        if(isPayed){
            logBilling("Order successfully payed with advanced methods. Complete");
            // The completed event carries the amount parsed from the result, not the selected product's
            // amount as in onPurchaseCompleted.
            featurePhotoViewModel.getPurchaseCompleted().dispatch(amount);
        } else {
            // Any other unpaid result is mapped to a screen issue, dispatched, and then the order
            // is restarted by onPurchaseFailed.
            onPurchaseFailed(toPurchaseIssue(issue));
        }
    }

    override fun reloadShowcase() {
        IcuLogger.info(this, "Try to reload showcase")
        onRestartRequest();
    }

    fun onFeaturePhotoRequested() {
        // Same path as tryFeaturePhoto, always with the regular, non-advanced payment.
        tryFeaturePhoto();
    }

    private fun purchaseFeature(advanced: Boolean) {
        // The lambda receives the photo id and product currently selected in the view model.
        safeLet(featurePhotoViewModel.getSelectedPhotoId(), featurePhotoViewModel.getSelectedProduct()) { selectedPhotoId, selectedProduct ->
            logBilling("Purchase Featuring of PhotoId #${selectedPhotoId}, and product: ${selectedProduct}.")
            // The model is matched back to a showcase product by amount. For example, a selected
            // product with amount 30 makes the request PurchaseRequest(photoId, 30L).
            val product = findShowcaseProduct(selectedProduct);
            if(product != null) {
                // The raw-showcase flag comes from the view model, not from the isRaw last passed
                // to onShowcaseLoaded.
                onPurchaseRequest(product, PurchaseRequest(selectedPhotoId, product.amount.toLong()), advanced, featurePhotoViewModel.isRawShowcase())
            } else {
                logWarning("Product unavailable")
            }
        }
    }

    override fun onPurchaseCancelled() {
        // A cancelled purchase returns the screen to the showcase without restarting the order.
        featurePhotoViewModel.goShowcase()
    }

    override fun onPurchaseSucceed() {
        onPurchaseCompleted()
    }

    override fun onPreviousPurchaseRestored(purchaseCancelled: Boolean) {
        // The boolean is passed through unchanged as the payload of the compensation event.
        featurePhotoViewModel.getPreviousPurchaseCompensated().dispatch(purchaseCancelled)
    }

    override fun onPurchaseError(issue: ISaleFlow.ErrorType) {
        // PLACE_ORDER, PAYMENT_INVALID, FINALIZE_ERROR, REQUEST_PAYMENT and INVALID_STATE report
        // an issue and then call onRestartRequest. MARKET_CONNECTION, MARKET_UNAVAILABLE, UNKNOWN
        // and PENDING_PURCHASE only report an issue. Three of the error types share the PAYMENT
        // issue.
        when(issue){
            ISaleFlow.ErrorType.PLACE_ORDER -> {
                IcuLogger.error(this, "Place order error")
                featurePhotoViewModel.onPurchaseError(IFeaturePhotoViewModel.PurchaseIssue.PLACE_ORDER)
                onRestartRequest();
            }
            ISaleFlow.ErrorType.PAYMENT_INVALID -> {
                IcuLogger.error(this, "Invalid payment error")
                featurePhotoViewModel.onPurchaseError(IFeaturePhotoViewModel.PurchaseIssue.PAYMENT)
                onRestartRequest();
            }
            ISaleFlow.ErrorType.FINALIZE_ERROR -> {
                IcuLogger.error(this, "Finalize payment error")
                featurePhotoViewModel.onPurchaseError(IFeaturePhotoViewModel.PurchaseIssue.FINALIZE)
                onRestartRequest();
            }
            ISaleFlow.ErrorType.MARKET_CONNECTION -> {
                IcuLogger.error(this, "Market connection error")
                featurePhotoViewModel.onPurchaseError(IFeaturePhotoViewModel.PurchaseIssue.MARKET_CONNECTION)
            }
            ISaleFlow.ErrorType.REQUEST_PAYMENT -> {
                IcuLogger.error(this, "Request payment error")
                featurePhotoViewModel.onPurchaseError(IFeaturePhotoViewModel.PurchaseIssue.PAYMENT)
                onRestartRequest();
            }
            ISaleFlow.ErrorType.INVALID_STATE -> {
                IcuLogger.error(this, "Invalid state error")
                featurePhotoViewModel.onPurchaseError(IFeaturePhotoViewModel.PurchaseIssue.PAYMENT)
                onRestartRequest();
            }
            ISaleFlow.ErrorType.MARKET_UNAVAILABLE -> {
                IcuLogger.error(this, "Market unavailable")
                featurePhotoViewModel.onPurchaseError(IFeaturePhotoViewModel.PurchaseIssue.MARKET_UNAVAILABLE)
            }
            ISaleFlow.ErrorType.UNKNOWN -> {
                IcuLogger.error(this, "Unknown error");
                featurePhotoViewModel.onPurchaseError(IFeaturePhotoViewModel.PurchaseIssue.UNKNOWN)

            }
            ISaleFlow.ErrorType.PENDING_PURCHASE -> {
                IcuLogger.error(this, "Pending purchase");
                featurePhotoViewModel.onPurchaseError(IFeaturePhotoViewModel.PurchaseIssue.PENDING_PURCHASE)
            }
            else -> { }
        }

    }

    fun onSalesFlowCancelled() {
        logBilling("Sales flow was cancelled by user.");
        logBilling("Restart Showcase to make new order");
        // Unlike onPurchaseCancelled, this path asks for a new order rather than just returning to
        // the showcase.
        onRestartRequest()
    }


    private fun logBilling(message: String) {
        // Every billing message goes out under the "Billing" tag, and logWarning below uses the
        // same tag.
        IcuLogger.debug(this, "Billing", message)
    }

    private fun logWarning(message: String) {
        IcuLogger.warning(this, "Billing", message)
    }

    /**
     * A null issue dispatches no purchase issue, but the order is restarted
     * either way.
     */
    private fun onPurchaseFailed(issue: IFeaturePhotoViewModel.PurchaseIssue?) {
        logDebug("On advanced payment failed with issue ${issue}");
        // The restart below runs even when no issue is dispatched.
        if(issue != null)
            featurePhotoViewModel.getPurchaseErrorEvent().dispatch(issue);
        logDebug("Restart showcase");
        onRestartRequest()
    }

    private fun populateShowcase(isRaw: Boolean) {
        if(showcase == null)
            return;
        val photos = buildPhotoList(showcase!!.photos);
        val products = buildProductList(showcase!!);
        // Having photos but no products is shown as a load error rather than an empty showcase.
        if (products.isEmpty()) {
            Logger.debug(this, "There is no products to expose.")
            featurePhotoViewModel.goShowCaseLoadError()
            return
        }
        // The first showcase product whose tariff is flagged default wins, and a missing tariff
        // counts as not default.
        val defaultProduct = showcase?.products?.find { it.tariff?.default == true }
        // Without a default tariff the second product (or the only one) is preselected
        var selectedProductIndex = if(defaultProduct != null){
            // This works because buildProductList keeps the order and amounts of
            // showcase.products, so the matching amount locates the default product's model.
            products.indexOfFirst { it.amount ==  defaultProduct.amount}
        } else {
            // For example, three products give minOf(1, 2) = 1, the second product, and one
            // product gives minOf(1, 0) = 0.
            minOf(1, (products.size - 1))
        }
        // Photos are non-empty here, because onShowcaseUpdated returns early when photosIsEmpty is
        // set. Products are non-empty too, as an empty list returns above.
        var selectedPhoto = photos[0];
        var selectedProduct = products[selectedProductIndex];
        Logger.debug(this, "Populate showcase with ${products.size} products, ${photos.size} photos. Selected product: ${selectedProduct}, ${selectedPhoto}")
        // Order id, service id and advanced-payment permission are taken from the same showcase
        // instance as the lists.
        featurePhotoViewModel.applyShowcase(photos, products, selectedPhoto, selectedProduct, showcase!!.advancedPaymentAllowed(), showcase!!.orderId, showcase!!.serviceId, isRaw);
        // Statistics are sent only after the showcase has been applied, so showcases that end in
        // the no-photo or load-error states send none.
        sendShowcaseStatistics(showcase!!)
    }

    /**
     * Copies only the id and url of each photo, in showcase order.
     */
    private fun buildPhotoList(photos: List<Showcase.FeaturedPhoto>): List<PhotoModel> {
        val list = mutableListOf<PhotoModel>();
        for (photo in photos){
            list.add(PhotoModel(photo.id, photo.url))
        }
        return list;
    }

    private fun buildProductList(showcase: Showcase): List<ProductModel>{
        val list = mutableListOf<ProductModel>();
        for (product in showcase.products){
            // One model per showcase product, in the same order. Cost, price, payment type and
            // tariff data are looked up on the showcase for each product.
            val p = ProductModel("id", product.amount,
                showcase.getProductCost(product),
                showcase.internalPayment(product),
                showcase.getProductPrice(product),
                showcase.getProductPaymentType(product),
                tariffType = showcase.getProductTariffType(product),
                offeredAmount = product.offeredAmount,
                paymentFlowDescription = showcase.getProductTariff(product)?.paymentFlowDescription);
            list.add(p)
            logDebug("New showcase product: $p")
        }
        return list
    }

    /**
     * Returns the first showcase product whose amount equals the model's, so products sharing an
     * amount resolve to the earliest one. Returns null when no showcase is loaded or nothing
     * matches.
     */
    private fun findShowcaseProduct(product: ProductModel): ShowcaseProduct? {
        for (showcaseProduct in showcase?.products ?: emptyList<ShowcaseProduct>()){
            if(showcaseProduct.amount == product.amount){
                return showcaseProduct
            }
        }
        return null;
    }

    private fun sendShowcaseStatistics(showcase: Showcase) {
        // Launched in the androidx viewModelScope, so the event is cancelled if the view model is
        // cleared before it finishes.
        featurePhotoViewModel.viewModelScope.launch {
            analyticsController.sendCoubstatShowcasePricesEvent(showcase)
        }
    }

    private fun onPurchaseCompleted(){
        // This value is used only in the log message below. The dispatch reads the selection
        // again.
        val closedAmount = featurePhotoViewModel.getSelectedProduct();
        logBilling("On purchase completed. Dispatch close with result amount=${closedAmount?.amount}")
        // Falls back to 0 when nothing is selected. The Int amount is widened to Long for
        // the completed event.
        featurePhotoViewModel.getPurchaseCompleted().dispatch((featurePhotoViewModel.getSelectedProduct()?.amount ?: 0).toLong());
    }

    private fun toPurchaseIssue(issue: IAdvancedPaymentResultViewModel.Issue): IFeaturePhotoViewModel.PurchaseIssue {
        // Maps advanced-payment issues onto screen issues. The three native invalid-state, pay and
        // unsupported issues become PAYMENT, and both billing-provider and native finalize issues
        // become FINALIZE.
        return when(issue){
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_CONNECTION_ISSUE -> {
                IFeaturePhotoViewModel.PurchaseIssue.MARKET_CONNECTION
            }
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_INVALID_STATE,
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_PAY_ISSUE,
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_UNSUPPORTED -> {
                IFeaturePhotoViewModel.PurchaseIssue.PAYMENT
            }
            IAdvancedPaymentResultViewModel.Issue.BILLING_PROVIDE_ISSUE -> {
                IFeaturePhotoViewModel.PurchaseIssue.FINALIZE
            }
            IAdvancedPaymentResultViewModel.Issue.NATIVE_PAYMENT_FINALIZE_ERROR -> {
                IFeaturePhotoViewModel.PurchaseIssue.FINALIZE
            }
            else -> {
                // Any issue not listed, including one added to the enum later, is shown as
                // UNKNOWN.
                IFeaturePhotoViewModel.PurchaseIssue.UNKNOWN
            }
        }
    }

}
