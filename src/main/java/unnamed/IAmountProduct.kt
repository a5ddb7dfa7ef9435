package unnamed

/**
 * Product that gives an amount of something (impressions, photoline places) under a tariff.
 */
interface IAmountProduct : TariffOwner {
    val amount: Int
    val offeredAmount: Boolean
}
