/*
 * A single comment: id, author, type, text, sticker id, gift, actions, a parent comment, created
 * and updated times as strings, and an edit flag.
 */
package ru.lorrevio.client.v2.network.api.data.comments

import ru.lorrevio.client.model.api.v6.comments.CommentActions
import ru.lorrevio.client.model.api.v6.comments.CommentAuthor
import ru.lorrevio.client.model.api.v6.comments.CommentGift
import ru.lorrevio.client.model.api.v6.comments.CommentType
import ru.lorrevio.client.model.api.v6.comments.ParentComment
import ru.lorrevio.client.v2.network.api.data.IApiData

/**
 * The data that CommentResponse carries.
 */
interface IComment : IApiData {
    val id: String

    val author: CommentAuthor?

    val type: CommentType?

    var likesCount: Int

    /**
     * Like likesCount, this is a var, so a like can be changed in place; unlike the count, it may
     * be null.
     */
    var likedByMe: Boolean?

    val text: String?

    val stickerId: Int?

    val gift: CommentGift?

    val actions: CommentActions?

    val parentComment: ParentComment?

    val created: String?

    val updated: String?

    val wasEdit: Boolean
}
