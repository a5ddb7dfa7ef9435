package edna.chatcenter.core.models

/** The operator who answers in the thread. */
data class ConsultInfo(
    val id: String?,
    val name: String?,
    val photoUrl: String?
)
