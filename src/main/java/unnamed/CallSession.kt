/*
 * Read-only view of a call: connection and teardown flags, a participant list as a StateFlow, a
 * stream of call events and a nullable SDK conversation.
 */
package unnamed

import ru.lorrevio.client.call.event.CallEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.ok.android.externcalls.sdk.Conversation

interface CallSession {
    val isConnected: Boolean

    val isDestroyed: Boolean

    val participantsState: StateFlow<List<CallParticipant>>

    val eventsFlow: Flow<CallEvent>

    val conversation: Conversation?
}
