package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import unnamed.IAmountProduct
import com.google.gson.annotations.SerializedName as t0a

/**
 * offeredAmount is read as is from isAvailableForX3Promo and not worked out here.
 */
data class ImpressionsProduct(
    @t0a("id")
    override val id: String?,
    @t0a("impressions")
    override val amount: Int,
    /** Id of tariff to obtain that product **/
    @t0a("tariff")
    override val tariffId: Int,
    @t0a("isAvailableForX3Promo")
    override val offeredAmount: Boolean
): BaseProduct(), IAmountProduct {

    override fun toString(): String =
        "PhotoImpressions for amount of $amount with tariff '${tariff}'"

}
