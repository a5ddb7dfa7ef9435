package ru.lorrevio.client.model.api

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.model.api.v5.chat.IContactListFlags

/**
 * A chat message that came over the live channel, with the lists its sender is on.
 */
interface IMessageEvent {
    val messageId: Int
    val message: Message
    val time: String?
    val contactListFlags: IContactListFlags?
}
