/*
 * Messenger push saying messages were read by the user whose id arrives in JSON "anketaId".
 */
package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IMessagesReadEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * Класс для хранения информации о пуше о событии чтения сообщения.
 */
class MessengerContentReadEvent(
    @SerializedName("anketaId")
    override val readBy: Long
) : ChannelContent(), IMessengerContent, IMessagesReadEvent {
    /**
     * Always 2 for this class, distinct from the 3 that MessengerContentIgnore returns.
     */
    override val contentType: Int
        @IMessengerContent.ContentType
        get() = 2
}
