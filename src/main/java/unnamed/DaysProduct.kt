package unnamed

import ru.lorrevio.client.core_module.products.showcase.vip.IVipSubscriptionProduct

/** A product sold for a number of days (a VIP subscription). */
typealias DaysProduct = IVipSubscriptionProduct
