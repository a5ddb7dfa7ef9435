package unnamed

import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

/**
 * A purchase screen's model as its payment step sees it: the order to pay, the price shown, and
 * whether an earlier payment was restored.
 */
interface IPaymentViewModel {

    /** The order that the payment step pays. */
    interface PaymentData {
        val orderId: String
        val serviceId: String
        val amount: Long
        var renewable: Boolean
    }

    val amount: EventLiveData<Long>

    val paymentRestored: EventLiveData<Boolean>

    val paymentData: EventLiveData<PaymentData>
}
