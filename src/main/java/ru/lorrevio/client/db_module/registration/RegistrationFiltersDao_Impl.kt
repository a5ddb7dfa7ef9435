/*
 * Implements the registration filters DAO on a RoomDatabase. Saving and reading block the calling
 * thread through performBlocking, while clear and delete suspend. Writes go through one insert
 * adapter whose INSERT OR REPLACE statement overwrites any row with the same id. Each query
 * statement is closed in finally.
 */
package ru.lorrevio.client.db_module.registration

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class RegistrationFiltersDao_Impl(
  private val __db: RoomDatabase,
) : RegistrationFiltersDao() {
  /**
   * Created once in init and reused by every save call.
   */
  private val __insertAdapterOfRegistrationFilterImpl: EntityInsertAdapter<RegistrationFilterImpl>

  init {
    // Binds the entity fields to the four placeholders in column order; id is widened to Long
    // because SQLite statements bind integers as Long.
    this.__insertAdapterOfRegistrationFilterImpl = object : EntityInsertAdapter<RegistrationFilterImpl>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `RegistrationFilters` (`id`,`searchGender`,`profileGender`,`profileGoal`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: RegistrationFilterImpl) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.searchGender)
        statement.bindText(3, entity.profileGender)
        statement.bindText(4, entity.profileGoal)
      }
    }
  }

  /**
   * Runs the insert as a write inside a transaction; an existing row with the same id is replaced,
   * not duplicated.
   */
  public override fun save(accountState: RegistrationFilterImpl) {
    performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfRegistrationFilterImpl.insert(_connection, accountState)
    }
  }

  override suspend fun clear() {
    // Wraps the base class's clear in one transaction, so whatever statements it issues commit or
    // roll back together.
    performInTransactionSuspending(__db) {
        super.clear()
    }
  }

  /**
   * Removes every row of the table, whatever its id.
   */
  public override suspend fun delete() {
    val _sql: String = "DELETE FROM RegistrationFilters"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getRegistrationFilters(): RegistrationFilterImpl? {
    // LIMIT 1 returns only the first row, and an empty table gives null. The id is read as Long
    // and narrowed back to Int.
    val _sql: String = "SELECT * FROM RegistrationFilters LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSearchGender: Int = getColumnIndexOrThrow(_stmt, "searchGender")
        val _columnIndexOfProfileGender: Int = getColumnIndexOrThrow(_stmt, "profileGender")
        val _columnIndexOfProfileGoal: Int = getColumnIndexOrThrow(_stmt, "profileGoal")
        val _result: RegistrationFilterImpl?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSearchGender: String
          _tmpSearchGender = _stmt.getText(_columnIndexOfSearchGender)
          val _tmpProfileGender: String
          _tmpProfileGender = _stmt.getText(_columnIndexOfProfileGender)
          val _tmpProfileGoal: String
          _tmpProfileGoal = _stmt.getText(_columnIndexOfProfileGoal)
          _result = RegistrationFilterImpl(_tmpId,_tmpSearchGender,_tmpProfileGender,_tmpProfileGoal)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
