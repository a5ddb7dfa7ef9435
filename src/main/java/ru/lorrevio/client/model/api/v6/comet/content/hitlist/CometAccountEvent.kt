package ru.lorrevio.client.model.api.v6.comet.content.hitlist

import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.model.api.ICometAccountEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import ru.lorrevio.client.model.api.v6.comet.content.global.IGlobalContent
import unnamed.JsonFieldName

/**
 * Объект пайлада пуша для единой гриды.
 */
data class CometAccountEvent(
    override val groups: List<AccountEventGroup>,

    @JsonFieldName("newHitsCounters")
    override val counter: CometEventsCounter

) : ChannelContent(), ICometAccountEvent, IGlobalContent
