package ru.lorrevio.client.model.api.v5.chat

import unnamed.ChatReactionInfo
import unnamed.JsonFieldName

/**
 * Equality and hashCode cover only these four fields, not the inherited id, value or type.
 */
data class MessageReactionData(
    @JsonFieldName("userId")
    override val userId: Long,
    @JsonFieldName("createdAt")
    override val createdAt: Long,
    @JsonFieldName("readAt")
    override val readAt: Long,
    @JsonFieldName("messageUuid")
    val messageUuid: String
) : ReactionData(), ChatReactionInfo
