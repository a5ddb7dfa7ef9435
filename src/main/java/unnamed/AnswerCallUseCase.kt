package unnamed

import ru.ok.android.externcalls.sdk.Conversation
import ru.ok.android.externcalls.sdk.ConversationFactory
import ru.ok.android.externcalls.sdk.id.ParticipantId

/**
 * Answers an incoming call: joins the conversation the push named, as this account, with the
 * caller as opponent. The prepared conversation or the failure goes to the caller's callbacks
 * (the same pair [ru.lorrevio.client.call.usecase.MakeCallUseCase] hands to an outgoing call).
 */
class AnswerCallUseCase(private val accountGateway: AccountGateway) {

    fun answer(
        conversationId: String,
        opponentId: Long,
        conversationFactory: ConversationFactory,
        onCallPrepared: (Conversation) -> Unit,
        onCallPreparingError: (Throwable) -> Unit
    ) {
        conversationFactory.answer(
            conversationId,
            ParticipantId(accountGateway.userId.toString(), false, 0),
            ParticipantId(opponentId.toString(), false, 0),
            onCallPrepared,
            onCallPreparingError
        )
    }
}
