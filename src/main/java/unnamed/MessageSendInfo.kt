/*
 * Pairs a chat message with an optional error message string that is null by default.
 */
package unnamed

import ru.lorrevio.client.core_module.entities.chat.Message

data class MessageSendInfo(
        val message: Message,
        val errorMessage: String? = null
)
