/*
 * Showcase whose JSON supplies order, service, tariff and place, while its single product is
 * attached afterwards through the mutable product field.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.maketop

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceShowcaseBase

import unnamed.IMakeTopProduct
import unnamed.IMakeTopShowcase
import com.google.gson.annotations.SerializedName

class MakeTopShowcase(
    @SerializedName("orderId")
    override val orderId: String,
    @SerializedName("serviceId")
    override val serviceId: String,
    @SerializedName("tariff")
    override val tariffId: Int,
    @SerializedName("place")
    override val place: Int,
) : ServiceShowcaseBase<IMakeTopProduct>(), IMakeTopShowcase {

    /**
     * Recomputed on each read: a null product gives an empty list and a set product a one-element
     * list, so product must be assigned before this is used.
     */
    override val availableProducts: List<IMakeTopProduct>
        get() = product?.let { listOf(it) } ?: emptyList()

    var product: IMakeTopProduct? = null

    override fun toString(): String = "MakeTopShowcase#$orderId: Product: '${product}'"

}
