/*
 * Adapts one MyGiftsQuery.Data page into an IGiftList. Paging values and the total are read again
 * on each access. The gift adapters and the VIP present are built lazily, once each.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.gifts

import ru.lorrevio.client.model.api.graphql.gifts.IGift
import ru.lorrevio.client.model.api.graphql.gifts.IGiftList
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresent

import unnamed.MyGiftsQuery

/**
 * Обоертка для [MyGiftsQuery.Data]
 */
class GiftsAdapter(
    private val data: MyGiftsQuery.Data
) : IGiftList {
    /**
     * These paths are read at construction, so missing nested data shows up when the adapter is
     * created.
     */
    private val pageInfo: MyGiftsQuery.PageInfo = data.my.gifts.gifts.pageInfo
    private val vipPresent: MyGiftsQuery.VipInfo = data.my.vipInfo
    private val giftsList: MyGiftsQuery.Gifts1 = data.my.gifts.gifts

    /**
     * Every gift shares the same UI giftFormatsFragment when its image URL is resolved.
     */
    override val gifts: List<IGift> by lazy {
        giftsList.nodes.map { GiftAdapter(it.giftFragment, data.ui.giftFormatsFragment) }
    }

    /**
     * This is null when the query returned no presentVip.
     */
    override val present: IVipPresent? by lazy {
        vipPresent.presentVip?.let { VipPresentAdapter(it) }
    }

    override val hasNextPage: Boolean
        get() = pageInfo.hasNextPage

    override val lastCursor: String?
        get() = pageInfo.endCursor

    /**
     * This is the server's giftsCount for all gifts, not the size of the nodes on this page.
     */
    override val total: Int
        get() = data.my.gifts.giftsCount

}
