package ru.lorrevio.client.model.api.graphql.account.event

/**
 * The account's counters: balance, VIP state, unread messages, and the event counts.
 */
interface IAccountCounters {
    val balance: Float
    val totalCounters: IAccountEventGroupsCounters
    val unreadCounters: IAccountEventGroupsCounters
    val unreadMessages: Int
    val isVip: Boolean
}
