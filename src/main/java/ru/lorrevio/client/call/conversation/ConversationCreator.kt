/*
 * Starts an outgoing or incoming call from a ConversationRequest and hands the resulting
 * Conversation to the ConversationHolder. start picks the make-call or answer use case. Both use
 * cases get the one factory built at construction and the same two callbacks. On success the
 * callback attaches the conversation to the holder and then connects it. On failure it logs,
 * reports an error through the holder and releases whatever conversation the holder currently has.
 */
package ru.lorrevio.client.call.conversation

import ru.lorrevio.client.call.usecase.MakeCallUseCase
import ru.ok.android.externcalls.sdk.Conversation
import ru.ok.android.externcalls.sdk.ConversationFactory
import unnamed.AnswerCallUseCase
import unnamed.ConversationFactoryProvider
import unnamed.initAndConnect
import unnamed.logThrowable

class ConversationCreator(
    private val makeCallUseCase: MakeCallUseCase,
    private val answerCallUseCase: AnswerCallUseCase,
    private val conversationFactoryProvider: ConversationFactoryProvider,
    private val conversationHolder: ConversationHolder
) {
    /**
     * Built once per instance and shared by every call and answer made through it.
     */
    val conversationFactory: ConversationFactory = conversationFactoryProvider.create()

    suspend fun start(params: ConversationRequest): Boolean {
        return when (params) {
            is ConversationRequest.OutgoingRequest -> {
                call(params)
            }

            is ConversationRequest.IncomingRequest -> {
                answer(params)
            }
        }
    }

    /**
     * Returns true as soon as the use case is invoked. The outcome arrives only through
     * onCallPrepared or onCallPreparingError.
     */
    private fun answer(params: ConversationRequest.IncomingRequest): Boolean {
        answerCallUseCase.answer(
            params.conversationId,
            params.opponentId,
            conversationFactory,
            onCallPrepared = ::onCallPrepared,
            onCallPreparingError = ::onCallPreparingError
        )
        return true
    }

    /**
     * Unlike answer, the result here is whatever the make-call use case returns.
     */
    private suspend fun call(params: ConversationRequest.OutgoingRequest): Boolean {
        return makeCallUseCase(
            params.opponentId,
            conversationFactory,
            onPrepared = ::onCallPrepared,
            onError = ::onCallPreparingError
        )
    }

    /**
     * The conversation is handed to the holder first, which registers the listeners and emits
     * PreparedEvent, and only then initialised and connected, so no event it fires is missed.
     */
    private fun onCallPrepared(conversation: Conversation) {
        conversationHolder.attachConversation(conversation)
        conversation.initAndConnect()
    }

    private fun onCallPreparingError(error: Throwable) {
        logThrowable(error)
        finishCall(error)
    }

    /**
     * With a null error only the release runs. releaseConversation does nothing when the holder
     * has no conversation.
     */
    private fun finishCall(withError: Throwable?) {
        if (withError != null) {
            logThrowable(withError)
            conversationHolder.reportError()
        }
        conversationHolder.releaseConversation()
    }
}
