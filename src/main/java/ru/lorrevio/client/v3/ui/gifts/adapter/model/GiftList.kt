package ru.lorrevio.client.v3.ui.gifts.adapter.model

import ru.lorrevio.client.model.api.graphql.gifts.IGift
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresent

/**
 * The user's received gifts as loaded so far: the gifts of all pages, the VIP present shown above
 * them, and whether another page can be loaded.
 */
class GiftList(
    val gifts: MutableList<IGift> = mutableListOf(),
    var vipPresent: IVipPresent? = null,
    var canLoadMore: Boolean = false
)
