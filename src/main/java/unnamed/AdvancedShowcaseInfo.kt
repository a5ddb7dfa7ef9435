package unnamed

/**
 * The order an advanced (alternative payment) showcase sells: order and service ids, the amount,
 * the showcase type and whether the service renews. The sales presenter requests alternative
 * payments for the order and keeps these in its saved state.
 */
interface AdvancedShowcaseInfo {
    val orderId: String
    val serviceId: String
    val amount: Long
    val showcaseType: Int
    val renewable: Boolean
}
