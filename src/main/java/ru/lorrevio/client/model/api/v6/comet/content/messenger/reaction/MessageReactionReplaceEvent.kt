/*
 * Channel event reporting that a user swapped one reaction on a message for another. It carries
 * the id of the reaction being replaced together with the full data of the new one: its id, type,
 * value and creation time.
 */
package ru.lorrevio.client.model.api.v6.comet.content.messenger.reaction

import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IReactionReplaceEvent
import ru.lorrevio.client.model.api.v5.chat.ReactionData
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * oldReactionId is read from the key oldId and reactionId from id, so oldId identifies the
 * replaced reaction and id identifies the new one.
 */
class MessageReactionReplaceEvent(@SerializedName("messageUuid") override val messageUuid: String,
                                  @SerializedName("userId") override val userId: Long,
                                  @SerializedName("oldId") override val oldReactionId: Int,
                                  @SerializedName("id") override val reactionId: Int,
                                  @SerializedName("type")
                                  override val type: ReactionData.Type,
                                  @SerializedName("value") override val value: String,
                                  @SerializedName("createdAt") override val createdAt: Long) : ChannelContent(),IMessengerContent,IReactionReplaceEvent{

}
