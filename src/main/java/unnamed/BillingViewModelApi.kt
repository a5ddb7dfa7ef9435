package unnamed

/**
 * A billing view model of a showcase. Order is what it hands to the payment flow: the order and
 * service of the showcase, the amount bought and whether it renews.
 */
interface BillingViewModelApi {

    interface Order {
        val orderId: String
        val serviceId: String
        val amount: Long
        val renewable: Boolean
    }
}
