package ru.lorrevio.client.db_module.contacts

import ru.lorrevio.client.core_module.entities.chat.MessageType
import unnamed.ChatMessage

/**
 * A message record whose only own field is id; all other fields implement ChatMessage.
 */
data class LastMessageDBO(
    val id: Long,
    override val timestamp: Long,
    override val type: MessageType,
    override val text: String,
    override val isIncoming: Boolean,
    override val isNew: Boolean,
) : ChatMessage
