package unnamed

/**
 * Noticed entity
 */
interface NotificationProvider : SlidingNoticeView, Noticeable {

    /**
     * Notification content
     * @return content
     */
    val notification: Notice2?
}
