/*
 * Channel event reporting that a user added a reaction to a message. The message is named by its
 * UUID string, and the event carries the reaction's type, value and createdAt time, all exposed
 * through the reaction-add interface.
 */
package ru.lorrevio.client.model.api.v6.comet.content.messenger.reaction

import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IReactionAddEvent
import ru.lorrevio.client.model.api.v5.chat.ReactionData
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * reactionId maps from the JSON key id, so renaming the property leaves the wire format unchanged.
 */
class MessageReactionAddEvent(@SerializedName("messageUuid") override val messageUuid: String,
                              @SerializedName("userId") override val userId: Long,
                              @SerializedName("id") override val reactionId: Int,
                              @SerializedName("type")
                              override val type: ReactionData.Type,
                              @SerializedName("value") override val value: String,
                              @SerializedName("createdAt") override val createdAt: Long) : ChannelContent(),IMessengerContent,IReactionAddEvent{

}
