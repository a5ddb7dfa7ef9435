/*
 * Plain product holding only an id and tariffId; as a data class it compares and hashes by those
 * two values.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.maketop

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.BaseProduct

import unnamed.IMakeTopProduct

data class MakeTopProduct(
        override val id: String?,
        override val tariffId: Int,
) : BaseProduct(), IMakeTopProduct {

    override fun toString(): String = "MakeTopProduct id= $id, tariff= $tariff"
}
