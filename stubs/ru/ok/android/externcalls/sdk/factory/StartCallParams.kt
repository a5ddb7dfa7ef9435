// Stand-in for the calls SDK's outgoing call parameters (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.externcalls.sdk.factory

import ru.ok.android.externcalls.sdk.Conversation
import ru.ok.android.externcalls.sdk.id.ParticipantId

class StartCallParams private constructor(
    val payload: String?,
    val opponentId: ParticipantId?,
    val myId: ParticipantId?,
    val onPrepared: (Conversation) -> Unit,
    val onError: (Throwable) -> Unit,
    val startWithVideo: Boolean,
) {
    class Builder {
        private var payload: String? = null
        private var opponentId: ParticipantId? = null
        private var myId: ParticipantId? = null
        private var onPrepared: (Conversation) -> Unit = {}
        private var onError: (Throwable) -> Unit = {}
        private var startWithVideo = false

        fun setPayload(payload: String) = apply { this.payload = payload }
        fun setOpponentId(opponentId: ParticipantId) = apply { this.opponentId = opponentId }
        fun setMyId(myId: ParticipantId) = apply { this.myId = myId }
        fun setOnPrepared(onPrepared: (Conversation) -> Unit) = apply { this.onPrepared = onPrepared }
        fun setOnError(onError: (Throwable) -> Unit) = apply { this.onError = onError }
        fun setStartWithVideo(startWithVideo: Boolean) = apply { this.startWithVideo = startWithVideo }

        fun build() = StartCallParams(payload, opponentId, myId, onPrepared, onError, startWithVideo)
    }
}
