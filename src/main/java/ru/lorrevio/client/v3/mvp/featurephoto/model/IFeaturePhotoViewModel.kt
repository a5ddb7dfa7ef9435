package ru.lorrevio.client.v3.mvp.featurephoto.model

import androidx.lifecycle.LiveData

import unnamed.EventPublisher
import unnamed.FeaturePhoto
import unnamed.FeaturePhotoProduct
import unnamed.IBaseViewModel
import unnamed.IFeaturedPhotosShowcase.FeaturedPhoto
import unnamed.PaymentProduct
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData as LiveEvent

interface IFeaturePhotoViewModel : IBaseViewModel {

    fun getProductChangedEvent(): EventPublisher

    /**
     * The order may be null, so observers must handle its absence.
     */
    fun getOrder(): LiveData<FeaturePhotoOrder?>

    /**
     * @return Количество доступных для размещения фотографий
     */
    fun getPhotoCount(): LiveData<Int>

    fun getPurchaseErrorEvent(): LiveEvent<PurchaseIssue>

    /**
     * Dispatched with the number of features bought once the screen may close with them.
     */
    fun isViewReadyToClose(): LiveEvent<Int>

    /**
     * The showcase shown, null until one is applied.
     */
    val showcaseData: LiveData<IShowcaseData?>

    /**
     * True once the advanced payment form is requested for the shown showcase.
     */
    val advancedPayment: LiveData<Boolean>

    interface FeaturePhotoOrder {
        fun setProduct(newProduct: FeaturePhotoProduct)
        fun getProduct(): FeaturePhotoProduct
        fun getOrderId(): String
        fun getId(): Long
        fun setId(newId: Long)
        fun isPurchased(): Boolean
        fun getPhotos(): List<FeaturePhoto>
        fun getProducts(): List<FeaturePhotoProduct>
        fun getServiceId(): String
    }

    /**
     * The showcase shown: its photos and products, the order's ids, and the photo and product the
     * user has picked.
     */
    interface IShowcaseData {
        fun getOrderId(): String
        fun getPhotos(): List<FeaturedPhoto>
        fun getProducts(): List<PaymentProduct>
        fun getSelectedPhotoId(): Long
        fun getSelectedProduct(): PaymentProduct
        fun getServiceId(): String
        fun isAdvancedPaymentAvailable(): Boolean
        fun selectPhoto(photoId: Long)
        fun selectProduct(newProduct: PaymentProduct)
    }

    /**
     * Описание проблем, возникающих при покупке
     */
    enum class PurchaseIssue(val isBlocking: Boolean) {
        /**
         * The three true entries (UNKNOWN, MARKET_CONNECTION, MARKET_UNAVAILABLE) block the
         * purchase. The other four are non-blocking.
         */
        UNKNOWN(true),
        PLACE_ORDER(false),
        PAYMENT(false),
        MARKET_CONNECTION(true),
        FINALIZE(false),
        MARKET_UNAVAILABLE(true),
        PENDING_PURCHASE(false)
    }
}
