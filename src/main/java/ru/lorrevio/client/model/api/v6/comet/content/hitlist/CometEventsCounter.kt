/*
 * Grid counters from a comet push, mapped from the JSON keys all, favorites, likes and visits.
 */
package ru.lorrevio.client.model.api.v6.comet.content.hitlist

import ru.lorrevio.client.model.api.IEventsCounter
import com.google.gson.annotations.SerializedName

/**
 * Данные для обновления счетчиков гриды. Присылаются комете.
 */
data class CometEventsCounter(
    @SerializedName("all")
    override val total: Int,

    @SerializedName("favorites")
    override val favorites: Int,

    @SerializedName("likes")
    override val likes: Int,

    @SerializedName("visits")
    override val visits: Int
) : IEventsCounter {

    /**
     * Prints total beside visits+likes+favorites and their computed sum, so a mismatch shows:
     * total 5 with visits 1, likes 2 and favorites 1 ends in "[5 == 4]".
     */
    override fun toString(): String =
        "IEventsCounter: $total=$visits+$likes+$favorites (ALL=VISITS+LIKE+FAVS) [$total == ${visits + likes + favorites}]"
}
