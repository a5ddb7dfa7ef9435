/*
 * Stores a chat reaction together with the uuid of the message it belongs to.
 */
package ru.lorrevio.client.db_module.chat

import ru.lorrevio.client.core_module.entities.chat.Reaction
import unnamed.ChatReactionInfo

data class MessageReactionImpl(
    val messageUuid: String,
    override val id: Int,
    override val value: String,
    override val type: Reaction.ReactionType,
    override val userId: Long,
    override val createdAt: Long,
    override val readAt: Long
) : ChatReactionInfo {
    /**
     * Copies each ChatReactionInfo field and attaches the given message uuid.
     */
    constructor(uuid: String, reaction: ChatReactionInfo) : this(
        uuid,
        reaction.id,
        reaction.value,
        reaction.type,
        reaction.userId,
        reaction.createdAt,
        reaction.readAt
    )
}
