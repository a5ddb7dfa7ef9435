package ru.lorrevio.client.db_module.notice

import androidx.room.Dao
import androidx.room.Query

/**
 * Each query runs as a suspend call, so callers must be in a coroutine.
 */
@Dao
abstract class NoticeTimeoutDao {

    /**
     * noticeId is the primary key, so at most one row matches; an unknown notice gives null.
     */
    @Query("SELECT * FROM NoticeTimeout WHERE NoticeTimeout.noticeId = :noticeId")
    abstract suspend fun getTimeoutInfo(noticeId: String): NoticeTimeoutInfoImpl?

    // Keeps the stored lastShowTimestampMs of the notice while its timeout is replaced
    @Query("INSERT OR REPLACE INTO NoticeTimeout (noticeId, timeoutSec, lastShowTimestampMs) VALUES (:noticeId, :timeoutSec, (SELECT lastShowTimestampMs FROM NoticeTimeout WHERE noticeId = :noticeId))")
    abstract suspend fun saveTimeout(noticeId: String, timeoutSec: Long)

    // Keeps the stored timeoutSec of the notice while its last show time is replaced
    @Query("INSERT OR REPLACE INTO NoticeTimeout (noticeId, timeoutSec, lastShowTimestampMs) VALUES (:noticeId, (SELECT timeoutSec FROM NoticeTimeout WHERE noticeId = :noticeId),:lastShowTimestampMs)")
    abstract suspend fun saveLastShowTime(noticeId: String, lastShowTimestampMs: Long)

    /**
     * Removes the entries of every notice, not just one.
     */
    @Query("DELETE FROM NoticeTimeout")
    abstract suspend fun clearAll()
}
