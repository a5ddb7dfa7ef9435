package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IMessageOwnEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v5.Contact
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * Объект события собственных сообщений.
 *
 */
data class MessengerOwnEvent(

    /**
     * Количество сообщений.
     */
    @SerializedName(value = "messages_count")
    override val messagesCount: Int,

    /**
     * Данные о контакте-адресате.
     */
    @SerializedName("contact")
    override val contact: Contact?

) : ChannelContent(), IMessageOwnEvent, IMessengerContent
