/*
 * Room data access for Preference rows, keyed by string and holding an optional long. Writes go
 * through the private insert adapter, whose INSERT OR REPLACE overwrites any row with the same
 * key. Reads run a one-column query, and both a missing row and a NULL column come back as null.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.model.Preference
import kotlin.reflect.KClass

@Suppress("ktlint:standard:property-naming")
public class PreferenceDao(
  val db: RoomDatabase,
) : PreferenceDataSource {
  private val __insertAdapterOfPreference: EntityInsertAdapter<Preference> =
      PreferenceInsertAdapter()

  public override fun insert(preference: Preference) {
    // The flags mean a write connection (not read-only) inside a transaction.
    performBlocking(db, false, true) { _connection ->
      __insertAdapterOfPreference.insert(_connection, preference)
    }
  }

  public override
      /**
       * The flags mean a read-only connection without a transaction.
       */
      fun getLongValue(key: String): Long? = performBlocking(db, true, false) { db2 ->
      val _cmd: String = "SELECT long_value FROM Preference where `key`=?"
      db2.prepare(_cmd).use { it ->
          var _argIndex: Int = 1
          it.bindText(_argIndex, key)
          // When step() returns false, no row has this key.
          if (it.step()) {
              var _result: Long?
            if (it.isNull(0)) {
              _result = null
            } else {
              _result = it.getLong(0)
            }
            _result
          } else {
              null
          }
      }
  }

  private class PreferenceInsertAdapter : EntityInsertAdapter<Preference>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Preference) {
      statement.bindText(1, entity.key)
      val _tmpLongValue: Long? = entity.longValue
      // A null longValue is stored as SQL NULL rather than as 0.
      if (_tmpLongValue == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmpLongValue)
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because both columns map to built-in text and integer types.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

  }
}
