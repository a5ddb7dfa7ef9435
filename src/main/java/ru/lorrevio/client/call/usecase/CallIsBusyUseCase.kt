/*
 * Declines an incoming call as busy in two steps. First it asks the CallsController to remove the
 * call and suspends until the push callback answers. Then it answers the conversation through
 * AnswerCallUseCase only to hang it up at once with reason BUSY. The hang-up runs even when the
 * removal is rejected.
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

class CallIsBusyUseCase(private val callController: CallsController, private val answerCallUseCase: AnswerCallUseCase) {
    companion object {
        private fun ignoreError(e: Throwable) {}
        private fun hangUpAsBusy(conversation: Conversation) {
            // Passed to answer as the success handler, so the conversation is hung up as soon as
            // answering yields it.
            val params = HangupParameters(HangupReason.BUSY, false)
            conversation.hangup(params)
        }
    }

    fun rejectAsBusy(
        conversationId: String,
        opponentId: Long,
        conversationFactory: ConversationFactory
    ) {
        // Answer errors go to ignoreError, so this returns without saying whether the hang-up
        // happened.
        answerCallUseCase.answer(conversationId, opponentId, conversationFactory, ::hangUpAsBusy, ::ignoreError)
    }

    // Notifies the controller about the call, then always hangs it up as busy.
    suspend operator fun invoke(
        conversationId: String,
        opponentId: Long,
        conversationFactory: ConversationFactory
    ) {
        // The inner catch handles only RejectException; any other throwable escapes invoke, but
        // the finally still hangs up as busy first.
        try {
            try {
                // The true result is discarded; only whether removal succeeded or was rejected
                // matters.
                isBusy(conversationId)
            } catch (ex: RejectException) {
                logThrowable(ex)
            }
        } finally {
            rejectAsBusy(conversationId, opponentId, conversationFactory)
        }
    }

    private suspend fun isBusy(conversationId: String): Boolean = suspendCoroutine { continuation ->
        val callback = BusyCallback(continuation)
        // The coroutine stays suspended until the controller calls the callback.
        callController.removeCall(conversationId, callback)
    }

    class RejectException : Throwable()
}
