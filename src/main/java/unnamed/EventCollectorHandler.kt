package unnamed

import ru.lorrevio.client.feature.eventcollector.data.repository.EventCollectorRepository

/**
 * One handler per repository; handleEvent returns without touching the repository.
 */
class EventCollectorHandler(private val repository: EventCollectorRepository) {
    fun handleEvent(event: CollectorEvent) {
        // Events are accepted but not processed here.
    }
}
