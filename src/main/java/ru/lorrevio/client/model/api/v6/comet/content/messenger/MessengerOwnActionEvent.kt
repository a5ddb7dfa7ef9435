package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IMessageOwnActionEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * Объект события собственного действия в мессенджере.
 *
 */
class MessengerOwnActionEvent : ChannelContent(), IMessageOwnActionEvent, IMessengerContent {

    /**
     * Идентификатор пользователя, который прочитал сообщение.
     */
    @SerializedName("readBy")
    var readByText: String? = null

    // Идентификатор приходит строкой, наружу отдаётся числом
    override val readBy: Long?
        get() = readByText?.toLong()
}
