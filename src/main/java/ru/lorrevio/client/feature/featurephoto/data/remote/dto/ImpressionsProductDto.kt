/*
 * Impressions package offered for purchase. The JSON keys impressions, tariff and
 * isAvailableForX3Promo map onto the shared product names amount, tariffId and offeredAmount, and
 * id may be null.
 */
package ru.lorrevio.client.feature.featurephoto.data.remote.dto

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.BaseProduct
import unnamed.JsonFieldName
import unnamed.ShowcaseProduct

data class ImpressionsProductDto(
    @JsonFieldName("id")
    override val id: String?,

    /**
     * Количество покупаемых показов
     */
    @JsonFieldName("impressions")
    override val amount: Int,

    @JsonFieldName("tariff")
    override val tariffId: Int,

    @JsonFieldName("isAvailableForX3Promo")
    override val offeredAmount: Boolean
): BaseProduct(), ShowcaseProduct {
    /**
     * Overrides the data-class toString, so id and offeredAmount do not appear in the text.
     */
    override fun toString(): String = "PhotoImpressions for amount of $amount with tariff '$tariff'"
}
