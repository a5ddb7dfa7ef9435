package ru.lorrevio.client.model.api.v6.comet.content.streams

import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.model.api.IStreamComment
import ru.lorrevio.client.model.api.IStreamUserComment
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import ru.lorrevio.client.model.api.v6.stream.StreamUserProfileFull

/**
 * A viewer's comment on a stream, as the stream's channel and the premium comments list
 * (`GetStreamPremiumCommentsResponse`'s "comments") carry it: its id, author, text and whether it
 * is a premium one (the JSON keys are guesses, after the interface's names).
 */
class StreamContentComment(
    @SerializedName("author")
    override val author: StreamUserProfileFull,
    @SerializedName("text")
    override val text: String?,
    @SerializedName("isPremium")
    override val isPremium: Boolean,
    @SerializedName("id")
    override val id: Int = 0,
    @SerializedName("userCommentType")
    override val userCommentType: String? = null
) : ChannelContent(), IStreamUserComment {

    /**
     * Type code 2, a comment.
     */
    override val contentType: Int get() = 2

    override fun getType(): IStreamComment.CommentType = IStreamComment.CommentType.TYPE_USER_COMMENT
}
