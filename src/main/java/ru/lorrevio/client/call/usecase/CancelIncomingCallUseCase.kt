/*
 * Declines an incoming call as rejected. First it asks the CallsController to remove the call and
 * suspends until RejectCallback reports the outcome. Then it answers the conversation through
 * AnswerCallUseCase only to hang it up with reason REJECTED. The hang-up runs whether removal
 * succeeds, is rejected or fails otherwise.
 */
package ru.lorrevio.client.call.usecase

import kotlin.coroutines.suspendCoroutine

import ru.lorrevio.client.v3.domain.controller.CallsController
import ru.ok.android.externcalls.sdk.Conversation
import ru.ok.android.externcalls.sdk.ConversationFactory
import ru.ok.android.webrtc.HangupReason
import ru.ok.android.webrtc.hangup.HangupParameters

import unnamed.AnswerCallUseCase
import unnamed.logThrowable

class CancelIncomingCallUseCase(
    private val callController: CallsController,
    private val answerCallUseCase: AnswerCallUseCase
) {

    companion object {
        private fun ignoreError(ex: Throwable) {}

        private fun hangUpAsRejected(conversation: Conversation) {
            // Used as answer's success handler, so the conversation is hung up as soon as it is
            // obtained.
            val params = HangupParameters(HangupReason.REJECTED, false)
            conversation.hangup(params)
        }
    }

    fun dropCall(
        conversationId: String,
        opponentId: Long,
        conversationFactory: ConversationFactory
    ) {
        // Errors from answering are swallowed by ignoreError; callers cannot tell whether the
        // hang-up took place.
        answerCallUseCase.answer(conversationId, opponentId, conversationFactory, ::hangUpAsRejected, ::ignoreError)
    }

    // Notifies the controller about the call, then always hangs it up as rejected.
    suspend operator fun invoke(
        conversationId: String,
        opponentId: Long,
        conversationFactory: ConversationFactory
    ) {
        // RejectException is logged and swallowed; any other throwable still propagates, but only
        // after finally has dropped the call.
        try {
            // The Boolean result is ignored; reaching the next step is all that counts.
            waitForReject(conversationId)
        } catch (ex: RejectException) {
            logThrowable(ex)
        } finally {
            dropCall(conversationId, opponentId, conversationFactory)
        }
    }

    private suspend fun waitForReject(conversationId: String): Boolean =
        suspendCoroutine { continuation ->
            val callback = RejectCallback(continuation)
            // The coroutine waits here until the controller calls the callback.
            callController.removeCall(conversationId, callback)
        }

    class RejectException : Throwable()
}
