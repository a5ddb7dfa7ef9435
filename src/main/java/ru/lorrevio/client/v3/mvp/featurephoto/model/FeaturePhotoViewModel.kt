/*
 * Holds the featured-photo purchase screen's state. This is a single integer view state driven by
 * the go methods, the current showcase, and one-shot events for payment, purchase errors and
 * selection changes. applyShowcase must come first: it stores photos, products, the chosen photo
 * and product and the order and service ids in one ShowcaseData. It then wraps that same object as
 * the order value and moves to the showcase state. After that, the selection setters change the
 * object in place and fire productChangedEvent, and goAdvancedPayment turns the current selection
 * into a payment request. Before applyShowcase, the getters return null, goAdvancedPayment does
 * nothing, and the selection setters only fire the event.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.FeaturePhotoProduct
import unnamed.IFeaturedPhotosShowcase.FeaturedPhoto
import unnamed.Logger
import unnamed.NoticeCallback
import unnamed.PaymentData
import unnamed.PaymentProduct
import unnamed.ProcessErrorInfo

class FeaturePhotoViewModel(
    private val noticeController: NoticeController
) : BaseViewModel(), IFeaturePhotoViewModel {


    /**
     * View-state codes are compared by value by observers of getViewState, and the numbers serve
     * only as distinct identifiers.
     */
    companion object {
        const val STATE_EMPTY_SHOWCASE = 6
        const val STATE_ERROR = 2
        const val STATE_LOADING = 3
        const val STATE_NO_PHOTO = 7
        const val STATE_PROFILE_LOST = 8
        const val STATE_PURCHASING = 5
        const val STATE_SHOWCASE = 4
    }

    /**
     * The state starts at LOADING, so an observer attached before any showcase is applied sees
     * loading.
     */
    private val _viewState = MutableLiveData(STATE_LOADING)
    private val _showcaseData = MutableLiveData<IFeaturePhotoViewModel.IShowcaseData?>()
    private val order = MutableLiveData<IFeaturePhotoViewModel.FeaturePhotoOrder?>()
    private val purchaseErrorEvent = EventLiveData<IFeaturePhotoViewModel.PurchaseIssue>()
    private val advancedPaymentRequested = EventLiveData<PaymentData.PaymentRequest>()
    /**
     * Every dispatched payment request maps to true, so this value never becomes false.
     */
    override val advancedPayment: LiveData<Boolean> = advancedPaymentRequested.map { true }
    private val purchaseCompleted = EventLiveData<Long>()
    private val viewReadyToClose = EventLiveData<Int>()
    private val previousPurchaseCompensated = EventLiveData<Boolean>()
    private val productChangedEvent = NoDataEventLiveData()
    /**
     * Set by applyShowcase, this flag makes onPurchaseError return early for a market-unavailable
     * issue.
     */
    private var isRawShowcase = false


    fun applyShowcase(
        photos: List<FeaturedPhoto>,
        product: List<PaymentProduct>,
        selectedPhoto: FeaturedPhoto,
        selectedProduct: PaymentProduct,
        advancedPaymentAvailable: Boolean,
        orderId: String,
        serviceId: String,
        isRaw: Boolean = false
    ) {
        logb(
            "Apply showcase with ${photos.size} photos [#$selectedPhoto], ${product.size}" +
                    " [#$selectedProduct] products and advancedPayment: $advancedPaymentAvailable."
        )
        // This replaces any earlier showcase completely, so selections made on the previous one
        // are lost.
        _showcaseData.value = ShowcaseData(
            photos,
            product,
            selectedPhoto.id,
            selectedProduct,
            advancedPaymentAvailable,
            orderId,
            serviceId
        )
        // The order wraps the very same ShowcaseData, so a selection made through either one is
        // seen by both.
        order.value = _showcaseData.value?.let { ShowcaseOrder(it) }
        // The flag is stored before the state changes, so observers reacting to the showcase state
        // read the current value.
        this.isRawShowcase = isRaw
        goShowcase()
    }

    fun goShowcase() {
        logb("Go showcase display state")
        this._viewState.setValue(STATE_SHOWCASE)
    }

    fun getAdvancedPaymentRequested(): EventLiveData<PaymentData.PaymentRequest> {
        return advancedPaymentRequested
    }

    fun getPreviousPurchaseCompensated(): EventLiveData<Boolean> {
        return previousPurchaseCompensated
    }

    override fun getProductChangedEvent(): NoDataEventLiveData {
        return productChangedEvent
    }

    fun getPurchaseCompleted(): EventLiveData<Long> {
        return purchaseCompleted
    }

    override fun getPurchaseErrorEvent(): EventLiveData<IFeaturePhotoViewModel.PurchaseIssue> {
        return this.purchaseErrorEvent
    }

    override fun isViewReadyToClose(): EventLiveData<Int> = viewReadyToClose

    /**
     * Returns null until applyShowcase has run.
     */
    fun getSelectedPhotoId(): Long? {
        return _showcaseData.value?.getSelectedPhotoId()
    }

    fun getSelectedProduct(): PaymentProduct? {
        return _showcaseData.value?.getSelectedProduct()
    }

    override val showcaseData: LiveData<IFeaturePhotoViewModel.IShowcaseData?>
        get() = this._showcaseData

    /**
     * The shown showcase in the order form the screen reads: the order is the selected photo and
     * product of the showcase; "purchased" is whether it may be paid by the advanced (card) form.
     */
    override fun getOrder(): LiveData<IFeaturePhotoViewModel.FeaturePhotoOrder?> = order

    /**
     * The screen's state code (the STATE_ values), as the fragment reads it.
     */
    override fun getPhotoCount(): LiveData<Int> {
        return this._viewState
    }

    fun getViewState(): LiveData<Int> {
        return this._viewState
    }

    fun goAdvancedPayment() {
        logb("Go to advanced payment state")
        // With no showcase applied, no payment request is dispatched.
        _showcaseData.value?.let {
            getAdvancedPaymentRequested().dispatch(AdvancedPaymentRequest(it))
        }
    }

    fun goLoading() {
        logb("Go loading state")
        this._viewState.value = STATE_LOADING
    }

    fun goNoPhoto() {
        logb("Go no photo state")
        this._viewState.value = STATE_NO_PHOTO
    }

    fun goPurchasing() {
        logb("Go to purchasing state")
        this._viewState.value = STATE_PURCHASING
    }

    fun goShowCaseLoadError() {
        logb("Go showcase load error")
        this._viewState.value = STATE_ERROR
    }

    fun isRawShowcase(): Boolean {
        return isRawShowcase
    }

    fun logb(message: String) {
        Logger.debug(this, "Billing", message)
    }

    fun onPurchaseError(type: IFeaturePhotoViewModel.PurchaseIssue) {
        logb("Purchase issue. Blocked=" + type.isBlocking + ", issue=" + type)
        if (type == IFeaturePhotoViewModel.PurchaseIssue.MARKET_UNAVAILABLE) {
            // A raw showcase returns here, before the dispatch below, so it gets neither the
            // notice load nor an error event.
            if (isRawShowcase()) {
                return
            }
            // The notice callback ignores both success and failure.
            noticeController.loadNoticeData(
                NoticeId.BILLING_PAYMENT_METHODS_NOT_FOUND.id,
                true,
                object : NoticeCallback<INotice> {
                    override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    }

                    override fun onResponse(notice: INotice) {
                    }
                })
        }
        // Every other issue, including market-unavailable on a non-raw showcase, reaches observers
        // as a one-shot event.
        getPurchaseErrorEvent().dispatch(type)
    }

    /**
     * The selection is changed in place without setting _showcaseData again, so LiveData observers
     * are not notified, and productChangedEvent is the only signal; it fires even when no showcase
     * exists.
     */
    fun setSelectedPhoto(id: Long) {
        _showcaseData.value?.selectPhoto(id)
        getProductChangedEvent().dispatch()
    }

    fun setSelectedProduct(product: PaymentProduct) {
        _showcaseData.value?.selectProduct(product)
        getProductChangedEvent().dispatch()
    }

    /**
     * Copies the order, service and amount values from the current selection at construction, so
     * later selection changes do not alter a request already sent; renewable is always false.
     */
    private class AdvancedPaymentRequest internal constructor(
        showcaseData: IFeaturePhotoViewModel.IShowcaseData
    ) : PaymentData.PaymentRequest {
        override val amount: Long
        override val orderId: String
        override val renewable: Boolean
        override val serviceId: String

        init {
            this.renewable = false
            this.orderId = showcaseData.getOrderId()
            this.serviceId = showcaseData.getServiceId()
            // The selected product's amount is converted to Long with toLong.
            this.amount = showcaseData.getSelectedProduct().amount.toLong()
        }
    }

    /**
     * A live view over the showcase data that stores nothing itself, and every call goes through
     * to the wrapped object.
     */
    private class ShowcaseOrder(
        private val data: IFeaturePhotoViewModel.IShowcaseData
    ) : IFeaturePhotoViewModel.FeaturePhotoOrder {
        override fun setProduct(newProduct: FeaturePhotoProduct) = data.selectProduct(newProduct)
        override fun getProduct(): FeaturePhotoProduct = data.getSelectedProduct()
        override fun getOrderId(): String = data.getOrderId()
        override fun getId(): Long = data.getSelectedPhotoId()
        override fun setId(newId: Long) = data.selectPhoto(newId)
        override fun isPurchased(): Boolean = data.isAdvancedPaymentAvailable()
        override fun getPhotos(): List<FeaturedPhoto> = data.getPhotos()
        override fun getProducts(): List<FeaturePhotoProduct> = data.getProducts()
        override fun getServiceId(): String = data.getServiceId()
    }

    /**
     * Holds the photo and product lists and the ids as given, and only the selected photo and
     * product can change afterwards.
     */
    private class ShowcaseData(
        private val photos: List<FeaturedPhoto>,
        private val products: List<PaymentProduct>,
        selectedPhotoId: Long,
        selectedProduct: PaymentProduct,
        private val advancedPaymentAvailable: Boolean,
        private val orderId: String,
        private val serviceId: String
    ) : IFeaturePhotoViewModel.IShowcaseData {
        /**
         * The initial 0 is always overwritten by the constructor argument in init.
         */
        private var selectedPhotoId: Long = 0
        private var selectedProduct: PaymentProduct

        init {
            this.selectedPhotoId = selectedPhotoId
            this.selectedProduct = selectedProduct
        }

        override fun getOrderId(): String {
            return this.orderId
        }

        override fun getPhotos(): List<FeaturedPhoto> {
            return this.photos
        }

        override fun getProducts(): List<PaymentProduct> {
            return this.products
        }

        override fun getSelectedPhotoId(): Long {
            return this.selectedPhotoId
        }

        override fun getSelectedProduct(): PaymentProduct {
            return this.selectedProduct
        }

        override fun getServiceId(): String {
            return this.serviceId
        }

        override fun isAdvancedPaymentAvailable(): Boolean {
            return this.advancedPaymentAvailable
        }

        private fun setSelectedPhotoId(photoId: Long) {
            this.selectedPhotoId = photoId
        }

        private fun setSelectedProduct(product: PaymentProduct) {
            this.selectedProduct = product
        }

        /**
         * Any id is accepted here, with no check that it belongs to one of the photos.
         */
        override fun selectPhoto(photoId: Long) {
            setSelectedPhotoId(photoId)
        }

        override fun selectProduct(newProduct: PaymentProduct) {
            setSelectedProduct(newProduct)
        }
    }
}
