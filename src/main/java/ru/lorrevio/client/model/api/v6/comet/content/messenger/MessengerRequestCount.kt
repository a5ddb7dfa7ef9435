/*
 * Channel content carrying a count of contact requests, exposed as messenger content.
 */
package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IContactRequestsCount
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * The count is read from the JSON key cont, not newCount.
 */
class MessengerRequestCount(@SerializedName("cont") override val newCount: Int) : ChannelContent(), IContactRequestsCount, IMessengerContent {

}
