package unnamed

/**
 * A VIP product: VIP status for a number of days.
 */
interface VipProduct : TariffOwner {
    val days: Int
}
