/*
 * A stream comment item of the buy-gift message type that carries no data.
 */
package ru.lorrevio.client.v2.view.stream.comments.model

import ru.lorrevio.client.model.api.IStreamComment

class BuyGiftMessageModel : IStreamComment {
    override fun getType(): IStreamComment.CommentType = IStreamComment.CommentType.TYPE_BUY_GIFT_MESSAGE

}
