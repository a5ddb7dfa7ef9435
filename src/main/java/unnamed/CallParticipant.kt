package unnamed

import ru.ok.android.externcalls.sdk.id.ParticipantId

/**
 * A data class, so equality compares all six fields, including participantId.
 */
data class CallParticipant(
    val participantId: ParticipantId,
    val isMe: Boolean,
    val isConnected: Boolean,
    val isAccepted: Boolean,
    val isAudioEnabled: Boolean,
    val isVideoEnabled: Boolean,
)
