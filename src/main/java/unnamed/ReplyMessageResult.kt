/*
 * Groups a ReplyMessageInfo with message text into one immutable value.
 */
package unnamed

data class ReplyMessageResult(
    val replyMessageInfo: ReplyMessageInfo,
    val message: CharSequence
)
