/*
 * Read-only contract for two strings: an order identifier and its payment type.
 */
package unnamed

interface PaymentOrderInfo {
    val mambaOrderId: String
    val paymentType: String
}
