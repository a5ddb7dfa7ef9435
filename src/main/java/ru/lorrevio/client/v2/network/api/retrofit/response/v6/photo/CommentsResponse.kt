package ru.lorrevio.client.v2.network.api.retrofit.response.v6.photo

import ru.lorrevio.client.v2.network.api.data.comments.ICommentsList
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName as t0a

/**
 * comments may be null, while totalCount and afterCursor are declared non-null.
 */
class CommentsResponse(
        @t0a("comments") override val comments: List<CommentResponse>?,
        @t0a("totalCount") override val totalCount: Int,
        /**
         * Курсор для получения следующей порции комментариев
         */
        @t0a("afterCursor")
        override val afterCursor: String
) : RetrofitResponseApi6(), ICommentsList
