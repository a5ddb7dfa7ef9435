package ru.lorrevio.client.model.api

/**
 * An entry of a stream's comment list; its type picks how the list shows it.
 */
interface IStreamComment {

    fun getType(): CommentType

    enum class CommentType {
        TYPE_USER_COMMENT,
        TYPE_USER_COMMENT_PREMIUM,
        TYPE_GIFT,
        TYPE_BUY_GIFT_MESSAGE,
        TYPE_RULES_MESSAGE
    }
}
