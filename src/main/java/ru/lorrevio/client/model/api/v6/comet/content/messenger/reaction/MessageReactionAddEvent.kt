package ru.lorrevio.client.model.api.v6.comet.content.messenger.reaction

import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IReactionAddEvent
import ru.lorrevio.client.model.api.v5.chat.ReactionData
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.JsonFieldName

/**
 * Messages are addressed by the UUID string, not a numeric id; the reaction's number is read from
 * the JSON key "id".
 */
class MessageReactionAddEvent(@JsonFieldName("messageUuid") override val messageUuid: String,
                              @JsonFieldName("userId") override val userId: Long,
                              @JsonFieldName("id") override val reactionId: Int,
                              @JsonFieldName("type")
                              override val type: ReactionData.Type,
                              @JsonFieldName("value") override val value: String,
                              @JsonFieldName("createdAt") override val createdAt: Long) : ChannelContent(),IMessengerContent,IReactionAddEvent{

}
