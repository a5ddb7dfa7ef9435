/*
 * Gson-mapped record of a comment's content id plus three flags: text, sticker and gift.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.v2.network.api.data.album.ICommentInfo

import com.google.gson.annotations.SerializedName

/**
 * text is a Boolean like sticker and gift, not a string, so it holds no comment body.
 */
class CommentInfo(
        @SerializedName("contentId")
        override val contentId: String,
        @SerializedName("text")
        override val text: Boolean,
        @SerializedName("sticker")
        override val sticker: Boolean,
        @SerializedName("gift")
        override val gift: Boolean
) : ICommentInfo
