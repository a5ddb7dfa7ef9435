// Stand-in for the calls SDK's conversation factory (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.externcalls.sdk

import java.util.UUID
import ru.ok.android.externcalls.sdk.factory.StartCallParams
import ru.ok.android.externcalls.sdk.id.ParticipantId

class ConversationFactory {

    /**
     * Makes the caller's conversation from the parameters that [block] builds and hands it to their
     * onPrepared; parameters without both ids go to their onError.
     */
    fun call(block: StartCallParams.Builder.() -> StartCallParams) {
        val params = StartCallParams.Builder().block()
        val myId = params.myId
        val opponentId = params.opponentId
        if (myId == null || opponentId == null) {
            params.onError(IllegalArgumentException("a call needs both participant ids"))
            return
        }
        val me = ConversationParticipant(myId).apply { isVideoEnabled = params.startWithVideo }
        params.onPrepared(
            Conversation(UUID.randomUUID().toString(), true, me, listOf(ConversationParticipant(opponentId)))
        )
    }

    /**
     * Joins the incoming conversation [conversationId] as [myId] with the caller [opponentId] and
     * hands it to [onPrepared]; nothing is connected (no calls engine here).
     */
    fun answer(
        conversationId: String,
        myId: ParticipantId,
        opponentId: ParticipantId,
        onPrepared: (Conversation) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        if (conversationId.isEmpty()) {
            onError(IllegalArgumentException("an incoming call needs its conversation id"))
            return
        }
        onPrepared(
            Conversation(conversationId, false, ConversationParticipant(myId), listOf(ConversationParticipant(opponentId)))
        )
    }

    /** Drops what the factory holds for past calls; this stand-in keeps none. */
    fun reset() {}
}
