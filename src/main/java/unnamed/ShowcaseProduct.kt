package unnamed

/**
 * A product on a service showcase: an amount of the service (impressions, for example) sold on a
 * tariff. Not the instant payment of core_module's ShowcaseProduct.
 */
interface ShowcaseProduct : TariffOwner {

    /** How much of the service the product gives. */
    val amount: Int

    /** Whether this amount takes part in the offer (the x3 promo for featured photos). */
    val offeredAmount: Boolean
}
