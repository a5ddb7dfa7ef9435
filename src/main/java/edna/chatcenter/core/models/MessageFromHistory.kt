package edna.chatcenter.core.models

import edna.chatcenter.core.models.enums.ModificationStateEnum
import edna.chatcenter.core.transport.models.Attachment

/** A message of the chat's history as search shows it: its text, its files, and whether it was changed. */
data class MessageFromHistory(
    var text: String? = null,
    val attachments: List<Attachment>? = null,
    val modified: ModificationStateEnum? = null
)
