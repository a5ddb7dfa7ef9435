package ru.lorrevio.client.v2.view.stream.comments

/**
 * One row of a stream's comment list: the id that tells rows apart across updates and what the
 * row shows (a user comment, a gift, a viewer joining or leaving, the rules or the buy-gift
 * message).
 */
class CommentItem(
    val id: Long,
    val data: Any
)
