/*
 * VIP subscription product that Gson builds from the JSON fields id, days and tariff, which hold a
 * nullable id, a day count and a tariff id.
 */
package ru.lorrevio.client.core_module.products.showcase.vip

import com.google.gson.annotations.SerializedName

import ru.lorrevio.client.core_module.products.showcase.ITariff

class VipSubscriptionProduct(@SerializedName("id")
                             override val id: String?,
                             @SerializedName("days")
                             override val days: Int,
                             @SerializedName("tariff")
                             override val tariffId: Int) : IVipSubscriptionProduct {

    /**
     * Because the field is transient, Gson skips it, so it stays null after parsing until
     * VipSubscriptionShowcase.mapTariffs sets it from tariffId.
     */
    @Transient
    override var tariff: ITariff? = null

}
