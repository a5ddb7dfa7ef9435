package ru.lorrevio.client.v2.network.api.retrofit.response.v6.photo

import ru.lorrevio.client.model.api.v6.comments.CommentActions
import ru.lorrevio.client.model.api.v6.comments.CommentAuthor
import ru.lorrevio.client.model.api.v6.comments.CommentGift
import ru.lorrevio.client.model.api.v6.comments.CommentType
import ru.lorrevio.client.model.api.v6.comments.ParentComment
import ru.lorrevio.client.v2.network.api.data.comments.IComment
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName as t0a

/**
 * likesCount and likedByMe are var, so they can be changed after parsing.
 */
class CommentResponse(
        @t0a("id") override val id: String,
        @t0a("author") override val author: CommentAuthor?,
        @t0a("type") override val type: CommentType?,
        @t0a("likesCount") override var likesCount: Int,
        @t0a("likedByMe") override var likedByMe: Boolean?,
        @t0a("text") override val text: String?,
        @t0a("stickerId") override val stickerId: Int?,
        @t0a("gift") override val gift: CommentGift?,
        @t0a("actions") override val actions: CommentActions?,
        @t0a("parentComment") override val parentComment: ParentComment?,
        @t0a("created") override val created: String?,
        @t0a("updated") override val updated: String?
) : RetrofitResponseApi6(), IComment {
    /**
     * Compares the raw strings. Any difference, including one null and one set, counts as edited.
     * Both null counts as not edited.
     */
    override val wasEdit: Boolean
        get() = created != updated
}
