package ru.lorrevio.client.model.api.v6.comet.content.messenger.reaction

import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IReactionReadEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.JsonFieldName

/**
 * Uses the same message, user and reaction keys as the add event; readAt comes in place of
 * createdAt.
 */
class MessageReactionReadEvent(@JsonFieldName("messageUuid") override val messageUuid: String,
                               @JsonFieldName("userId") override val userId: Long,
                               @JsonFieldName("id") override val reactionId: Int,
                               @JsonFieldName("readAt") override val readAt: Long) : ChannelContent(),IMessengerContent,IReactionReadEvent{

}
