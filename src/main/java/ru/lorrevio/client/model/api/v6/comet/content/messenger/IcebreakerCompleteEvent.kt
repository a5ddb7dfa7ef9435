package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.v6.IIcebreakerCompleteEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * Событие завершения Ice Breakers.
 */
class IcebreakerCompleteEvent(
    @SerializedName("targetId")
    override val targetId: Long,

    @SerializedName("messages")
    override val messages: IcebreakerMessages
) : ChannelContent(), IIcebreakerCompleteEvent
