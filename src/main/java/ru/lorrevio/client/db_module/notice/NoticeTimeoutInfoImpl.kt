/*
 * Room entity for the NoticeTimeout table, with one row per noticeId, which also serves as the
 * Notice type that the DAO returns directly.
 */
package ru.lorrevio.client.db_module.notice

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.Notice

@Entity(tableName = "NoticeTimeout")
data class NoticeTimeoutInfoImpl (
    @PrimaryKey
    override val noticeId: String,
    override val timeoutSec: Long,
    override val lastShowTimestampMs: Long
) : Notice {
    override fun toString(): String {
        return "NoticeTimeoutInfo { \n  noticeId = $noticeId,\n  timeoutSec = $timeoutSec,\n  lastShowTimestampMs = $lastShowTimestampMs\n }"
    }
}
