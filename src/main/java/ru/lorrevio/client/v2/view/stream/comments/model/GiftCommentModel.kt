/*
 * A sticky stream comment for a gift, which may be anonymous, with a fixed stick time of 120_000
 * and the gift comment type.
 */
package ru.lorrevio.client.v2.view.stream.comments.model

import ru.lorrevio.client.model.api.IStickComment
import ru.lorrevio.client.model.api.IStreamComment
import ru.lorrevio.client.model.api.IStreamGift

class GiftCommentModel(
    val gift: IStreamGift,
    val isAnonymous: Boolean
) : IStickComment {

    override fun getStickTime() = 120_000L

    override fun getType(): IStreamComment.CommentType = IStreamComment.CommentType.TYPE_GIFT

}
