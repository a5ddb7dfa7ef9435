package unnamed

import ru.lorrevio.client.v2.network.api.data.IPaymentDetails
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService

/**
 * One entry of the payment settings' list: a subscription of the user, or stored payment details
 * (a bank card).
 */
sealed class PaymentArtefact {

    class Subscription(val service: ISubscriptionService) : PaymentArtefact()

    class Details(val details: IPaymentDetails) : PaymentArtefact()
}
