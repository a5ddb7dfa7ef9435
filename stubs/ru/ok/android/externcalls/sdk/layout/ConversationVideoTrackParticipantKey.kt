// Stand-in for the calls SDK's video track key (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.externcalls.sdk.layout

import ru.ok.android.externcalls.sdk.id.ParticipantId
import ru.ok.android.webrtc.videotracks.VideoTrackType

data class ConversationVideoTrackParticipantKey(val participantId: ParticipantId, val type: VideoTrackType) {
    class Builder {
        private var participantId: ParticipantId? = null
        private var type = VideoTrackType.VIDEO

        fun setParticipantId(participantId: ParticipantId) = apply { this.participantId = participantId }
        fun setType(type: VideoTrackType) = apply { this.type = type }
        fun build() = ConversationVideoTrackParticipantKey(requireNotNull(participantId), type)
    }
}
