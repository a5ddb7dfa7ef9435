/*
 * Turns call SDK listener callbacks into CallEvent values for LiveData observers. Only accepted,
 * connected, disconnected, destroyed, media changes and some custom-data actions post an event;
 * the other callbacks just log. Each post uses the value setter, so callbacks must arrive on the
 * main thread or LiveData throws. Observers that are inactive see only the latest event, and
 * earlier ones are lost.
 */
package ru.lorrevio.client.call.event

import androidx.lifecycle.MutableLiveData

import org.json.JSONObject

import ru.ok.android.externcalls.sdk.id.ParticipantId
import ru.ok.android.webrtc.HangupReason

import unnamed.CallListener
import unnamed.Participant
import unnamed.SignalingChatMessage
import unnamed.Logger

/**
 * Класс для слежения за событиями звонка.
 */
class CallEventLiveData : MutableLiveData<CallEvent>(), CallListener {

    override fun onCallAccepted() {
        Logger.debug(this, "onCallAccepted")
        value = CallEvent.ACCEPTED
    }

    /**
     * The hangup reason is logged neither here nor in an event, so observers get no end-of-call
     * event from this callback.
     */
    override fun onCallEnded(reason: HangupReason?) {
        Logger.debug(this, "onCallEnded")
    }

    override fun onCallStartResolutionFailed(externalIds: List<ParticipantId>?) {
        Logger.debug(this, "onCallStartResolutionFailed")
    }

    override fun onCallUnexpectedlyEnded() {
        Logger.debug(this, "onCallUnexpectedlyEnded")
    }

    override fun onCameraBusy() {
        Logger.debug(this, "onCameraBusy")
    }

    override fun onCameraChanged() {
        Logger.debug(this, "onCameraChanged")
    }

    override fun onChatMessage(from: Participant, message: SignalingChatMessage) {
        Logger.debug(this, "onChatMessage")
    }

    override fun onConnected() {
        Logger.debug(this, "onConnected")
        value = CallEvent.CONNECTED
    }

    /**
     * Speaker, mute and render changes arrive as custom JSON rather than through dedicated
     * callbacks.
     */
    override fun onCustomData(data: JSONObject?) {
        Logger.debug(this, "onCustomData: ${data?.toString()}")
        // Null payloads and payloads without LOCAL_ACTION are ignored.
        if (data == null) return
        if (data.has("LOCAL_ACTION")) {
            // get returns an Object that is compared with the strings by equality, so unknown
            // values or non-string values post nothing.
            when (data.get("LOCAL_ACTION")) {
                "SPEAKER_ON" -> value = CallEvent.SPEAKER_ON
                "SPEAKER_OFF" -> value = CallEvent.SPEAKER_OFF
                "MUTE_ON" -> value = CallEvent.MUTE_ON
                "MUTE_OFF" -> value = CallEvent.MUTE_OFF
                "VIDEO_RENDERS_CHANGED" -> value = CallEvent.RENDERS_CHANGED
            }
        }
    }

    override fun onDestroyed() {
        Logger.debug(this, "onDestroyed")
        value = CallEvent.DESTROYED
    }

    override fun onDisconnected() {
        Logger.debug(this, "onDisconnected")
        value = CallEvent.DISCONNECTED
    }

    override fun onLocalMediaChanged() {
        Logger.debug(this, "onLocalMediaChanged")
        value = CallEvent.LOCAL_MEDIA_CHANGED
    }

    /**
     * The mute flag is not forwarded, and observers learn mute state only from the MUTE_ON or
     * MUTE_OFF custom data.
     */
    override fun onMicChanged(mute: Boolean) {
        Logger.debug(this, "onMicChanged")
    }

    override fun onMicrophoneForciblyMuted() {
        Logger.debug(this, "onMicrophoneForciblyMuted")
    }

    override fun onOpponentMediaChanged() {
        Logger.debug(this, "onOpponentMediaChanged")
        value = CallEvent.OPPONENT_MEDIA_CHANGED
    }

    override fun onOpponentRegistered() {
        Logger.debug(this, "onOpponentRegistered")
    }
}
