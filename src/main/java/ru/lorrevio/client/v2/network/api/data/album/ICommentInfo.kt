package ru.lorrevio.client.v2.network.api.data.album

/**
 * The data that CommentInfo carries.
 */
interface ICommentInfo {
    val contentId: String

    val text: Boolean

    val sticker: Boolean

    val gift: Boolean
}
