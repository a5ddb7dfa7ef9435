package ru.lorrevio.client.feature.featurephoto.presentation.showcase

import androidx.savedstate.SavedStateRegistry
import ru.lorrevio.client.model.Gender
import unnamed.BillingViewModelApi
import unnamed.GiftShowcaseItem
import unnamed.MutableLoadingLiveData
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel as Photo
import unnamed.SingleLiveEvent
import unnamed.WrappingLiveData

/**
 * The feature photo showcase's state: the page state, the showcase (photos to feature and the
 * products to buy), the selection, and the events of purchase issues, payments and navigation.
 */
interface IFeaturePhotoViewModel {

    fun getPageState(): MutableLoadingLiveData<Int>

    fun getShowcaseData(): MutableLoadingLiveData<Showcase>

    fun getPurchaseIssueEvents(): SingleLiveEvent<PurchaseIssue>

    fun getNoPhotoEvents(): WrappingLiveData

    fun getGenderState(): MutableLoadingLiveData<Gender>

    fun getPaymentEvents(): SingleLiveEvent<BillingViewModelApi.Order>

    fun getPhotoIdEvents(): SingleLiveEvent<Long>

    fun getBlockedEvents(): SingleLiveEvent<Boolean>

    fun getNavigationEvents(): WrappingLiveData

    fun restoreState(savedStateRegistry: SavedStateRegistry)

    /** True when the showcase was opened without a photo of the user's own choice. */
    fun isRaw(): Boolean

    fun getSelectedPhotoId(): Long?

    fun getSelectedProduct(): GiftShowcaseItem?

    /**
     * One showcase: its photos and products are fixed, the selected photo and product change.
     */
    interface Showcase {
        val photos: List<Photo>
        val products: List<GiftShowcaseItem>
        val orderId: String
        val serviceId: String

        fun isAdvancedPaymentAvailable(): Boolean

        fun getSelectedPhotoId(): Long

        fun setSelectedPhotoId(newId: Long)

        fun getSelectedProduct(): GiftShowcaseItem

        fun setSelectedProduct(newProduct: GiftShowcaseItem)
    }

    /**
     * A problem met while buying; a blocked one stops the purchase.
     */
    enum class PurchaseIssue(val isBlocked: Boolean) {
        UNKNOWN(true),
        PLACE_ORDER(false),
        PAYMENT(false),
        MARKET_CONNECTION(true),
        FINALIZE(false),
        MARKET_UNAVAILABLE(true),
        PENDING_PURCHASE(false),
    }
}
