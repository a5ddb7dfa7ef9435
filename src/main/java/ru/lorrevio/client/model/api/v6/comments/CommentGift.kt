package ru.lorrevio.client.model.api.v6.comments

import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.model.api.v6.Profile

/**
 * The gift that a gift comment shows, and the profile of who gave it.
 */
class CommentGift(
    @SerializedName("imgHref") val imgHref: String?,
    @SerializedName("authorProfile") val authorProfile: Profile?
)
