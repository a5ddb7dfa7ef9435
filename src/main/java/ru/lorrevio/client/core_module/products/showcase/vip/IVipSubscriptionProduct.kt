package ru.lorrevio.client.core_module.products.showcase.vip

import ru.lorrevio.client.core_module.products.showcase.ITariff
import unnamed.TariffOwner

/**
 * A product of the VIP subscription showcase: a subscription for [days] days on its tariff.
 */
interface IVipSubscriptionProduct : TariffOwner {

    val days: Int

    /**
     * Set by the showcase from its tariffs ([IVipSubscriptionShowcase.mapTariffs]).
     */
    override var tariff: ITariff?
}
