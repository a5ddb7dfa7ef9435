package edna.chatcenter.core.models.enums

/** State of a file attached to a message, as the server writes it. */
enum class AttachmentStateEnum(val state: String) {
    PENDING("pending"),
    READY("ready"),
    ERROR("error")
}
