/*
 * Wraps a PresentVip as an IVipPresent. days and hidden are passed through on each read. The
 * presenter profile is built lazily, once, and is null when there is no presenter.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.gifts

import ru.lorrevio.client.model.api.graphql.gifts.IVipPresent
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresentProfile

import unnamed.MyGiftsQuery

class VipPresentAdapter(
    private val vipPresent: MyGiftsQuery.PresentVip
) : IVipPresent {
    override val days: Int
        get() = vipPresent.days

    override val hidden: Boolean
        get() = vipPresent.hidden

    override val profile: IVipPresentProfile? by lazy {
        vipPresent.presenter?.let { VipSenderProfileAdapter(it) }
    }

}
