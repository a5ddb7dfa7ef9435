/*
 * A reaction counts as read only when readAt is positive; zero or a negative value means unread.
 */
package unnamed

val ChatReactionInfo.isRead: Boolean
    get() = readAt > 0
