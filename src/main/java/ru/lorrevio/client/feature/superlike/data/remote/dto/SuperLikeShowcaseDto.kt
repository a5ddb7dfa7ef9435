/*
 * Holds a showcase read from the orderId, serviceId and tariffs keys, and exposes at most one
 * product, which is assigned after construction.
 */
package ru.lorrevio.client.feature.superlike.data.remote.dto

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceShowcaseBase

import unnamed.JsonFieldName
import unnamed.ExtendedSource
import unnamed.ShowCase

public class SuperLikeShowcaseDto(
    @field:JsonFieldName("orderId")
    override val orderId: String,
    @field:JsonFieldName("serviceId")
    override val serviceId: String,
    @field:JsonFieldName("tariffs")
    private val tariffIds: List<Int>,
) : ServiceShowcaseBase<ExtendedSource>(), ShowCase {

    /**
     * Not filled from JSON; while it stays null, the showcase offers no products.
     */
    var product: ExtendedSource? = null

    /**
     * Builds a new list on each read: one element when product is set, otherwise empty.
     */
    override val availableProducts: List<ExtendedSource>
        get() = product?.let { listOf(it) } ?: listOf()

    override fun toString() = "Super likeShowcase#$orderId: Product: '$product'"
}
