/*
 * Impression pack deserialized by Gson: amount is read from JSON "impressions" and offeredAmount
 * from "isAvailableForX3Promo". Because this is a data class, equality and hashing use all four
 * constructor properties.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import unnamed.IAmountProduct
import com.google.gson.annotations.SerializedName

data class ImpressionsProduct(
    @SerializedName("id")
    override val id: String?,
    @SerializedName("impressions")
    override val amount: Int,
    /** Id of tariff to obtain that product **/
    @SerializedName("tariff")
    override val tariffId: Int,
    @SerializedName("isAvailableForX3Promo")
    override val offeredAmount: Boolean
): BaseProduct(), IAmountProduct {

    override fun toString(): String =
        "PhotoImpressions for amount of $amount with tariff '${tariff}'"

}
