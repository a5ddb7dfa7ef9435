/*
 * Product base: subclasses supply id and tariffId; the mutable tariff starts null and is marked
 * transient, so serializers skip it.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import ru.lorrevio.client.core_module.products.showcase.ITariff

import unnamed.TariffOwner

abstract class BaseProduct : TariffOwner {
    abstract override val id: String?
    abstract override val tariffId: Int
    @Transient override var tariff: ITariff? = null
}
