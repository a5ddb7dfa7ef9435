package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IMessageEditEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * Класс для хранения информации о пуше с редактированием.
 */
data class MessengerContentEdit(

    /**
     * Идентификатор автора отредактированного сообщения.
     */
    @SerializedName("contactUserId")
    override val senderId: Long,

    /**
     * Идентификатор отредактированного сообщения.
     */
    @SerializedName("messageId")
    override val messageId: Long,

    /**
     * Новый текст сообщения.
     */
    @SerializedName("newText")
    override val newText: String,

    @SerializedName("editDate")
    val editDate: String?

) : ChannelContent(), IMessengerContent, IMessageEditEvent
