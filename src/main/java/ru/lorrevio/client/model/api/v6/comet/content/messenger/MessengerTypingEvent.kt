/*
 * Channel event reporting that a user is typing a message; it carries only the sender's id.
 */
package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IMessageTypeEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * Событие написания сообщения
 */
class MessengerTypingEvent : ChannelContent(),IMessengerContent,IMessageTypeEvent {

    @SerializedName("senderId")
    override var senderId: Long = 0
        /**
         * Nothing outside the class can assign senderId, so it holds the deserialized senderId
         * value or keeps its initial 0.
         */
        private set

}
