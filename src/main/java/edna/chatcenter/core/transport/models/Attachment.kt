package edna.chatcenter.core.transport.models

import edna.chatcenter.core.models.enums.AttachmentStateEnum

/** The server's news about a file of a message: its state and where it now lies. */
data class Attachment(
    val id: String?,
    val name: String?,
    val result: String?,
    val state: AttachmentStateEnum
)
