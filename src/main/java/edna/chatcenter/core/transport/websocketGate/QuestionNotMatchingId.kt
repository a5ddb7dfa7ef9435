/*
 * Predicate that is the inverse of the matching check: true when correlationId differs from the
 * sending id.
 */
package edna.chatcenter.core.transport.websocketGate

internal class QuestionNotMatchingId(private val questionSendingId: String) : (edna.chatcenter.core.models.QuestionDTO) -> Boolean {
    override fun invoke(dto: edna.chatcenter.core.models.QuestionDTO): Boolean =
        dto.correlationId != questionSendingId
}
