package unnamed

/**
 * The VIP product a trial sale flow buys (VipTrialSaleFlow builds it from the trial's product id
 * and days with tariff 0): the tree's VIP subscription product (id, days, tariff).
 */
typealias VipSaleProduct = ru.lorrevio.client.core_module.products.showcase.vip.VipSubscriptionProduct
