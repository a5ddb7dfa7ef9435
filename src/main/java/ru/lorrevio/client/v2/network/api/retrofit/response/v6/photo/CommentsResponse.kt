/*
 * Holds one page of comments from a v6 response, together with the overall total and the next-page
 * cursor.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.photo

import ru.lorrevio.client.v2.network.api.data.comments.ICommentsList
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName

/**
 * totalCount comes separately from comments, whose list may be null, so totalCount is not the list
 * size.
 */
class CommentsResponse(
        @SerializedName("comments") override val comments: List<CommentResponse>?,
        @SerializedName("totalCount") override val totalCount: Int,
        /**
         * Курсор для получения следующей порции комментариев
         */
        @SerializedName("afterCursor")
        override val afterCursor: String
) : RetrofitResponseApi6(), ICommentsList
