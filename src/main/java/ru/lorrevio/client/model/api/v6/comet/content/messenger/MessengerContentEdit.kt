package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IMessageEditEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.JsonFieldName

/**
 * Класс для хранения информации о пуше с редактированием.
 */
data class MessengerContentEdit(

    /**
     * Идентификатор автора отредактированного сообщения.
     */
    @JsonFieldName("contactUserId")
    override val senderId: Long,

    /**
     * Идентификатор отредактированного сообщения.
     */
    @JsonFieldName("messageId")
    override val messageId: Long,

    /**
     * Новый текст сообщения.
     */
    @JsonFieldName("newText")
    override val newText: String,

    @JsonFieldName("editDate")
    val editDate: String?

) : ChannelContent(), IMessengerContent, IMessageEditEvent
