package ru.lorrevio.client.v3.mvp.chat.model

import ru.lorrevio.client.core_module.entities.chat.Message

/**
 * Usable as a (List<Message?>) -> Unit callback; invoking it has no effect.
 */
internal object ComplaintMessagesConsumer : (List<Message?>) -> Unit {

    override fun invoke(messages: List<Message?>) {
        consumeMessages(messages)
    }

    fun consumeMessages(messages: List<Message?>) {
        // Messages are only observed, nothing is done with them
    }
}
