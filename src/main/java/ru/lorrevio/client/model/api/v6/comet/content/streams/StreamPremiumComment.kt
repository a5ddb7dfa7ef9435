package ru.lorrevio.client.model.api.v6.comet.content.streams

import ru.lorrevio.client.model.api.IStreamComment
import ru.lorrevio.client.model.api.IStreamUserComment

/**
 * A premium comment of a stream: the comment it wraps, listed as a premium one.
 */
class StreamPremiumComment(comment: IStreamUserComment) : IStreamUserComment by comment {

    override fun getType(): IStreamComment.CommentType = IStreamComment.CommentType.TYPE_USER_COMMENT_PREMIUM
}
