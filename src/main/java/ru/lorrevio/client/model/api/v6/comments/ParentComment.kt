package ru.lorrevio.client.model.api.v6.comments

import com.google.gson.annotations.SerializedName

/**
 * The comment that a reply answers: its id and its author's name.
 */
class ParentComment(
    @SerializedName("commentId") val commentId: String,
    @SerializedName("authorName") val authorName: String
)
