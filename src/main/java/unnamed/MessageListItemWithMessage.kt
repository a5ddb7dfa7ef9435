/*
 * Pairs a MessageVO list item with a Message as a data class.
 */
package unnamed

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v3.ui.chat.model.MessageVO

data class MessageListItemWithMessage(
    val listItem: MessageVO,
    val message: Message
)
