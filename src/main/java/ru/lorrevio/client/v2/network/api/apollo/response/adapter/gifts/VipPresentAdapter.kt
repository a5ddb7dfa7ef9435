package ru.lorrevio.client.v2.network.api.apollo.response.adapter.gifts

import ru.lorrevio.client.model.api.graphql.gifts.IVipPresent
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresentProfile

import unnamed.VipPresentFragment

class VipPresentAdapter(
    private val vipPresent: VipPresentFragment
) : IVipPresent {
    override val days: Int
        get() = TODO()

    override val hidden: Boolean
        get() = TODO()

    /**
     * Lazy: built on first read and reused after that.
     */
    override val profile: IVipPresentProfile by lazy {
        TODO()
    }

}
