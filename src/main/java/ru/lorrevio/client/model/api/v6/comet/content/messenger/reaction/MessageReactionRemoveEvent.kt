/*
 * Channel event reporting that a user removed a reaction from a message. It names the message by
 * UUID and the reaction by its id, and it carries the removal time.
 */
package ru.lorrevio.client.model.api.v6.comet.content.messenger.reaction

import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IReactionRemoveEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * The reaction id is read from the key id, the same key the add and read events use.
 */
class MessageReactionRemoveEvent(@SerializedName("messageUuid") override val messageUuid: String,
                                @SerializedName("userId") override val userId: Long,
                                @SerializedName("id") override val reactionId: Int,
                                @SerializedName("removedAt") override val removedAt: Long) : ChannelContent(),IMessengerContent,IReactionRemoveEvent{

}
