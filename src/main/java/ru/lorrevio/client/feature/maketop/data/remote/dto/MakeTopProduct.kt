/*
 * Defines the make-top product: a BaseProduct identified by a nullable id and a tariff ID, which
 * can also be used as a MarkerTemplate, with a compact readable toString.
 */
package ru.lorrevio.client.feature.maketop.data.remote.dto

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.BaseProduct
import unnamed.MarkerTemplate

internal data class MakeTopProduct(
    override val id: String?,
    override val tariffId: Int
) : BaseProduct(), MarkerTemplate {

    override fun toString(): String = buildString {
        append("MakeTopProduct id= ").append(id)
        append(", tariff= ").append(tariff)
    }
}
