/*
 * One batch of comments with a total count; afterCursor is never null, while the comments list may
 * be.
 */
package ru.lorrevio.client.v2.network.api.data.comments

import ru.lorrevio.client.v2.network.api.data.IApiData

/**
 * The data that CommentsResponse carries.
 */
interface ICommentsList : IApiData {
    val comments: List<IComment>?

    val totalCount: Int

    val afterCursor: String
}
