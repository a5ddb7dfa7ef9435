package ru.lorrevio.client.model.api.v6.comet.content.hitlist

import ru.lorrevio.client.model.api.ICometHitListLike
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import ru.lorrevio.client.model.api.v6.comet.content.global.IGlobalContent

/**
 * Класс для хранения информации о пуше с лайком.
 */
data class CometHitListLike(

    /**
     * Идентификатор пользователя.
     */
    override val userId: Long
) : ChannelContent(), ICometHitListLike, IGlobalContent
