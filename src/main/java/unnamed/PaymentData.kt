package unnamed

import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

/**
 * What a purchase showcase's view model tells its screen about the purchase: a completed
 * purchase (its amount), a restored earlier purchase (whether it was cancelled) and a request to
 * pay through the advanced payment screen.
 */
interface PaymentData {

    val purchaseCompleted: EventLiveData<Long>

    val previousPurchaseCompensated: EventLiveData<Boolean>

    val advancedPaymentRequested: EventLiveData<PaymentRequest>

    /** The order to pay through the advanced payment screen. */
    interface PaymentRequest {
        val orderId: String
        val serviceId: String
        val amount: Long
        val renewable: Boolean
    }
}
