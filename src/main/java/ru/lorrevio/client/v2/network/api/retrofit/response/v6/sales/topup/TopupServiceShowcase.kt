/*
 * Top-up showcase parsed by Gson, where the products key fills availableProducts directly with
 * CoinsPack items, seen by ServiceShowcaseBase as CoinsProduct.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.topup

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceShowcaseBase

import unnamed.CoinsProduct
import com.google.gson.annotations.SerializedName as JsonFieldName
import unnamed.TopupShowcase

class TopupServiceShowcase(

        @JsonFieldName("products")
        override val availableProducts: List<CoinsPack>,

        @JsonFieldName("orderId")
        override val orderId: String,

        @JsonFieldName("serviceId")
        override val serviceId: String


): ServiceShowcaseBase<CoinsProduct>(), TopupShowcase {
    /**
     * Prints only the order id, not the products.
     */
    override fun toString(): String {
        return "TopupServiceShowcase#$orderId"
    }
}
