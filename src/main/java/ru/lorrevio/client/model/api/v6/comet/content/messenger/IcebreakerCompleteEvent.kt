package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.v6.IIcebreakerCompleteEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.JsonFieldName

/**
 * Событие завершения Ice Breakers.
 */
class IcebreakerCompleteEvent(
    @JsonFieldName("targetId")
    override val targetId: Long,

    @JsonFieldName("messages")
    override val messages: IcebreakerMessages?
) : ChannelContent(), IIcebreakerCompleteEvent
