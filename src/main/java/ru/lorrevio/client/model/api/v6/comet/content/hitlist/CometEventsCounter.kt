package ru.lorrevio.client.model.api.v6.comet.content.hitlist

import ru.lorrevio.client.model.api.IEventsCounter
import unnamed.JsonFieldName

/**
 * Данные для обновления счетчиков гриды. Присылаются комете.
 */
data class CometEventsCounter(
    @JsonFieldName("all")
    override val total: Int,

    @JsonFieldName("favorites")
    override val favorites: Int,

    @JsonFieldName("likes")
    override val likes: Int,

    @JsonFieldName("visits")
    override val visits: Int
) : IEventsCounter {

    /**
     * Prints total beside the sum of its parts, so a mismatch shows up. For example, total 5 with
     * 1+2+1 prints "[5 == 4]".
     */
    override fun toString(): String =
        "IEventsCounter: $total=$visits+$likes+$favorites (ALL=VISITS+LIKE+FAVS) [$total == ${visits + likes + favorites}]"
}
