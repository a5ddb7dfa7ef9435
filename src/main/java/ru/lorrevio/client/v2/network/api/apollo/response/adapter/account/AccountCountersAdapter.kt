/*
 * Reads hit and messenger counters from an AccountCountersQuery result once, in init, and exposes
 * them through IAccountCounters getters. Unread and total event counts are each grouped into an
 * AccountEventGroupsCounters value. Balance, the VIP flag and the new message count are copied
 * into private fields.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.model.api.graphql.account.event.IAccountCounters
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventGroupsCounters

import unnamed.AccountCountersQuery

class AccountCountersAdapter(data: AccountCountersQuery.Data): IAccountCounters {

    private val _unread: IAccountEventGroupsCounters
    private val _total: IAccountEventGroupsCounters
    private val _balance: Double
    private val _vip: Boolean
    private val _messagesCount: Int

    data class AccountEventGroupsCounters(
            override val all: Int,
            override val visits: Int,
            override val likes: Int,
            override val favourites: Int) : IAccountEventGroupsCounters {

        override fun toString(): String {
            // Shows the stored total next to the sum of its parts: for example, all=10, visits=3,
            // likes=5 and favourites=2 prints 10=3+5+2 followed by [10 == 10].
            return "AccountQlCounters: $all=$visits+$likes+$favourites (ALL=VISITS+LIKE+FAVS) [$all == ${visits + likes + favourites}]"
        }
    }

    init {
        data.my.hitList.newHitsCounters.run {
            _unread = AccountEventGroupsCounters(all, visits, likes, favorites)
        }
        data.my.hitList.hitCounters.run {
            _total = AccountEventGroupsCounters(all, visits, likes, favorites)
        }
        data.my.run {
            _balance = balance
            _vip = vip
            _messagesCount = messenger.listsCounters.all.newMessagesCount
        }
    }

    override val balance: Float
        get() = _balance.toFloat()

    override val totalCounters: IAccountEventGroupsCounters
        get() = _total

    override val unreadCounters: IAccountEventGroupsCounters
        get() = _unread

    override val unreadMessages: Int
        get() = _messagesCount

    override val isVip: Boolean
        get() = _vip
}
