/*
 * Wraps the hit-list part of a HitListNewQuery result as IAccountEvents. Every property is read
 * once in the constructor from my.hitList, so the adapter is a fixed snapshot of that response.
 * Hit nodes become AccountEventQlAdapter items, newHitsCounters and hitCounters become the unread
 * and total counters, and pageInfo supplies the paging cursor and flag.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.event

import ru.lorrevio.client.model.api.graphql.account.IAccountEncountersVotingLimitQlAdapter
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvent
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventGroupsCounters
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvents

import unnamed.HitListNewQuery

class AccountEventsQlAdapter(my: HitListNewQuery.My) : IAccountEvents {

    override val events: List<IAccountEvent> = my.hitList.hits.nodes.
        map { AccountEventQlAdapter(it) }

    override val unreadCounters: IAccountEventGroupsCounters = AccountEventGroupsCounters(
        my.hitList.newHitsCounters
    )

    override val totalCounters: IAccountEventGroupsCounters = AccountEventGroupsCounters(
        my.hitList.hitCounters
    )

    override val metadata: IAccountEncountersVotingLimitQlAdapter = AccountEncountersVotingLimitQlAdapter(my)

    /**
     * endCursor may be null and is passed through unchanged, independent of hasNextPage.
     */
    override val lastCursor: String? = my.hitList.hits.pageInfo.endCursor

    override val hasNextPage: Boolean = my.hitList.hits.pageInfo.hasNextPage
}
