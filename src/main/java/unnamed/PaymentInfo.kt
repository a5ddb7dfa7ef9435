package unnamed

/**
 * An order to pay through the advanced payment screen, as a sale view model builds it from its
 * showcase: the order and service ids, the amount (a number of days or items) and whether the
 * payment renews.
 */
class PaymentInfo(
    override val orderId: String,
    override val serviceId: String,
    amount: Int,
    override val renewable: Boolean
) : PaymentData.PaymentRequest {

    override val amount: Long = amount.toLong()
}
