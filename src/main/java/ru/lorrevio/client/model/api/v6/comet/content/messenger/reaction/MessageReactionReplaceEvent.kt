package ru.lorrevio.client.model.api.v6.comet.content.messenger.reaction

import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IReactionReplaceEvent
import ru.lorrevio.client.model.api.v5.chat.ReactionData
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.JsonFieldName

/**
 * oldId names the reaction being replaced and id the one taking its place, both on the same
 * message UUID and user; type, value and createdAt use the add event's keys.
 */
class MessageReactionReplaceEvent(@JsonFieldName("messageUuid") override val messageUuid: String,
                                  @JsonFieldName("userId") override val userId: Long,
                                  @JsonFieldName("oldId") override val oldReactionId: Int,
                                  @JsonFieldName("id") override val reactionId: Int,
                                  @JsonFieldName("type")
                                  override val type: ReactionData.Type,
                                  @JsonFieldName("value") override val value: String,
                                  @JsonFieldName("createdAt") override val createdAt: Long) : ChannelContent(),IMessengerContent,IReactionReplaceEvent{

}
