/*
 * Gives IContactRequestMessage a concrete class for the database module. Its secondary constructor
 * copies the type, text, creation time and options from any implementation into a new instance.
 */
package ru.lorrevio.client.db_module.contacts.request

import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.model.api.IContactRequestMessage
import ru.lorrevio.client.model.api.v5.chat.MessageOptions

class Serialization {
    class ContactRequestMessage(
        override val type: MessageType?,
        override val text: String?,
        override val createdAt: Long,
        override val options: MessageOptions?
    ) : IContactRequestMessage {
        constructor(message: IContactRequestMessage) : this(
            message.type,
            message.text,
            message.createdAt,
            message.options
        )
    }
}
