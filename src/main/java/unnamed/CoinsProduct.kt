package unnamed

/**
 * A top-up product: a pack of coins.
 */
interface CoinsProduct : TariffOwner {
    val coins: Int
}
