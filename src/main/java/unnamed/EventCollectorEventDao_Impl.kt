/*
 * Room DAO for the EventCollector table. loadEvents reads up to a given number of rows into
 * EventCollectorEventDBO objects, and deleteEvents removes rows by eventId, so a caller can read a
 * batch and then delete the ids it handled. The properties column holds a JSON object that Gson
 * decodes; the other three columns are read as text.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass
import ru.lorrevio.client.feature.eventcollector.data.local.EventCollectorEventDBO

/**
 * Reads and deletes rows of the EventCollector table; properties are stored as JSON text.
 */
class EventCollectorEventDao_Impl(
  private val __db: RoomDatabase,
) : EventCollectorEventDao() {
  private val gson: Gson = Gson()

  override suspend fun loadEvents(limit: Int): List<EventCollectorEventDBO> {
    val _sql: String = "SELECT * FROM EventCollector LIMIT ?"
    // The query has no ORDER BY, so SQLite decides which rows a limited read returns. In SQLite a
    // negative limit means no limit.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindLong(1, limit.toLong())
        // Each column index is looked up by name once per query. A missing column throws here,
        // before any row is read.
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfProperties: Int = getColumnIndexOrThrow(_stmt, "properties")
        val _result: MutableList<EventCollectorEventDBO> = mutableListOf()
        while (_stmt.step()) {
          val _tmpProperties: Map<String, Any>? = if (_stmt.isNull(_columnIndexOfProperties)) {
            null
          } else {
            // Gson decodes into Map<String, Any> with its default object handling, so numbers come
            // back as Double: a stored {"count":3} reads as count=3.0.
            gson.fromJson(_stmt.getText(_columnIndexOfProperties), object : TypeToken<Map<String, Any>>() {}.type)
          }
          _result.add(EventCollectorEventDBO(_stmt.getText(_columnIndexOfEventId),
              _stmt.getText(_columnIndexOfEventType), _stmt.getText(_columnIndexOfTimestamp), _tmpProperties))
        }
        _result
      }
    }
  }

  override suspend fun deleteEvents(eventIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM EventCollector WHERE eventId IN (")
    // Adds one placeholder per id, and the loop below binds the ids in list order. For ids
    // ["a","b"] the statement is DELETE FROM EventCollector WHERE eventId IN (?,?).
    appendPlaceholders(_stringBuilder, eventIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex = 1
        for (_item in eventIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the DELETE; it returns no rows to read.
        _stmt.step()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
