/*
 * Defines the contract between the make-top screen and its presenter. It exposes a screen state,
 * the current showcase parameters, and one-off purchase issue and advanced payment events. Its
 * commands switch that state or report issues.
 */
package ru.lorrevio.client.v3.mvp.maketop.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import unnamed.IPaymentViewModel
import unnamed.ShowcaseViewProduct as ShowcaseProduct

interface IMakeTopViewModel : IPaymentViewModel {
    /**
     * Each issue carries an isBlocking flag; in MakeTopViewModel the flag is only written to the
     * log.
     */
    enum class PurchaseIssue(val isBlocking: Boolean) {
        UNKNOWN(true),
        PLACE_ORDER(false),
        PAYMENT(false),
        MARKET_CONNECTION(true),
        FINALIZE(false),
        PENDING_PURCHASE(false),
        MARKET_UNAVAILABLE(true)
    }

    interface ShowcaseParams {
        val products : List<ShowcaseProduct>

        val place : Int

        val isAdvancedPaymentAllowed : Boolean

        val orderId: String
        val serviceId: String
    }

    val state : LiveData<MakeTopViewModel.MakeTopState>

    val showcase: LiveData<ShowcaseParams>

    val purchaseIssue : EventLiveData<PurchaseIssue>

    val advancedPaymentEvent: EventLiveData<Boolean>

    fun showLoading()

    fun showPurchasing()

    /**
     * Stores the showcase parameters together with the raw flag that isRaw later returns.
     */
    fun showShowcase(products: List<ShowcaseProduct>, tariffId: Int, place: Int, advancedPaymentAllowed: Boolean, orderId: String, serviceId: String, isRaw: Boolean)

    fun goAdvancedPayment()

    fun showError()

    fun onPurchaseIssue(type: PurchaseIssue)

    fun isRaw(): Boolean
}
