package edna.chatcenter.core.models

/** The operator who answers in the thread, with their role's name and organization unit when the server gives them. */
data class ConsultInfo(
    val id: String?,
    val name: String?,
    val photoUrl: String?,
    val role: String? = null,
    val organizationUnit: String? = null
)
