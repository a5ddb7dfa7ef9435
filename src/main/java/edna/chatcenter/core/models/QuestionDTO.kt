package edna.chatcenter.core.models

/** A survey question as the transport sends it; the correlation id pairs it with the server's answer. */
data class QuestionDTO(
    val correlationId: String?
)
