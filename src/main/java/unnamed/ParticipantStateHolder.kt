/*
 * Keeps a list of call participants in sync with a conversation. Every participant or media event
 * it receives triggers a full reload. The reload fetches the conversation from the supplied
 * function, maps each of its participants, and replaces the state exposed through participants
 * with the result. The event payloads themselves are ignored, so each update reflects the whole
 * conversation at that moment.
 */
package unnamed

import ru.ok.android.externcalls.sdk.Conversation
import ru.ok.android.externcalls.sdk.ConversationParticipant
import ru.ok.android.externcalls.sdk.connection.MediaConnectionListener
import ru.ok.android.externcalls.sdk.events.TypedParticipantEventListener

class ParticipantStateHolder(private val conversation: () -> Conversation?) : TypedParticipantEventListener<CallParticipant>, MediaConnectionListener {
    override val mapper: ParticipantMapper = ParticipantMapper(conversation)
    /**
     * Starts empty and is written only by reloadParticipants. It is read through participants,
     * which is the same object.
     */
    private val participantsState: CompareAndSetState<List<CallParticipant>> =
        compareAndSetStateOf(ListUtils.emptyList())
    val participants: MutableIntStateFlow<List<CallParticipant>> =
        participantsState

    fun reloadParticipants() {
        // If no conversation is available, the reload is skipped and the previous list stays.
        val participants =
            (this.conversation.invoke() ?: return).getParticipants()
        val mapped =
            ArrayList<CallParticipant>(participants.size)

        for (participant in participants) {
            // Participants that the mapper returns null for are left out of the list.
            mapper.map(participant)?.let { mapped.add(it) }
        }

        this.participantsState.value = mapped.toList()
    }

    override fun onCallParticipantsNetworkChanged(callParticipants: Collection<CallParticipant>) {
        this.reloadParticipants()
    }

    override fun onLocalMediaChanged() {
        this.reloadParticipants()
    }

    override fun onMediaConnected(connectedInfo: MediaConnectionListener.ConnectedInfo) {
        this.reloadParticipants()
    }

    override fun onMediaDisconnected(disconnectedInfo: MediaConnectionListener.DisconnectedInfo) {
        this.reloadParticipants()
    }

    override fun onOpponentMediaChanged() {
        this.reloadParticipants()
    }

    override fun onParticipantsWereAdded(participants: Collection<ConversationParticipant>) {
        this.reloadParticipants()
    }

    override fun onParticipantsWereChanged(participants: Collection<ConversationParticipant>) {
        this.reloadParticipants()
    }

    override fun onParticipantsWereRemoved(participants: Collection<ConversationParticipant>) {
        this.reloadParticipants()
    }

    override fun onParticipantsWereUpdated(participants: Collection<ConversationParticipant>) {
        this.reloadParticipants()
    }
}
