package unnamed

/**
 * The check suspends, so it must be called from a coroutine.
 */
interface NoticeStatusSource {
    /**
     * Has seen notice
     */
    suspend fun hasSeenNotice(noticeId: String): Boolean
}
