/*
 * Gson-mapped VIP present offer read from the id, days and tariff keys, the last filling tariffId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.vip

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.BaseProduct

import com.google.gson.annotations.SerializedName as JsonFieldName
import unnamed.VipProduct

class VipPresentProduct (
        @JsonFieldName("id")
        override val id: String?,

        @JsonFieldName("days")
        override val days: Int,

        @JsonFieldName("tariff")
        override val tariffId: Int): BaseProduct(), VipProduct {
    /**
     * Leaves out id; prints only days and tariffId.
     */
    override fun toString(): String {
        return "VipPresentProduct for days of $days with tariffId $tariffId"
    }
}
