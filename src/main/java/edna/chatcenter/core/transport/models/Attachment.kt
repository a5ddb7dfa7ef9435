package edna.chatcenter.core.transport.models

import edna.chatcenter.core.models.enums.AttachmentStateEnum

/** The server's news about a file of a message: its state and where it now lies. */
data class Attachment(
    val id: String?,
    val name: String?,
    val result: String?,
    val state: AttachmentStateEnum,
    /** The server's code of the error that the file's processing ended in. */
    val errorCode: String? = null,
    /** The address of the file as it was sent, before the server processed it. */
    val originalUrl: String? = null
) {
    /** The error code that the attachment's state holds: only a file in error has one. */
    val errorCodeState: String?
        get() = errorCode?.takeIf { state == AttachmentStateEnum.ERROR }
}
