// Stand-in for the VK API client's statistics event methods (the VK API server, not available to
// this build): each method makes a call that fails when run (see ApiMethodCall).
package unnamed

import com.vk.api.generated.statEvents.dto.StatEventsBaseResponseDto

class StatEventsService {
    fun statEventsFlush(events: List<StatEvent>) =
        ApiMethodCall<StatEventsBaseResponseDto>("statEvents.flush", mapOf("events" to events))

    fun statEventsDispatch(events: List<StatEvent>, mode: String?) =
        ApiMethodCall<StatEventsBaseResponseDto>("statEvents.dispatch", mapOf("events" to events, "mode" to mode))

    fun statEventsSend(events: List<StatEvent>) =
        ApiMethodCall<StatEventsBaseResponseDto>("statEvents.send", mapOf("events" to events))

    fun statEventsSave(events: List<StatEvent>) =
        ApiMethodCall<StatEventsBaseResponseDto>("statEvents.save", mapOf("events" to events))
}
