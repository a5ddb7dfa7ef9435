package unnamed

import ru.ok.android.externcalls.sdk.id.ParticipantId

/**
 * Routes the call's participants to its video slots; the selected participant, when set, takes the
 * main slot.
 */
interface ParticipantRouting {
    var selectedParticipantId: ParticipantId?

    fun onParticipantsChanged(participants: List<CallParticipant>)

    fun release()
}
