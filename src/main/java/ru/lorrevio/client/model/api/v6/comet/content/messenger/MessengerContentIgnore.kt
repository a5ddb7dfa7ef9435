package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IEventIgnore
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * Класс для хранения информации о пуше о блокировке.
 */
class MessengerContentIgnore(
    /**
     * Идентификатор пользователя, добавившего в ЧС.
     */
    @SerializedName("ignoredBy")
    override val ignoredBy: Long?,

    /**
     * Идентификатор пользователя, удалившего из чс
     */
    @SerializedName("unignoredBy")
    override val unignoredBy: Long?

) : ChannelContent(), IMessengerContent, IEventIgnore {
    /**
     * The content type is always 3, unlike read events (2). Both ids are nullable, so consumers
     * must handle either being absent.
     */
    override val contentType: Int
        @IMessengerContent.ContentType
        get() = 3
}
