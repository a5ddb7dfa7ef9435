/*
 * Classifies purchase problems by type, and each type carries a blocking flag.
 */
package ru.lorrevio.client.v3.mvp.sales.model

interface IPurchaseIssue {
    /**
     * The blocking flag defaults to false, and only UNKNOWN and MARKET_CONNECTION set it to true.
     */
    enum class Type(val blocking: Boolean = false) {
        UNKNOWN(blocking = true),
        PLACE_ORDER,
        PAYMENT,
        MARKET_CONNECTION(blocking = true),
        FINALIZE,
        MARKET_UNAVAILABLE,
        PENDING_PURCHASE,
        CONCURRENT_PURCHASE
    }
}
