// Stand-in for the calls SDK's conversation listener (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.externcalls.sdk.events

import org.json.JSONObject
import ru.ok.android.externcalls.sdk.events.destroy.ConversationDestroyedInfo
import ru.ok.android.externcalls.sdk.events.end.ConversationEndInfo
import ru.ok.android.externcalls.sdk.id.ParticipantId

interface ConversationEventsListener {
    fun onCallAccepted() {}
    fun onCallEnded(info: ConversationEndInfo) {}
    fun onCallStartResolutionFailed(externalIds: List<ParticipantId>) {}
    fun onCameraBusy() {}
    fun onCameraChanged() {}
    fun onCustomData(data: JSONObject?) {}
    fun onDestroyed(reason: ConversationDestroyedInfo) {}
    fun onMicChanged(mute: Boolean) {}
    fun onMicrophoneForciblyMuted() {}
    fun onOpponentRegistered() {}
}
