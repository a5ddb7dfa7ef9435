package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IContactRequestStatus
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v5.chat.ContactRequestStatus
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * Ответ на запрос переписки
 */
class MessengerRequestStatus(@SerializedName("contactAnketaId") override val initiatorUserId: Long,
                             @SerializedName("status") override val status: ContactRequestStatus) : ChannelContent(), IContactRequestStatus, IMessengerContent {

}
