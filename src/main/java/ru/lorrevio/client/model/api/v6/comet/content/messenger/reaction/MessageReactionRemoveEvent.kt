package ru.lorrevio.client.model.api.v6.comet.content.messenger.reaction

import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IReactionRemoveEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.JsonFieldName

/**
 * Uses the same message UUID, user and "id" keys as the add event; removedAt comes in place of
 * createdAt.
 */
class MessageReactionRemoveEvent(@JsonFieldName("messageUuid") override val messageUuid: String,
                                @JsonFieldName("userId") override val userId: Long,
                                @JsonFieldName("id") override val reactionId: Int,
                                @JsonFieldName("removedAt") override val removedAt: Long) : ChannelContent(),IMessengerContent,IReactionRemoveEvent{

}
