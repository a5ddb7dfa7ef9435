/*
 * Gson-mapped coin top-up pack; as a data class, its equals, hashCode and toString are built from
 * id, coins and tariffId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.topup

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.BaseProduct

import unnamed.CoinsProduct
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CoinsPack (

        @JsonFieldName("id")
        override val id: String?,

        @JsonFieldName("coins")
        override val coins: Int,

        @JsonFieldName("tariff")
        override val tariffId: Int

): BaseProduct(), CoinsProduct
