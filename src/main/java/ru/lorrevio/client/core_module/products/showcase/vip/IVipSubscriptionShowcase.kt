package ru.lorrevio.client.core_module.products.showcase.vip

import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase

/**
 * The VIP subscription showcase: its products and the tariffs they are sold on.
 */
interface IVipSubscriptionShowcase : OrderShowcase<IVipSubscriptionProduct> {

    /**
     * Gives each product the tariff of its tariffId among [tariffs].
     */
    fun mapTariffs(tariffs: List<ITariff>)
}
