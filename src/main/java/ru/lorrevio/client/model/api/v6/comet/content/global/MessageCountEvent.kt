package ru.lorrevio.client.model.api.v6.comet.content.global

import ru.lorrevio.client.model.api.IMessageCountEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * Класс для хранения информации о счётчиках сообщений в пуше.
 */
class MessageCountEvent : ChannelContent(), IGlobalContent, IMessageCountEvent {

    /**
     * Общее кол-во сообщений.
     */
    @SerializedName("count_all")
    override var countAll: Int = 0
        /**
         * Private setter: other code can read the counter but not change it. The value is 0 until
         * it is filled from the JSON.
         */
        private set

    /**
     * Кол-во непрочитанных сообщений.
     */
    @SerializedName("count_unread")
    override var countUnread: Int = 0
        private set

    /**
     * The type is fixed: every instance reports TYPE_GLOBAL (1), whatever the payload holds.
     */
    override val contentType: Int
        @IGlobalContent.ContentType
        get() = IGlobalContent.TYPE_GLOBAL
}
