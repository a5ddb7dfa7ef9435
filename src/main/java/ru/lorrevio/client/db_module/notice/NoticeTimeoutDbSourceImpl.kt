/*
 * Adapts the notice timeout DAO to the NoticeTimeoutDbSource interface: each method hands its
 * arguments unchanged to one DAO call, and clear maps to clearAll.
 */
package ru.lorrevio.client.db_module.notice

import unnamed.Notice
import unnamed.NoticeTimeoutDbSource

internal class NoticeTimeoutDbSourceImpl(
    private val noticeTimeoutDao: NoticeTimeoutDao
) : NoticeTimeoutDbSource {

    /**
     * NoticeTimeoutInfoImpl already implements Notice, so the row is returned as is, or null when
     * the id has no row.
     */
    override suspend fun getNoticeTimeoutInfo(noticeId: String): Notice? {
        return noticeTimeoutDao.getTimeoutInfo(noticeId)
    }

    override suspend fun saveTimeout(noticeId: String, timeoutSec: Long) {
        noticeTimeoutDao.saveTimeout(noticeId, timeoutSec)
    }

    override suspend fun saveLastShowTime(noticeId: String, lastShowTimestampMs: Long) {
        noticeTimeoutDao.saveLastShowTime(noticeId, lastShowTimestampMs)
    }

    override suspend fun clear() {
        noticeTimeoutDao.clearAll()
    }
}
