/*
 * VIP subscription showcase that Gson builds from products, orderId and serviceId on top of
 * ServiceShowcaseBase; it always reports itself as renewable. Once tariffs are available,
 * mapTariffs links each product to its tariff object.
 */
package ru.lorrevio.client.core_module.products.showcase.vip

import com.google.gson.annotations.SerializedName

import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceShowcaseBase

class VipSubscriptionShowcase(@SerializedName("products")
                         override val availableProducts: List<VipSubscriptionProduct>,
                         @SerializedName("orderId")
                         override val orderId: String,
                         @SerializedName("serviceId")
                         override val serviceId: String) : ServiceShowcaseBase<IVipSubscriptionProduct>(), IVipSubscriptionShowcase {

    override val renewable: Boolean
        get() = true

    /**
     * For each VipSubscriptionProduct in products, stores the first tariff whose id equals its
     * tariffId, or null if none matches; entries of other types are skipped. For example, tariffId
     * 3 against tariffs with ids 1 and 3 gets the one with id 3. Calling it again overwrites
     * earlier links, even with null.
     */
    override fun mapTariffs(tariffs: List<ITariff>) {
        for (product in products) {
            (product as? VipSubscriptionProduct)?.tariff = tariffs.find { it.id == product.tariffId }
        }
    }

    override fun toString(): String {
        return "VipSubscriptionShowcase#$orderId"
    }

}
