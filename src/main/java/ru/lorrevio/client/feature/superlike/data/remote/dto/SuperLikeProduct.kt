/*
 * Pairs a product id and tariff id as a BaseProduct that is also an ExtendedSource, so a showcase
 * can list it.
 */
package ru.lorrevio.client.feature.superlike.data.remote.dto

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.BaseProduct

import unnamed.ExtendedSource

public class SuperLikeProduct(
    public override val id: String,
    public override val tariffId: Int,
) : BaseProduct(), ExtendedSource {

    override fun toString() = "SuperLikeProduct id= $id, tariff= $tariff"
}
