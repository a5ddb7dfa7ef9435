package ru.lorrevio.client.v3.mvp.photoline.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import unnamed.FeaturedPhotoProduct
import unnamed.PaymentProduct
import unnamed.PhotolineShowcase

/**
 * State of the photoline dialog: the chosen photo, product and message, the showcase and the
 * outcome of the purchase. PhotolinePresenter drives it.
 */
interface IPhotolineViewModel {

    enum class ViewState {
        LOADING,
        SHOWCASE,
        PURCHASING,
        ERROR,
        ERROR_NO_PHOTO
    }

    /**
     * Issues of a purchase; the presenter reloads the showcase on all but UNKNOWN and
     * MARKET_UNAVAILABLE.
     */
    enum class PurchaseIssue {
        UNKNOWN,
        PLACE_ORDER,
        PAYMENT,
        MARKET_CONNECTION,
        FINALIZE,
        MARKET_UNAVAILABLE,
        SERVICE_FORBIDDEN,
        PENDING_PURCHASE
    }

    val selectedPhoto: LiveData<Long>

    val selectedProduct: LiveData<PaymentProduct>

    val photolineMessage: LiveData<String>

    /**
     * The purchased amount; 0 when the sale ended without one.
     */
    val purchaseCompleted: EventLiveData<Long>

    /**
     * Whether the restored earlier purchase was cancelled.
     */
    val previousPurchaseCompensated: EventLiveData<Boolean>

    fun setState(state: ViewState)

    fun applyShowcase(showcase: PhotolineShowcase, isRaw: Boolean)

    /**
     * True when the applied showcase was a raw one.
     */
    fun isRawShowcase(): Boolean

    /**
     * The showcase's item for the product chosen in the list, or null when the showcase has none.
     */
    fun findProduct(product: PaymentProduct): FeaturedPhotoProduct?

    fun onProductSelected(product: PaymentProduct)

    fun onPhotoSelected(photoId: Long)

    fun setPhotolineMessage(message: String)

    fun onPurchaseError(issue: PurchaseIssue)

    fun goAdvanced()
}
