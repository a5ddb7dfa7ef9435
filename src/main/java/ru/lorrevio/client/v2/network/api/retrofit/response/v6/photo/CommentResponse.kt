/*
 * Models one comment from a v6 response as an IComment. Apart from id and likesCount, every field
 * is nullable. wasEdit is not read from the JSON; it is derived from the created and updated
 * timestamps.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.photo

import ru.lorrevio.client.model.api.v6.comments.CommentActions
import ru.lorrevio.client.model.api.v6.comments.CommentAuthor
import ru.lorrevio.client.model.api.v6.comments.CommentGift
import ru.lorrevio.client.model.api.v6.comments.CommentType
import ru.lorrevio.client.model.api.v6.comments.ParentComment
import ru.lorrevio.client.v2.network.api.data.comments.IComment
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName

/**
 * Of all the fields, only likesCount and likedByMe are var, so they are the only ones that can be
 * changed on this object after parsing.
 */
class CommentResponse(
        @SerializedName("id") override val id: String,
        @SerializedName("author") override val author: CommentAuthor?,
        @SerializedName("type") override val type: CommentType?,
        @SerializedName("likesCount") override var likesCount: Int,
        @SerializedName("likedByMe") override var likedByMe: Boolean?,
        @SerializedName("text") override val text: String?,
        @SerializedName("stickerId") override val stickerId: Int?,
        @SerializedName("gift") override val gift: CommentGift?,
        @SerializedName("actions") override val actions: CommentActions?,
        @SerializedName("parentComment") override val parentComment: ParentComment?,
        @SerializedName("created") override val created: String?,
        @SerializedName("updated") override val updated: String?
) : RetrofitResponseApi6(), IComment {
    /**
     * Compares the raw strings. Equal values, including both being null, give false. If only one
     * is null, or the texts differ, the comment counts as edited.
     */
    override val wasEdit: Boolean
        get() = created != updated
}
