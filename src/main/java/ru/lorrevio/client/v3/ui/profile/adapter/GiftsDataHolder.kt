/*
 * Maps list positions to gifts, where an optional VIP item takes position 0 and shifts every gift
 * down by one. The mutate methods build a new holder and leave this one's fields as they are.
 */
package ru.lorrevio.client.v3.ui.profile.adapter

import ru.lorrevio.client.model.Gift
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresent

class GiftsDataHolder(
    val gifts: List<Gift>,
    val vipPresent: IVipPresent?
) {
    constructor() : this(emptyList(), null)

    val itemsCount: Int
        get() = gifts.size + (if (vipPresent != null) 1 else 0)

    fun isVipPosition(position: Int) = position == 0 && vipPresent != null

    /**
     * Precondition: the position is not the VIP position. With a VIP item, position 3 reads
     * gifts[2], and position 0 would read index -1 and throw.
     */
    fun getGiftByPosition(position: Int) = gifts[if (vipPresent != null) position.dec() else position]

    fun getViewTypeByListPosition(position: Int) = if (isVipPosition(position)) VIEW_TYPE_VIP else VIEW_TYPE_GIFT

    fun mutateGifts(gifts: List<Gift>) = GiftsDataHolder(gifts, this.vipPresent)

    fun mutateVipPresent(vipPresent: IVipPresent?) = GiftsDataHolder(this.gifts, vipPresent)
}
