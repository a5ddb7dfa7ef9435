package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.v2.network.api.data.album.ICommentInfo

import unnamed.JsonName

/**
 * text, sticker and gift are Boolean flags, not content; contentId is non-null.
 */
class CommentInfo(
        @JsonName("contentId")
        override val contentId: String,
        @JsonName("text")
        override val text: Boolean,
        @JsonName("sticker")
        override val sticker: Boolean,
        @JsonName("gift")
        override val gift: Boolean
) : ICommentInfo
