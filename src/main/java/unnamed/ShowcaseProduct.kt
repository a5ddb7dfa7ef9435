package unnamed

/**
 * A product on a service showcase (an amount of impressions sold on a tariff): the same thing as
 * [IAmountProduct] (TariffOwner with amount and offeredAmount), member for member, so one name for
 * both. Not the instant payment of core_module's ShowcaseProduct.
 */
typealias ShowcaseProduct = IAmountProduct
