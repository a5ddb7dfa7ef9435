package ru.lorrevio.client.model.api.graphql.account.event

import ru.lorrevio.client.model.api.graphql.account.IAccountEncountersVotingLimitQlAdapter

/**
 * One page of the account's events, with the counters and the cursor of the next page.
 */
interface IAccountEvents {
    val events: List<IAccountEvent>
    val unreadCounters: IAccountEventGroupsCounters
    val totalCounters: IAccountEventGroupsCounters
    val metadata: IAccountEncountersVotingLimitQlAdapter
    val lastCursor: String?
    val hasNextPage: Boolean
}
