package ru.lorrevio.client.v2.network.api.apollo.response.adapter.gifts

import ru.lorrevio.client.model.api.graphql.gifts.IGift
import ru.lorrevio.client.model.api.graphql.gifts.IGiftList
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresent

import unnamed.DefaultLimits
import unnamed.GiftsFragment
import unnamed.GiftsPageInfo
import unnamed.VipPresentFragment

/**
 * Обоертка для [GiftsFragment]
 */
class GiftsAdapter(
    private val data: GiftsFragment
) : IGiftList {
    /**
     * pageInfo, vipPresent and giftsList are read from data when the adapter is built. They are
     * declared non-null, so each must be present in the fragment.
     */
    private val pageInfo: GiftsPageInfo = data.pageInfo
    private val vipPresent: VipPresentFragment = data.vipPresent
    private val giftsList: DefaultLimits = data.giftsList

    override val gifts: List<IGift> by lazy {
        TODO()
    }

    override val present: IVipPresent? by lazy {
        TODO()
    }

    override val hasNextPage: Boolean
        get() = TODO()

    override val lastCursor: String?
        get() = TODO()

    override val total: Int
        get() = TODO()

}
