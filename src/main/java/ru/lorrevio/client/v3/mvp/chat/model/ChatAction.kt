package ru.lorrevio.client.v3.mvp.chat.model

import ru.lorrevio.client.core_module.entities.chat.Message

/**
 * An action taken on the chat (send, edit, remove, block...) as the message list reports its
 * outcome. A failed send carries its [error].
 */
class ChatAction(
    val type: Type,
    val messageId: Long? = null,
    val message: Message? = null,
    val approveAccess: Boolean? = null,
) {
    var error: Error? = null

    /** Why the action failed, as the repository told it. */
    data class Error(val message: String?)

    enum class Type {
        SEND_MESSAGE,
        RESEND_MESSAGE,
        GOT_MESSAGE,
        EDIT_MESSAGE,
        REMOVE_MESSAGE,
        CLEAR_CONVERSATION,
        CHANGE_ACCESS,
        BLOCK_RECIPIENT,
        UNBLOCK_RECIPIENT,
    }

    override fun toString(): String =
        "ChatAction(type=$type, messageId=$messageId, message=$message, approveAccess=$approveAccess, error=$error)"
}
