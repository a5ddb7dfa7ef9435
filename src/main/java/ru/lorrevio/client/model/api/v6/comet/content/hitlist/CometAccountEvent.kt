package ru.lorrevio.client.model.api.v6.comet.content.hitlist

import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.model.api.ICometAccountEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import ru.lorrevio.client.model.api.v6.comet.content.global.IGlobalContent
import com.google.gson.annotations.SerializedName

/**
 * Объект пайлада пуша для единой гриды.
 */
data class CometAccountEvent(
    override val groups: List<AccountEventGroup>,

    @SerializedName("newHitsCounters")
    override val counter: CometEventsCounter

) : ChannelContent(), ICometAccountEvent, IGlobalContent
