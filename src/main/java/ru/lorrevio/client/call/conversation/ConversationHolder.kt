/*
 * Keeps the single current Conversation and exposes its state and events as a CallSession.
 * attachConversation stores it and registers this holder, the events observer and the participant
 * tracker as listeners, then emits the prepared event. releaseConversation removes exactly those
 * registrations and releases the conversation. The holder also listens for destruction itself, so
 * a destroyed conversation is released without any outside call.
 */
package ru.lorrevio.client.call.conversation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.StateFlow
import ru.lorrevio.client.call.event.ConversationEventsObserver
import ru.ok.android.externcalls.sdk.Conversation
import ru.ok.android.externcalls.sdk.events.ConversationEventsListener
import ru.ok.android.externcalls.sdk.events.destroy.ConversationDestroyedInfo
import unnamed.CallParticipant
import unnamed.CallSession
import unnamed.ParticipantStateHolder
import unnamed.isReady
import unnamed.logVerboseGroup

class ConversationHolder(
    private val eventsObserver: ConversationEventsObserver
) : ConversationEventsListener, CallSession {

    /**
     * Null before attach and after release. Every state getter reads through it, so at those times
     * they report their empty defaults.
     */
    private val conversationRef = AtomicReference<Conversation>()
    /**
     * Takes a reference to the conversation property rather than its value, so it reads whichever
     * conversation is current when it asks.
     */
    private val participantsTracker = ParticipantStateHolder(::conversation)

    override val eventsFlow = eventsObserver.events
    /**
     * False when no conversation is attached. isDestroyed below follows the same rule.
     */
    override val isConnected: Boolean get() = conversation?.isReady() ?: false
    override val participantsState: StateFlow<List<CallParticipant>> =
        participantsTracker.participants
    override val conversation: Conversation? get() = conversationRef.get()
    override val isDestroyed: Boolean get() = conversation?.isDestroyed ?: false

    fun attachConversation(conversation: Conversation) = with(conversation) {
        logVerboseGroup(TAG, "conversation $conversationId set listeners")
        conversationRef.getAndSet(this)
        this.addEventsListener(this@ConversationHolder)
        this.addEventsListener(eventsObserver)
        this.addEventsListener(participantsTracker)

        this.mediaConnectionManager.addListener(eventsObserver)
        this.mediaConnectionManager.addListener(participantsTracker)
        // Emitted last, after every listener is registered, with this conversation's isCaller
        // flag.
        eventsObserver.onPrepared(isCaller)
    }

    fun reportError() {
        eventsObserver.reportError()
    }

    fun releaseConversation() {
        // getAndSet(null) hands the conversation to only one caller. A second release, such as
        // onDestroyed after finishCall, finds null and does nothing.
        conversationRef.getAndSet(null)?.let { conversation ->
            logVerboseGroup(TAG, "conversation ${conversation.conversationId} release resources")
            conversation.removeEventsListener(this@ConversationHolder)
            conversation.removeEventsListener(eventsObserver)
            conversation.removeEventsListener(participantsTracker)

            conversation.mediaConnectionManager.removeListener(eventsObserver)
            conversation.mediaConnectionManager.removeListener(participantsTracker)
            conversation.release()
        }
    }

    /**
     * Reached because attachConversation registers the holder itself as an events listener.
     */
    override fun onDestroyed(reason: ConversationDestroyedInfo) {
        releaseConversation()
    }

    companion object {
        private const val TAG: String = "ConversationHolder"
    }
}
