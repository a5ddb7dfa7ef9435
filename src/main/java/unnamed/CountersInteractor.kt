package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventGroupsCounters

/**
 * Keeps the app-wide counters: unread chat messages and the unread account events (visits, likes,
 * favourites). Push, comet and the counters command write here; logout clears it.
 */
@Singleton
class CountersInteractor @Inject constructor() {

    private val unreadMessagesState = MutableStateFlow(0)
    private val eventsState = MutableStateFlow(0)

    val unreadMessages: StateFlow<Int> = unreadMessagesState
    val unreadEvents: StateFlow<Int> = eventsState

    /** Splits the event counters by group and reports their sum back through updateEventsCounter. */
    val eventsCountPresenter = EventsCountPresenter(this)

    fun updateUnreadMessages(count: Int) {
        unreadMessagesState.value = count
    }

    fun updateEventsCounter(count: Int) {
        eventsState.value = count
    }

    fun updateEventCounters(unread: IAccountEventGroupsCounters, total: IAccountEventGroupsCounters) {
        eventsCountPresenter.onSummaryUpdate(unread, total)
    }

    fun clear() {
        unreadMessagesState.value = 0
        eventsState.value = 0
    }
}
