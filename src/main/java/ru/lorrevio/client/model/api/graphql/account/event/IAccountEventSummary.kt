package ru.lorrevio.client.model.api.graphql.account.event

/**
 * The account's event counters: the unread events and all events, each by group.
 */
interface IAccountEventSummary {
    val unread: IAccountEventGroupsCounters
    val total: IAccountEventGroupsCounters
}
