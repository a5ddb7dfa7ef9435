/*
 * API result for a sent message: the sent id and an optional latest message.
 */
package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.core_module.entities.chat.Message

interface IMessageSentResult : IApiData {
    val lastMessage: Message?
    val sentMessageId: Long
}
