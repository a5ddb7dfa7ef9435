/*
 * Channel event reporting that a reaction on a message was read. It is keyed by message UUID,
 * reacting user and reaction id, and it carries the readAt time.
 */
package ru.lorrevio.client.model.api.v6.comet.content.messenger.reaction

import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IReactionReadEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * reactionId comes from the JSON key id, as in the other reaction events.
 */
class MessageReactionReadEvent(@SerializedName("messageUuid") override val messageUuid: String,
                               @SerializedName("userId") override val userId: Long,
                               @SerializedName("id") override val reactionId: Int,
                               @SerializedName("readAt") override val readAt: Long) : ChannelContent(),IMessengerContent,IReactionReadEvent{

}
