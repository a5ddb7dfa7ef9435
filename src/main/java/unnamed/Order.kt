package unnamed

/** An order of a mini app's payment as its status request answers it. */
interface Order {
    val orderId: Int?

    /** True while the payment is not yet paid or declined. */
    val isPending: Boolean
}
