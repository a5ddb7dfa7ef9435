package unnamed

/**
 * A response that holds the payment types that the client can offer.
 */
interface PaymentTypeHolder {
    val paymentTypes: List<ProductDetails2>
}
