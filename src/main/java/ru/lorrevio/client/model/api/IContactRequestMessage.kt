/*
 * Message in a contact request: nullable type, text and options, with a non-null Long creation
 * time.
 */
package ru.lorrevio.client.model.api

import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.model.api.v5.chat.MessageOptions

interface IContactRequestMessage {

    val type: MessageType?

    val createdAt: Long

    val text: String?

    val options: MessageOptions?

}
