/*
 * Predicate that is true when a QuestionDTO's correlationId equals the stored sending id.
 */
package edna.chatcenter.core.transport.websocketGate

internal class QuestionMatchingId(private val questionSendingId: String) : (edna.chatcenter.core.models.QuestionDTO) -> Boolean {
    override fun invoke(dto: edna.chatcenter.core.models.QuestionDTO): Boolean =
        dto.correlationId == questionSendingId
}
