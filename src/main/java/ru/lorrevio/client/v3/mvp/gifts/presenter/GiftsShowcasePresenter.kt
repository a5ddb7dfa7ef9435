/*
 * Shows a gift showcase that combines regular gifts and VIP presents for one recipient, loads the
 * two in sequence, and sends each purchase to the matching sale flow. setParams must run before
 * the first onAttach. It creates both sale flows, and the first attach subscribes to their
 * LiveData before it starts loading. Gift showcase data arrives first; once it is handled the VIP
 * showcase is requested, and that arrival switches the view model to SHOWCASE. Purchase status
 * from either flow is mapped onto the shared view model, and cancellations and many errors reload
 * the showcases.
 */
package ru.lorrevio.client.v3.mvp.gifts.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.launch

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.products.flow.ISaleFlow
import ru.lorrevio.client.core_module.products.flow.ISaleFlow.PurchaseStatus
import ru.lorrevio.client.core_module.products.flow.VipGiftFlow
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.ComplaintController
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel.PurchaseIssue

import unnamed.GiftsFlow
import unnamed.GiftsShowcaseCallbacks
import unnamed.Result2
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.StringResultCallback
import unnamed.LifecyclePresenter
import unnamed.ShowcaseContainer
import unnamed.ShowcaseProductsCallbacks
import unnamed.ShowcaseViewProduct
import unnamed.VipProduct
import unnamed.Showcase
import unnamed.CategoryItemImpl
import unnamed.CategoryMapper
import unnamed.GiftItem
import unnamed.GiftPurchaseParams
import unnamed.VipCategoryItem
import unnamed.VolumeState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.PaymentTracer
import androidx.lifecycle.Observer
import unnamed.CategoryItem
import unnamed.PaymentFabric
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppPreferences
import unnamed.logVerboseGroup
import unnamed.logDebug
import unnamed.logDebugGroup

/**
 * view supplies the view model, read once at construction, and the activity owner that the sale
 * flows bind to on first attach. giftController handles free gifts and navigator the diamonds
 * screen; the other dependencies are passed into both sale flows or used for analytics.
 */
class GiftsShowcasePresenter(
        view: ShowcaseContainer,
        private val paymentFabric: PaymentFabric,
        private val salesController: ServiceSalesController,
        private val analyticsManager: AnalyticsManager,
        private val tracer: PaymentTracer,
        private val analyticsController: AnalyticsController,
        private val giftController: ComplaintController,
        private val navigator: Navigator,
        private val apiFeatureProvider: ApiFeatureProvider,
        private val appSettings: AppPreferences
) : LifecyclePresenter<ShowcaseContainer>(view), GiftsShowcaseCallbacks {

    companion object

    /**
     * Read once during construction, so the view must already return its view model when the
     * presenter is built. Every state change and selection below goes through this single
     * instance.
     */
    private val viewModel: IGiftsShowcaseViewModel = view.getShowcaseViewModel()

    /**
     * Stays -1 until setParams stores the real recipient; free gifts are sent to this id.
     */
    private var recipientId: Long = -1

    /**
     * Both flows are created together in initSaleFlow and stay null until then. While they are
     * null, every observer registration, load and purchase below does nothing.
     */
    private var giftsSaleFlow: GiftsFlow? = null
    private var vipSaleFlow: VipGiftFlow? = null

    /**
     * Last showcases delivered by the flows. Category lists, category selection and the product
     * lookup for purchases all read these, so those calls give empty or skipped results until
     * loading finishes.
     */
    private var giftsShowcase: Showcase? = null
    private var vipShowcase: ShowcaseProductsCallbacks? = null

    /**
     * When null, the open event uses CoubstatFromEvent.default() and gift purchases get a blank
     * source.
     */
    private var eventSource : CoubstatFromEvent? = null

    /**
     * Observes Gifts Showcase
     */
    private val giftsShowcaseObserver = Observer<Result2<Showcase>> { onGiftsShowcaseState(it) }

    /**
     * Observes Premium Showcase
     */
    private val vipShowcaseObserver = Observer<Result2<ShowcaseProductsCallbacks>> { onVipShowcaseState(it) }

    /**
     * Callback on purchase completed.
     */
    private val purchaseCallback = object: StringResultCallback {
        // Used only for free gifts sent through giftController. Success is reported the same way
        // as SUCCEED from a sale flow.
        override fun onSuccess(data: String) = onPurchaseCompleted()

        override fun onError(error: ProcessErrorInfo?) {
            debugB("On purchase completed with error")
            viewModel.onPurchaseFinished(false)
        }
    }

    /**
     * Observer on Vip-Present purchase status
     */
    private val vipPurchaseStatusObserver = Observer<PurchaseStatus> { onVipPurchaseStatus(it) }

    /**
     * Observer on Gift purchase status
     */
    private val giftPurchaseStatusObserver = Observer<PurchaseStatus> { onGiftPurchaseStatus(it) }

    /**
     * Observes restored previous gifts purchase
     */
    private val restoredPurchaseObserver = Observer<Boolean> { onRestoredPurchaseState(it) }

    //region: LifeCycle

    override fun onAttach() {
        // When isFirstAttach is false the method stops after the base call, so subscriptions and
        // the showcase load are not repeated on later attaches.
        super.onAttach()
        if (!isFirstAttach) return
        // observeForever ignores lifecycle, so these subscriptions last until onDestroy removes
        // them. The same restoredPurchaseObserver instance is registered on both flows, so a
        // restore from either reaches onRestoredPurchaseState.
        giftsSaleFlow?.showcaseData?.observeForever(giftsShowcaseObserver)
        giftsSaleFlow?.purchaseStatus?.observeForever(giftPurchaseStatusObserver)
        giftsSaleFlow?.restoredPurchase?.observeForever(restoredPurchaseObserver)

        vipSaleFlow?.showcaseData?.observeForever(vipShowcaseObserver)
        vipSaleFlow?.purchaseStatus?.observeForever(vipPurchaseStatusObserver)
        vipSaleFlow?.restoredPurchase?.observeForever(restoredPurchaseObserver)

        // Flows are bound to the activity owner before loadShowcases starts the gift request.
        giftsSaleFlow?.bindWithView(view.getActivityOwner())
        vipSaleFlow?.bindWithView(view.getActivityOwner())
        loadShowcases()
    }

    /**
     * Removes exactly the observers added in onAttach; each removal is skipped for a flow that was
     * never created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        giftsSaleFlow?.showcaseData?.removeObserver(giftsShowcaseObserver)
        giftsSaleFlow?.purchaseStatus?.removeObserver(giftPurchaseStatusObserver)
        giftsSaleFlow?.restoredPurchase?.removeObserver(restoredPurchaseObserver)

        vipSaleFlow?.showcaseData?.removeObserver(vipShowcaseObserver)
        vipSaleFlow?.purchaseStatus?.removeObserver(vipPurchaseStatusObserver)
        vipSaleFlow?.restoredPurchase?.removeObserver(restoredPurchaseObserver)
    }

    //endregion

    //region: Statistics

    private fun sendStatistics() {
        // Fire-and-forget open event: both outcomes are only logged, and nothing in the view model
        // changes.
        analyticsController.sendOpenEvent(CoubstatEventId.GIFTS_SHOWCASE, eventSource ?: CoubstatFromEvent.default(), object: StringResultCallback {
            override fun onSuccess(data: String?) {
                debugB("Coubstat event successfully sent")
            }

            override fun onError(error: ProcessErrorInfo?) {
                debugE("Failed to send coubstat event")
            }

        })
    }

    private fun sendGiftsCategoryStatistics(categoryId: Int) {
        giftsShowcase?.let {
            (viewModel as? ViewModel)?.viewModelScope?.launch {
                analyticsController.sendCoubstatShowcasePricesEvent(it, categoryId)
            }
        }
    }

    private fun sendVipCategoryStatistics() {
        vipShowcase?.let {
            (viewModel as? ViewModel)?.viewModelScope?.launch {
                // Same guard as above, for the VIP showcase. No category id is passed; the VIP
                // side always builds a single category.
                analyticsController.sendCoubstatShowcasePricesEvent(it)
            }
        }
    }

    //endregion

    //region: DEBUG

    private fun debugB(message: String) {
        // Verbose level in group Billing; debugE uses debug level in the same group for failures.
        logVerboseGroup("Billing", message)
    }

    private fun debugE(message: String) {
        logDebugGroup("Billing", message)
    }

    //endregion

    //region: GiftsShowcaseCallbacks

    override fun setParams(recipientId: Long, eventSource: CoubstatFromEvent, caller: SalesCaller) {
        // Must be called before the first onAttach, because it creates the flows that onAttach
        // subscribes to and loads. A later call replaces both flows.
        this.eventSource = eventSource
        this.recipientId = recipientId
        initSaleFlow(recipientId, caller)
        sendStatistics()
    }

    /**
     * Only meaningful after the showcases have loaded; before that, each side contributes an empty
     * list. Gift categories come first and the single VIP category is appended last.
     */
    override fun prepareShowcases() {
        // first, we need to map gifts
        val regularGiftsCategories = getGiftsShowcaseCategories()
        val vipPresentCategories = getVipPresentShowcaseCategories()

        val allCategories = ArrayList(regularGiftsCategories)
        allCategories.addAll(vipPresentCategories)

        viewModel.setCategories(allCategories)
    }

    /**
     * serviceId, the advanced-payment flag and orderId come from the gift showcase. Without a
     * loaded showcase the selection is ignored, but the statistics call still runs and then does
     * nothing itself.
     */
    override fun onGiftCategorySelected(category: CategoryItem) {
        giftsShowcase?.let {
            debugB("On regular gifts category selected.")
            viewModel.selectCategory(
                    category = category,
                    serviceId = it.serviceId,
                    advancedPayment = it.advancedPaymentAllowed(),
                    orderId = it.orderId
            )
        }
        sendGiftsCategoryStatistics(category.id)
    }

    /**
     * Same as onGiftCategorySelected but with values from the VIP showcase, so the view model
     * carries the ids of the showcase the chosen category belongs to.
     */
    override fun onVipCategorySelected(category: CategoryItem) {
        vipShowcase?.let {
            debugB("On vip-present category selected.")
            viewModel.selectCategory(
                    category = category,
                    serviceId = it.serviceId,
                    advancedPayment = it.advancedPaymentAllowed(),
                    orderId = it.orderId
            )
        }
        sendVipCategoryStatistics()

    }

    /**
     * The kind of the selected category decides the route: CategoryItemImpl goes to purchaseGift
     * and VipCategoryItem to purchaseVip. Any other kind, or a missing selection or product, does
     * nothing. Example: a VipCategoryItem with a selected product whose id is 7 leads to
     * purchaseVip, which looks up tariffId 7.
     */
    override fun onPurchase(advancedPayment: Boolean) {
        val category = viewModel.selectedCategory.value
        if (category == null) return

        if (category is CategoryItemImpl) {
            debugB("Try to purchase gift")
            val presentItem = viewModel.selectedProduct.value as? GiftItem
            if (presentItem != null) {
                debugB("Selected gift is ${presentItem.giftId} cost=${presentItem.displayCost}")
                purchaseGift(presentItem, advancedPayment, viewModel.isRawMode())
            }
        } else if (category is VipCategoryItem) {
            debugB("Try to purchase vip present")
            val vipItem = viewModel.selectedProduct.value as ShowcaseViewProduct?
            if (vipItem != null) {
                debugB("Selected vip product is ${vipItem.id} cost=${vipItem.price}")
                purchaseVip(vipItem, advancedPayment, viewModel.isRawMode())
            }
        }
    }

    override fun onDiamondsOpen() {
        navigator.openDiamondsShowcase(view)
    }

    //endregion

    private fun initSaleFlow(recipientId: Long, caller: SalesCaller) {
        // Both flows get the same recipient, dependencies and caller; only the flow type differs.
        // Each flow exposes its own showcase, status, error and restore LiveData.
        giftsSaleFlow = GiftsFlow(
                userId = recipientId,
                paymentFabricInstance = paymentFabric,
                salesController = salesController,
                tracer = tracer,
                analyticsManager = analyticsManager,
                apiFeatureProvider = apiFeatureProvider,
                caller = caller,
                appSettings = appSettings
        )
        vipSaleFlow = VipGiftFlow(
                userId = recipientId,
                paymentFabricInstance = paymentFabric,
                salesController = salesController,
                tracer = tracer,
                analyticsManager = analyticsManager,
                apiFeatureProvider = apiFeatureProvider,
                caller = caller,
                appSettings = appSettings
        )
    }

    /**
     * Loads regular Gifts and Vip-Presents
     */
    private fun loadShowcases() {
        // Only the gift showcase is requested here. The VIP request is made from
        // onGiftsShowcaseReady, so it starts only after gift data arrives.
        debugB("Load showcases....")
        // first of all lets load regular gifts
        giftsSaleFlow?.let {
            debugB("Load Regular Gifts first...")
            it.showcase()
        }
    }
    //region: Showcases

    /**
     * Gets Vip-Present Showcase categories
     */
    private fun getVipPresentShowcaseCategories(): List<CategoryItem> {
        // Returns one VIP category holding every product mapped for display, or an empty list when
        // no VIP showcase has loaded.
        val showcase = vipShowcase
        if (showcase != null) {
            val presentsList = ArrayList<ShowcaseViewProduct>()

            showcase.products
                    .forEach {
                        val product = mapToProductModel(it, showcase)
                        presentsList.add(product)
                        log("New showcase product: $product")
                    }

            // Example: tariffs with ids 5 and 7 where only 7 is default, and products with
            // tariffIds 5 then 7, give activePosition 1. With no default tariff, activeProduct is
            // null and indexOf yields -1.
            val defaultTariff = showcase.tariffs.firstOrNull { tariff -> tariff.default }
            val activeProduct = showcase.products.firstOrNull { product ->
                defaultTariff != null && product.tariffId == defaultTariff.id
            }

            // position of the product with the default tariff, -1 if there is none
            val activePosition = showcase.products.indexOf(activeProduct)

            // Fixed id 1000 and title VIP for the only VIP category.
            val category = VipCategoryItem(1000, "VIP", activePosition, presentsList)

            val categories = ArrayList<CategoryItem>()
            categories += category
            return categories
        }
        return emptyList()
    }

    /**
     * Converts vip showcase product into viewmodels product
     *
     * @param product - Original Vip-Product
     * @param showcase - Known showcase
     */
    private fun mapToProductModel(product: VipProduct, showcase: ShowcaseProductsCallbacks): ShowcaseViewProduct {
        // Cost, price, payment type and tariff details are all resolved through the showcase
        // rather than read from the product.
        val productCost = showcase.getProductCost(product)
        val internalPayment = showcase.internalPayment(product)
        val productPrice = showcase.getProductPrice(product)

        // The id is the tariff id as text. purchaseVip relies on this to find the original product
        // again by comparing against tariffId.toString().
        return ShowcaseViewProduct(
                id = product.tariffId.toString(),
                amount = product.days,
                cost = productCost,
                internalCurrency = internalPayment,
                price = productPrice,
                paymentType = showcase.getProductPaymentType(product),
                tariffType = showcase.getProductTariffType(product),
                paymentFlowDescription = showcase.getProductTariff(product)?.paymentFlowDescription
        )
    }

    private fun getGiftsShowcaseCategories(): List<CategoryItem> {
        val showcase = giftsShowcase
        return if (showcase != null) {
            // One view category per showcase category, in showcase order, each built by
            // CategoryMapper from the category and the whole showcase.
            showcase.categories
                    .map {
                        CategoryMapper.map(it, showcase)
                    }
        } else emptyList()
    }
    //endregion

    //region: Observers

    private fun onGiftsShowcaseState(result: Result2<Showcase>?) {
        // An ERROR that still carries data is used as a showcase in raw mode. ERROR or SUCCESS
        // without data shows the error state, and a null result or state is ignored.
        when (result?.state) {
            LoadingState.ERROR -> {
                result.data?.let {
                    onGiftsShowcaseReady(it, true)
                } ?: kotlin.run {
                    viewModel.setViewState(IGiftsShowcaseViewModel.ViewState.ERROR)
                }
            }
            LoadingState.SUCCESS -> {
                result.data?.let {
                    onGiftsShowcaseReady(it)
                } ?: kotlin.run {
                    viewModel.setViewState(IGiftsShowcaseViewModel.ViewState.ERROR)
                }
            }
            LoadingState.LOADING -> viewModel.setViewState(IGiftsShowcaseViewModel.ViewState.LOADING)
            null -> Unit
        }
    }

    /**
     * isRaw defaults to false, so a SUCCESS after an earlier raw result turns raw mode off again.
     * The VIP load is chained from here, and SHOWCASE is set directly only when there is no VIP
     * flow.
     */
    private fun onGiftsShowcaseReady(showcase: Showcase, isRaw: Boolean = false) {
        debugB("Regular gifts showcase loaded: $showcase")
        giftsShowcase = showcase
        viewModel.setRaw(isRaw)
        if (null == vipSaleFlow) {
            debugB("There is no VipGifts Sale Flow, so showcases are loaded")
            onShowcaseLoaded()
        } else {
            debugB("Load Vip Presents now...")
            vipSaleFlow?.showcase()
        }
    }

    private fun onShowcaseLoaded() {
        debugB("On showcases loaded!")
        viewModel.setViewState(IGiftsShowcaseViewModel.ViewState.SHOWCASE)
    }

    private fun onVipShowcaseState(result: Result2<ShowcaseProductsCallbacks>?) {
        // Unlike the gift handler, ERROR with data is handled exactly like SUCCESS and leaves raw
        // mode unchanged.
        when (result?.state) {
            LoadingState.ERROR -> {
                result.data?.let {
                    onVipShowcaseReady(it)
                } ?: kotlin.run {
                    viewModel.setViewState(IGiftsShowcaseViewModel.ViewState.ERROR)
                }
            }
            LoadingState.SUCCESS -> {
                result.data?.let {
                    onVipShowcaseReady(it)
                } ?: kotlin.run {
                    viewModel.setViewState(IGiftsShowcaseViewModel.ViewState.ERROR)
                }
            }
            LoadingState.LOADING -> viewModel.setViewState(IGiftsShowcaseViewModel.ViewState.LOADING)
            null -> Unit
        }
    }

    /**
     * Setting SHOWCASE here completes the chain started by loadShowcases.
     */
    private fun onVipShowcaseReady(showcase: ShowcaseProductsCallbacks) {
        debugB("Vip presents showcase loaded: $showcase")
        vipShowcase = showcase
        onShowcaseLoaded()
    }

    private fun onGiftPurchaseStatus(status: PurchaseStatus?) {
        // Both status handlers use this same mapping; they differ only in which flow the error
        // type is read from.
        when (status) {
            PurchaseStatus.PURCHASING -> {
                debugB("On purchasing...")
                viewModel.setViewState(IGiftsShowcaseViewModel.ViewState.PURCHASING)
            }
            PurchaseStatus.ERROR -> {
                debugE("On purchase error")
                // If the flow reports ERROR without an error type, nothing further is done.
                giftsSaleFlow?.purchaseError?.let { onPurchaseError(it) }
            }
            PurchaseStatus.ADVANCED -> {
                debugB("On advanced purchase required.")
                viewModel.goToAdvancedState()
            }
            PurchaseStatus.SUCCEED -> {
                debugB("On purchase succeed.")
                onPurchaseCompleted()
            }
            PurchaseStatus.CANCELLED -> {
                debugB("On purchase cancelled")
                debugB("Restart Showcase to make new order")
                // Reloads the showcases, starting again with the gift showcase and then the VIP
                // one.
                restart()
            }
            null -> Unit
        }
    }

    private fun onVipPurchaseStatus(status: PurchaseStatus?) {
        when (status) {
            PurchaseStatus.PURCHASING -> {
                debugB("On purchasing...")
                viewModel.setViewState(IGiftsShowcaseViewModel.ViewState.PURCHASING)
            }
            PurchaseStatus.ERROR -> {
                debugE("On purchase error")
                vipSaleFlow?.purchaseError?.let { onPurchaseError(it) }
            }
            PurchaseStatus.ADVANCED -> {
                debugB("On advanced purchase required.")
                viewModel.goToAdvancedState()
            }
            PurchaseStatus.SUCCEED -> {
                debugB("On purchase succeed.")
                onPurchaseCompleted()
            }
            PurchaseStatus.CANCELLED -> {
                debugB("On purchase cancelled")
                debugB("Restart Showcase to make new order")
                restart()
            }
            null -> Unit
        }
    }

    /**
     * The value tells whether the restored purchase was cancelled, so it is inverted: true reports
     * an unsuccessful finish and false a successful one. Null is ignored.
     */
    private fun onRestoredPurchaseState(cancelled: Boolean?) {
        if (cancelled != null) {
            debugB("On previous payment restored. Purchase cancelled: $cancelled")
            viewModel.onPurchaseFinished(!cancelled)
        }
    }
    //endregion

    //region: Purchases

    /**
     * Regular gift purchase.
     * Dispatches paid or free gift purchase depending on gift price.
     */
    private fun purchaseGift(product: GiftItem, startForResult: Boolean, isRawShowcaseData: Boolean) {
        // Looks up the showcase product with the same giftId as the view item. Free gifts are sent
        // directly through giftController and reported via purchaseCallback; paid ones go through
        // the gift sale flow, whose status observer reports the outcome.
        debugB("Purchase Regular Gift: $product")

        val showcase = giftsShowcase
        val giftShowcaseProduct = showcase?.products?.firstOrNull { item ->
            product.giftId == item.giftId
        }
        if (giftShowcaseProduct != null) {
            // A missing message, anonymity flag or source falls back to a default instead of
            // blocking the purchase. The message is passed as text for free gifts and as the
            // payload message for paid ones.
            val configId = viewModel.message.value ?: ""
            val anonymous = viewModel.isAnonymous.value ?: false
            val source = eventSource?.asStringSource ?: ""

            if (giftShowcaseProduct.isFree()) {
                giftController.sendGiftWithText(
                        userId = recipientId,
                        text = configId,
                        giftId = product.giftId,
                        isHidden = anonymous,
                        sourceScreen = source,
                        callback = purchaseCallback
                )
            } else {
                val purchaseParams = GiftPurchaseParams(
                        message = configId,
                        anonymous = anonymous,
                        eventSource = source
                )
                giftsSaleFlow?.purchase(
                        product = giftShowcaseProduct,
                        payload = purchaseParams,
                        isRawProduct = isRawShowcaseData,
                        advancedPayment = startForResult
                )
            }
        } else {
            // Without a match the purchase is dropped: there is only a log line and no view model
            // update.
            logDebug("Can't find showcase product from viewproduct: $product")
        }
    }

    /**
     * Purchases VIP picked in viewModel
     */
    private fun purchaseVip(product: ShowcaseViewProduct, startForResult: Boolean, isRawShowcaseData: Boolean) {
        debugB("Purchase VIP: $product")

        // Local copy of the field, so the lookup and the null check work on one showcase
        // reference.
        val vipShowcase = vipShowcase

        val vipShowcaseProduct = vipShowcase?.products?.firstOrNull { item ->
            product.id == item.tariffId.toString()
        }

        if (vipShowcaseProduct != null) {
            val anonymous = viewModel.isAnonymous.value ?: false
            // Only anonymity travels with a VIP present; unlike paid gifts, no message is sent.
            val volumeParams = VolumeState(isHidden = anonymous)
            vipSaleFlow?.purchase(
                    product = vipShowcaseProduct,
                    payload = volumeParams,
                    advancedPayment = startForResult,
                    isRawProduct = isRawShowcaseData
            )
        } else {
            logDebug("Can't find showcase product from viewproduct: $product")
        }
    }

    /**
     * Loads both Gifts Showcase and Vip-Present Showcase
     */
    private fun restart() {
        debugB("Restart presenter")
        // loadShowcases requests gifts directly; the VIP load follows once gift data arrives.
        loadShowcases()
    }

    private fun onPurchaseCompleted() {
        debugB("On purchase successfully completed")
        // Shared by purchaseCallback and by SUCCEED from either flow.
        viewModel.onPurchaseFinished(true)
    }

    private fun onPurchaseError(type: ISaleFlow.ErrorType) {
        debugE("Sales flow error. Type: $type")
        // The when is an expression over the enum, so it must list every ErrorType, and a new
        // constant stops compilation until it is mapped. PAYMENT_INVALID, INVALID_STATE,
        // CONCURRENT_PURCHASE and REQUEST_PAYMENT all become PAYMENT.
        val purchaseIssue = when (type) {
            ISaleFlow.ErrorType.UNKNOWN -> PurchaseIssue.UNKNOWN
            ISaleFlow.ErrorType.MARKET_CONNECTION -> PurchaseIssue.MARKET_CONNECTION
            ISaleFlow.ErrorType.PLACE_ORDER -> PurchaseIssue.PLACE_ORDER
            ISaleFlow.ErrorType.PAYMENT_INVALID,
            ISaleFlow.ErrorType.INVALID_STATE,
            ISaleFlow.ErrorType.CONCURRENT_PURCHASE,
            ISaleFlow.ErrorType.REQUEST_PAYMENT -> PurchaseIssue.PAYMENT
            ISaleFlow.ErrorType.FINALIZE_ERROR -> PurchaseIssue.FINALIZE
            ISaleFlow.ErrorType.MARKET_UNAVAILABLE -> PurchaseIssue.MARKET_UNAVAILABLE
            ISaleFlow.ErrorType.SERVICE_FORBIDDEN -> PurchaseIssue.SERVICE_FORBIDDEN
            ISaleFlow.ErrorType.PENDING_PURCHASE -> PurchaseIssue.PENDING_PURCHASE
        }

        // The issue is reported before any restart, so the view model learns the cause even when a
        // reload follows.
        viewModel.onPurchaseIssue(purchaseIssue)

        // Every issue except MARKET_UNAVAILABLE, SERVICE_FORBIDDEN and UNKNOWN reloads the
        // showcases and returns, so onPurchaseFinished is not called for them.
        when (purchaseIssue) {
            PurchaseIssue.MARKET_UNAVAILABLE,
            PurchaseIssue.SERVICE_FORBIDDEN,
            PurchaseIssue.UNKNOWN -> Unit
            else -> {
                restart()
                return
            }
        }

        // Trace: UNKNOWN or MARKET_UNAVAILABLE in raw mode return here after only onPurchaseIssue.
        // The same issues outside raw mode, and SERVICE_FORBIDDEN in any mode, end with
        // onPurchaseFinished(false).
        if (viewModel.isRawMode() && purchaseIssue != PurchaseIssue.SERVICE_FORBIDDEN) {
            return
        }

        viewModel.onPurchaseFinished(false)
    }

    //endregion
}
