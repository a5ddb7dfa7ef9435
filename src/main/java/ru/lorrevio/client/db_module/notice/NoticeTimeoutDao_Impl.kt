/*
 * Implements the notice timeout DAO on a RoomDatabase. Each method runs its work through
 * performSuspending, prepares one SQLite statement on the given connection, binds arguments by
 * 1-based position, steps it, and closes it in finally. The close in finally releases the
 * statement even when binding or reading throws. The read runs read-only and outside a
 * transaction, while every write runs in a transaction. The two save methods rewrite a whole row
 * but keep the column they are not given, by reading it back in a subquery on the same noticeId.
 */
package ru.lorrevio.client.db_module.notice

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class NoticeTimeoutDao_Impl(
  private val __db: RoomDatabase,
) : NoticeTimeoutDao() {
  public override suspend fun getTimeoutInfo(noticeId: String): NoticeTimeoutInfoImpl? {
    val _sql: String = "SELECT * FROM NoticeTimeout WHERE NoticeTimeout.noticeId = ?"
    // The arguments true, false mark this work as read-only with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noticeId)
        val _columnIndexOfNoticeId: Int = getColumnIndexOrThrow(_stmt, "noticeId")
        val _columnIndexOfTimeoutSec: Int = getColumnIndexOrThrow(_stmt, "timeoutSec")
        val _columnIndexOfLastShowTimestampMs: Int = getColumnIndexOrThrow(_stmt, "lastShowTimestampMs")
        val _result: NoticeTimeoutInfoImpl?
        if (_stmt.step()) {
          val _tmpNoticeId: String
          _tmpNoticeId = _stmt.getText(_columnIndexOfNoticeId)
          val _tmpTimeoutSec: Long
          _tmpTimeoutSec = _stmt.getLong(_columnIndexOfTimeoutSec)
          val _tmpLastShowTimestampMs: Long
          _tmpLastShowTimestampMs = _stmt.getLong(_columnIndexOfLastShowTimestampMs)
          _result = NoticeTimeoutInfoImpl(_tmpNoticeId,_tmpTimeoutSec,_tmpLastShowTimestampMs)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun saveTimeout(noticeId: String, timeoutSec: Long) {
    val _sql: String = "INSERT OR REPLACE INTO NoticeTimeout (noticeId, timeoutSec, lastShowTimestampMs) VALUES (?, ?, (SELECT lastShowTimestampMs FROM NoticeTimeout WHERE noticeId = ?))"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The noticeId is bound twice. Position 1 is the key of the new row, and position 3 feeds
        // the subquery that reads the stored lastShowTimestampMs before REPLACE drops the old row.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noticeId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, timeoutSec)
        _argIndex = 3
        _stmt.bindText(_argIndex, noticeId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun saveLastShowTime(noticeId: String, lastShowTimestampMs: Long) {
    val _sql: String = "INSERT OR REPLACE INTO NoticeTimeout (noticeId, timeoutSec, lastShowTimestampMs) VALUES (?, (SELECT timeoutSec FROM NoticeTimeout WHERE noticeId = ?),?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Unlike saveTimeout, the subquery placeholder comes second here, so noticeId fills
        // positions 1 and 2 and the timestamp goes to position 3.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noticeId)
        _argIndex = 2
        _stmt.bindText(_argIndex, noticeId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, lastShowTimestampMs)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM NoticeTimeout"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
