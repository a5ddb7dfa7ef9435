/*
 * Holds the four event-group counters, built from either the total or the new-hits counters of a
 * HitListNewQuery. Each secondary constructor copies the server's favorites field into favourites.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.event

import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventGroupsCounters
import unnamed.HitListNewQuery

class AccountEventGroupsCounters(
        override val all: Int,
        override val visits: Int,
        override val likes: Int,
        override val favourites: Int
): IAccountEventGroupsCounters {

    constructor(data: HitListNewQuery.HitCounters) : this(
        data.all,
        data.visits,
        data.likes,
        data.favorites,
    )

    constructor(data: HitListNewQuery.NewHitsCounters) : this(
        data.all,
        data.visits,
        data.likes,
        data.favorites,
    )

    /**
     * Prints the stated total beside the sum of its parts, so 10, 4, 3 and 2 show as [10 == 9];
     * nothing enforces the equality.
     */
    override fun toString(): String {
        return "AccountQlCounters: $all=$visits+$likes+$favourites (ALL=VISITS+LIKE+FAVS) [$all == ${visits+likes+favourites}]"
    }
}
