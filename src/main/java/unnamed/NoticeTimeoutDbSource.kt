package unnamed

/**
 * Stored timeouts and last show times of notices.
 */
interface NoticeTimeoutDbSource {
    suspend fun getNoticeTimeoutInfo(noticeId: String): Notice?

    suspend fun saveTimeout(noticeId: String, timeoutSec: Long)

    suspend fun saveLastShowTime(noticeId: String, lastShowTimestampMs: Long)

    suspend fun clear()
}
