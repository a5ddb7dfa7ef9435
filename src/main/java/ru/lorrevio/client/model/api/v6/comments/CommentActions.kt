package ru.lorrevio.client.model.api.v6.comments

import com.google.gson.annotations.SerializedName

/**
 * What the user may do with a comment.
 */
class CommentActions(
    @SerializedName("delete") val delete: Boolean,
    @SerializedName("modify") val modify: Boolean
)
