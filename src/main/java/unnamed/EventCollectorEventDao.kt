/*
 * Suspending contract for loading a limited batch of stored events and deleting events by their
 * ids.
 */
package unnamed

import ru.lorrevio.client.feature.eventcollector.data.local.EventCollectorEventDBO

abstract class EventCollectorEventDao {
    abstract suspend fun loadEvents(limit: Int): List<EventCollectorEventDBO>

    abstract suspend fun deleteEvents(eventIds: List<String>)
}
