/*
 * Turns conversation and media-connection callbacks into CallEvent values on a shared flow. Every
 * callback logs its name, but only some also emit an event. Those are call accepted, destroyed,
 * media connected and disconnected, and recognised custom data. The holder also pushes in the
 * prepared and error events. Each emission is launched as its own coroutine on the app's default
 * scope, so the calling method returns without waiting.
 */
package ru.lorrevio.client.call.event

import org.json.JSONObject
import ru.ok.android.externcalls.sdk.connection.MediaConnectionListener
import ru.ok.android.externcalls.sdk.events.ConversationEventsListener
import ru.ok.android.externcalls.sdk.events.destroy.ConversationDestroyedInfo
import ru.ok.android.externcalls.sdk.events.end.ConversationEndInfo
import ru.ok.android.externcalls.sdk.id.ParticipantId
import unnamed.AppScopes
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.logVerbose
import kotlinx.coroutines.flow.Flow

class ConversationEventsObserver(
    private val scopes: AppScopes,
    private val customEventDispatcher: CustomEventDispatcher
) : ConversationEventsListener,
    MediaConnectionListener {
    /**
     * Created with no replay and no buffer. emit therefore suspends until every current collector
     * takes the event, and an event emitted while nothing collects is lost.
     */
    private val eventsChannel: MutableSharedFlow<CallEvent> = MutableSharedFlow()

    val events: Flow<CallEvent> = eventsChannel

    fun reportError() {
        dumpEvent("onError")
        sendConversationEvent(CallEvent.ErrorEvent)
    }

    fun onPrepared(isCaller: Boolean) {
        dumpEvent(::onPrepared.name, " isCaller:$isCaller")
        sendConversationEvent(CallEvent.PreparedEvent(isCaller))
    }

    //region Listener
    override fun onCallAccepted() {
        dumpEvent(::onCallAccepted.name)
        sendConversationEvent(CallEvent.CallAcceptedEvent)
    }

    /**
     * Only logged: no event is emitted for the end itself.
     */
    override fun onCallEnded(info: ConversationEndInfo) {
        dumpEvent(::onCallEnded.name, ", reason: ${info.reason}")
    }

    override fun onCallStartResolutionFailed(externalIds: List<ParticipantId>) {
        dumpEvent(::onCallStartResolutionFailed.name)
    }

    override fun onCameraBusy() {
        dumpEvent(::onCameraBusy.name)
    }

    override fun onCameraChanged() {
        dumpEvent(::onCameraChanged.name)
    }

    /**
     * A null payload is ignored. A payload the dispatcher does not recognise is logged but not
     * emitted.
     */
    override fun onCustomData(data: JSONObject?) {
        data?.let {
            dumpEvent(::onCustomData.name, ": $data")
            customEventDispatcher.parseCustomEvent(it)?.apply {
                sendConversationEvent(this)
            }
        }
    }

    override fun onDestroyed(reason: ConversationDestroyedInfo) {
        dumpEvent(::onDestroyed.name, " reason: $reason")
        sendConversationEvent(CallEvent.DestroyedEvent)
    }

    override fun onMediaConnected(info: MediaConnectionListener.ConnectedInfo) {
        dumpEvent(::onMediaConnected.name)
        sendConversationEvent(CallEvent.ConnectedEvent)
    }

    override fun onMediaDisconnected(info: MediaConnectionListener.DisconnectedInfo) {
        dumpEvent(::onMediaDisconnected.name)
        sendConversationEvent(CallEvent.DisconnectedEvent)
    }

    override fun onMicChanged(mute: Boolean) {
        dumpEvent(::onMicChanged.name)
    }

    override fun onMicrophoneForciblyMuted() {
        dumpEvent(::onMicrophoneForciblyMuted.name)
    }

    override fun onOpponentRegistered() {
        dumpEvent(::onOpponentRegistered.name)
    }

    private fun dumpEvent(methodName: String, extra: String = "") {
        logVerbose(message = "$methodName$extra")
    }

    /**
     * Launching keeps the suspending emit away from the caller. Each event runs in its own
     * coroutine, so the order in which events reach the flow depends on the dispatcher behind
     * defaultScope.
     */
    private fun sendConversationEvent(event: CallEvent) {
        scopes.defaultScope().launch {
            eventsChannel.emit(event)
        }
    }
    // endregion
}
