package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IMessageOwnActionEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent

/**
 * Объект события собственного действия в мессенджере.
 *
 */
class MessengerOwnActionEvent : ChannelContent(), IMessageOwnActionEvent, IMessengerContent {

    /**
     * Идентификатор пользователя, который прочитал сообщение.
     */
    var readBy: String? = null

    // Идентификатор приходит строкой, наружу отдаётся числом
    override fun getReadBy(): Long? = readBy?.toLong()
}
