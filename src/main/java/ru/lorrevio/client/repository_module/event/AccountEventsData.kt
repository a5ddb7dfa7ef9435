package ru.lorrevio.client.repository_module.event

import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventGroupsCounters
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventSummary
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvents

/**
 * The event counters of a loaded events page, as the repository publishes them (summaries).
 */
class AccountEventsData(events: IAccountEvents) : IAccountEventSummary {
    override val unread: IAccountEventGroupsCounters = events.unreadCounters
    override val total: IAccountEventGroupsCounters = events.totalCounters
}
