/*
 * Describes a make-top showcase received from the server: order ID, service ID, tariff and place,
 * each read from its JSON key. It holds at most one product. That product is not part of the JSON;
 * it is set afterwards through the mutable product field. availableProducts and toString both read
 * that product.
 */
package ru.lorrevio.client.feature.maketop.data.remote.dto

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceShowcaseBase
import unnamed.JsonFieldName
import unnamed.MarkerTemplate
import unnamed.ProductShowcaseTariffItem

class MakeTopShowcaseDto(
    @JsonFieldName("orderId")
    override val orderId: String,

    @JsonFieldName("serviceId")
    override val serviceId: String,

    @JsonFieldName("tariff")
    override val tariffId: Int,

    @JsonFieldName("place")
    override val place: Int
) : ServiceShowcaseBase<MarkerTemplate>(), ProductShowcaseTariffItem {

    var product: MarkerTemplate? = null

    /**
     * Yields a one-item list when product is set and an empty list while it is null, so a showcase
     * without a product offers nothing to buy.
     */
    override val availableProducts: List<MarkerTemplate>
        get() = product?.let { listOf(it) } ?: emptyList()

    override fun toString(): String = buildString {
        append("MakeTopShowcase#").append(orderId).append(": ")
        append("Product: '").append(product).append("'")
    }
}
