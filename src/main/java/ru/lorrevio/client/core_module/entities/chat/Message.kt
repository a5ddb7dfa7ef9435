/*
 * Read-only view of one chat message: its ids, direction and read state, content and attachment,
 * sender and recipient, what may be done with it, reactions and a delivery Status.
 */
package ru.lorrevio.client.core_module.entities.chat

import unnamed.ChatReactionInfo
import unnamed.MediaItem
import unnamed.RepliedMessage

/**
 * A chat message as the chat database and screens hold it.
 */
interface Message {
    val id: Long
    val tempId: Long
    val uuid: String?
    val timeCreated: Long
    val isIncoming: Boolean
    val isUnread: Boolean
    val message: String?
    val type: MessageType
    val attachment: MediaItem?
    val folderId: Long
    val contactId: Long
    val recipientId: Long
    val senderId: Long
    val readableMessage: String?
    val status: Status
    /**
     * Four separate permission flags, each checked on its own.
     */
    val couldBeRemoved: Boolean
    val couldBeRemovedByRecipient: Boolean
    val couldBeReplied: Boolean
    val couldBeReacted: Boolean
    val isEdited: Boolean
    val repliedPhotoId: Long?
    val repliedMessage: RepliedMessage?
    val reactions: List<ChatReactionInfo>

    /**
     * ERROR sits beside the three progress states.
     */
    enum class Status {
        CREATED,
        SENT,
        DELIVERED,
        ERROR
    }
}
