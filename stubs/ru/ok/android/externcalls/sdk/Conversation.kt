// Stand-in for the calls SDK's conversation (an outside calls engine that isn't rebuilt): it keeps the
// state, participants and listeners that the app's call code reads, and connects to no server.
package ru.ok.android.externcalls.sdk

import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import ru.ok.android.externcalls.sdk.connection.MediaConnectionManager
import ru.ok.android.externcalls.sdk.events.ConversationEventsListener
import ru.ok.android.externcalls.sdk.events.destroy.ConversationDestroyedInfo
import ru.ok.android.externcalls.sdk.events.end.ConversationEndInfo
import ru.ok.android.webrtc.hangup.HangupParameters

class Conversation(
    val conversationId: String,
    val isCaller: Boolean,
    val me: ConversationParticipant,
    opponents: List<ConversationParticipant>,
) {
    /** In order: a state from Connected on means the call is ready. */
    enum class State { Created, Initialized, Connecting, Connected }

    class CameraManager(private val me: ConversationParticipant) {
        /** Which camera the local video comes from; the stand-in starts on the front one. */
        var isFrontCamera: Boolean = true
            private set

        fun isCameraEnabled(): Boolean = me.isVideoEnabled

        fun setCameraEnabled(enabled: Boolean) {
            me.isVideoEnabled = enabled
        }

        fun switchCamera() {
            isFrontCamera = !isFrontCamera
        }
    }

    class MicrophoneManager(private val me: ConversationParticipant) {
        fun isMicEnabled(): Boolean = me.isAudioEnabled

        fun setMicEnabled(enabled: Boolean) {
            me.isAudioEnabled = enabled
        }
    }

    private val listeners = CopyOnWriteArrayList<ConversationEventsListener>()
    private val participants = listOf(me) + opponents
    private val cameraManager = CameraManager(me)
    private val microphoneManager = MicrophoneManager(me)

    val mediaConnectionManager = MediaConnectionManager()

    var state: State = State.Created
        private set

    var isDestroyed: Boolean = false
        private set

    fun getParticipants(): List<ConversationParticipant> = participants

    fun getCameraManager(): CameraManager? = if (isDestroyed) null else cameraManager

    fun getMicrophoneManager(): MicrophoneManager? = if (isDestroyed) null else microphoneManager

    fun addEventsListener(listener: ConversationEventsListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeEventsListener(listener: ConversationEventsListener) {
        listeners.remove(listener)
    }

    fun init() {
        if (state == State.Created) state = State.Initialized
    }

    /** With no calls server behind it, the conversation waits in Connecting. */
    fun connect() {
        if (state == State.Initialized) state = State.Connecting
    }

    /** Data sent to the local participant is handed to this conversation's own listeners. */
    fun sendData(to: ConversationParticipant, data: JSONObject) {
        if (to.externalId == me.externalId) {
            listeners.forEach { it.onCustomData(data) }
        }
    }

    fun hangup(params: HangupParameters) {
        if (isDestroyed) return
        listeners.forEach { it.onCallEnded(ConversationEndInfo(params.reason)) }
        destroy("hangup")
    }

    fun release() {
        destroy("release")
    }

    private fun destroy(reason: String) {
        if (isDestroyed) return
        isDestroyed = true
        val info = ConversationDestroyedInfo(reason)
        listeners.forEach { it.onDestroyed(info) }
        listeners.clear()
    }
}
