package ru.lorrevio.client.model.api

import ru.lorrevio.client.model.api.v5.Contact

interface IMessageOwnEvent {

    /**
     * @return Количество непрочитанных сообщений адресату
     */
    val messagesCount: Int

    /**
     * @return [Contact] отсылки сообщения текущим залогиненным пользователем
     */
    val contact: Contact?

}
