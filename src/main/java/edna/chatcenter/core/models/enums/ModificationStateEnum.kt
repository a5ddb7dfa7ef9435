package edna.chatcenter.core.models.enums

/** How a message of the history was changed after it was sent. */
enum class ModificationStateEnum {
    EDITED,
    DELETED
}
