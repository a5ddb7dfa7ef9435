/*
 * Ties a reaction to a user, a message and timestamps, as read by Gson.
 */
package ru.lorrevio.client.model.api.v5.chat

import unnamed.ChatReactionInfo
import com.google.gson.annotations.SerializedName

/**
 * Equality, hashing and copy use only the four constructor fields, so id, value and type from
 * ReactionData's body are left out.
 */
data class MessageReactionData(
    @SerializedName("userId")
    override val userId: Long,
    @SerializedName("createdAt")
    override val createdAt: Long,
    @SerializedName("readAt")
    override val readAt: Long,
    @SerializedName("messageUuid")
    val messageUuid: String
) : ReactionData(), ChatReactionInfo
