package ru.lorrevio.client.v2.view.stream.comments

import ru.lorrevio.client.model.api.IStreamViewersInfo
import ru.lorrevio.client.v2.view.stream.comments.model.BuyGiftMessageModel
import ru.lorrevio.client.v2.view.stream.comments.model.GiftCommentModel
import ru.lorrevio.client.v2.view.stream.comments.model.RulesMessageModel
import unnamed.CommentsData

/**
 * What [CommentsAdapter] shows: the rows of one [CommentsData]. A new list gives a new holder, so
 * the updater can diff the old holder against the new one.
 */
class CommentsDataHolder(private val data: CommentsData) {

    val itemCount: Int
        get() = data.comments.size

    fun withData(newData: CommentsData): CommentsDataHolder = CommentsDataHolder(newData)

    /** The row at the position, or null past the end. */
    fun getItemAt(position: Int): CommentItem? = data.comments.getOrNull(position)

    fun getViewTypeAt(position: Int): Int = getItemAt(position)?.let { getViewTypeOf(it) } ?: TYPE_USER_COMMENT

    /** The adapter's view type for the row's content; a user comment is any other content. */
    fun getViewTypeOf(item: CommentItem): Int = when (item.data) {
        is IStreamViewersInfo -> TYPE_VIEWERS_INFO
        is GiftCommentModel -> TYPE_GIFT
        is RulesMessageModel -> TYPE_RULES_MESSAGE
        is BuyGiftMessageModel -> TYPE_BUY_GIFT_MESSAGE
        else -> TYPE_USER_COMMENT
    }

    companion object {
        const val TYPE_USER_COMMENT = 2
        const val TYPE_VIEWERS_INFO = 3
        const val TYPE_GIFT = 4
        const val TYPE_RULES_MESSAGE = 5
        const val TYPE_BUY_GIFT_MESSAGE = 6
    }
}
