package ru.lorrevio.client.model.api

import java.io.Serializable

/**
 * A viewer's comment on a stream: its id, who wrote it and its text.
 */
interface IStreamUserComment : IStreamContent, IStreamComment, Serializable {
    val id: Int
    val author: IStreamUserProfileFull
    val text: String?

    /**
     * Whether the comment is a premium one, which the comments list shows as such.
     */
    val isPremium: Boolean

    /**
     * The comment's kind as the server names it ("gift_comment" for a gift's comment, whose author
     * card keeps its VIP badge as it is); null when the answer does not tell.
     */
    val userCommentType: String?
}
