/*
 * The contract between the gifts showcase screen and the code that drives it. The LiveData members
 * carry what the screen renders: state, categories, rows, the selected product, messages, purchase
 * requests and their results. The set, select, on and dispatch methods are the ways the caller
 * changes that state. A purchase issue's isBlocked flag decides whether it ends the showcase.
 */
package ru.lorrevio.client.v3.mvp.gifts.model

import androidx.lifecycle.LiveData
import unnamed.BillingViewModelApi
import unnamed.CategoryItem
import unnamed.GiftRow
import unnamed.GiftShowcaseItem

/** The gifts showcase's model: categories, the chosen gift, the screen's state and the purchase's course. */
interface IGiftsShowcaseViewModel {

    enum class ViewState {
        LOADING,
        SHOWCASE,
        PURCHASING,
        ERROR,
    }

    /** Why a purchase did not go through; a blocked one closes the showcase. */
    enum class PurchaseIssue(val isBlocked: Boolean) {
        /**
         * Four of the eight issues are blocked: UNKNOWN, MARKET_CONNECTION, MARKET_UNAVAILABLE and
         * SERVICE_FORBIDDEN; the other four keep the showcase open.
         */
        UNKNOWN(true),
        PLACE_ORDER(false),
        PAYMENT(false),
        MARKET_CONNECTION(true),
        FINALIZE(false),
        PENDING_PURCHASE(false),
        MARKET_UNAVAILABLE(true),
        SERVICE_FORBIDDEN(true),
    }

    /** The order the showcase was opened for. */
    interface PresentedData {
        val isAdvancedPaymentAvailable: Boolean
    }

    val viewState: LiveData<ViewState>

    val categories: LiveData<List<CategoryItem>>

    /**
     * The only nullable selection here, so observers must handle no category being chosen.
     */
    val selectedCategory: LiveData<CategoryItem?>

    val sheetVisibility: LiveData<Boolean>

    val items: LiveData<List<GiftRow>>

    val selectedProduct: LiveData<GiftShowcaseItem>

    val purchaseIssueEvent: LiveData<PurchaseIssue>

    val message: LiveData<String>

    fun showMessage(message: String)

    val isAnonymous: LiveData<Boolean>

    val advancedPaymentRequest: LiveData<Boolean>

    val purchaseRequest: LiveData<BillingViewModelApi.Order>

    val finishedOrderAmount: LiveData<Long>

    fun setRaw(isRaw: Boolean)

    fun isRawMode(): Boolean

    val advancedPaymentDialog: LiveData<Boolean>

    fun onPurchaseIssue(type: PurchaseIssue)

    fun getPresentedData(): PresentedData?

    fun setCategories(categories: List<CategoryItem>)

    fun selectProduct(product: GiftShowcaseItem)

    fun goToAdvancedState()

    fun setSheetVisible(isShown: Boolean)

    /**
     * Besides the category, this takes the order and service ids and the advanced-payment flag
     * that the purchase is made with.
     */
    fun selectCategory(category: CategoryItem, orderId: String, serviceId: String, advancedPayment: Boolean)

    fun onPurchaseFinished(success: Boolean)

    fun setIsAnonymous(isAnonymous: Boolean)

    fun setViewState(state: ViewState)

    fun dispatchPurchase(advancedPayment: Boolean)
}
