/*
 * Turns a call SDK participant into a CallParticipant, fetching the current conversation from the
 * provider on every call.
 */
package unnamed

import java.util.Objects
import ru.ok.android.externcalls.sdk.Conversation
import ru.ok.android.externcalls.sdk.ConversationParticipant
import ru.ok.android.externcalls.sdk.events.TypedParticipantEventListener

public class ParticipantMapper(
    private val conversationProvider: () -> Conversation?
): TypedParticipantEventListener.Mapper<CallParticipant> {

    override fun map(participant: ConversationParticipant): CallParticipant? {
        val conversation = conversationProvider.invoke()
        // Without a conversation the participant cannot be compared with the local user, so the
        // error is logged and null is returned.
        if(conversation == null) {
            logThrowable(IllegalStateException("There is no any conversation"))
            return null
        }
        // The second argument is true when this participant's externalId equals the conversation's
        // own. requireNonNull throws if the participant has none.
        return CallParticipant(
            Objects.requireNonNull(participant.externalId),
            conversation.me.externalId == participant.externalId,
            participant.isConnected,
            participant.isCallAccepted,
            participant.isAudioEnabled,
            participant.isVideoEnabled
        )
    }
}
