package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IContactRequestsCount
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.JsonFieldName

/**
 * The count is read from the JSON key "cont", not from "newCount".
 */
class MessengerRequestCount(@JsonFieldName("cont") override val newCount: Int) : ChannelContent(), IContactRequestsCount, IMessengerContent {

}
