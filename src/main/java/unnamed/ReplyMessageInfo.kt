package unnamed

/**
 * The message that a new message answers, and the photo of it that the answer refers to (if any).
 */
data class ReplyMessageInfo(
    val message: RepliedMessage,
    val photoId: Long?
)
