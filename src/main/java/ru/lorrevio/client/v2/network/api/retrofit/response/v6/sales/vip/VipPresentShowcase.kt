/*
 * VIP present showcase parsed by Gson: the products key fills availableProducts directly with
 * VipPresentProduct items, seen by ServiceShowcaseBase as VipProduct, next to orderId and
 * serviceId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.vip

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceShowcaseBase

import com.google.gson.annotations.SerializedName as JsonFieldName
import unnamed.ShowcaseProductsCallbacks
import unnamed.VipProduct

class VipPresentShowcase(
        @JsonFieldName("orderId")
        override val orderId: String,

        @JsonFieldName("serviceId")
        override val serviceId: String,

        @JsonFieldName("products")
        override val availableProducts: List<VipPresentProduct>

): ServiceShowcaseBase<VipProduct>(), ShowcaseProductsCallbacks {

    /**
     * Each product appears through its own toString, comma-separated by joinToString.
     */
    override fun toString(): String {
        return "VipPresentShowcase#$orderId" +
                ". Products: '${availableProducts.joinToString()}'"
    }
}
