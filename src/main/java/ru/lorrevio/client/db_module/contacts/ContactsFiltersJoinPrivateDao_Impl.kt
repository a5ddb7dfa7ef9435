/*
 * Stores and reads links between a contact profile and a ContactFilter in the
 * ContactFilterRelation table. Each filter is kept as text using the same Converters instance for
 * writing and reading. Every write runs through performSuspending with read-only false and
 * in-transaction true, while the single read runs read-only with no transaction. The delete and
 * upsert adapters are built once in the constructor and shared by all later calls. Each statement
 * prepared inside a block is closed in its finally clause, even when stepping throws.
 */
package ru.lorrevio.client.db_module.contacts

import androidx.room.RoomDatabase
import kotlin.reflect.KClass
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.db_module.Converters
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.sqlite.SQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

internal class ContactsFiltersJoinPrivateDao_Impl : ContactsFiltersJoinPrivateDao {
  private val db: RoomDatabase

  private val converters: Converters = Converters()

  /**
   * Matches rows on both key columns, so a link is removed only when its profileId and its
   * converted filter text both match.
   */
  private val deleteAdapterOfContactFilterJoinDBO: EntityDeleteOrUpdateAdapter<ContactFilterJoinDBO>

  /**
   * Tries the INSERT first and, if the row already exists, falls back to the UPDATE adapter
   * instead of failing.
   */
  private val upsertAdapterOfContactFilterJoinDBO: EntityUpsertAdapter<ContactFilterJoinDBO>

  public constructor(db: RoomDatabase) : super() {
    this.db = db
    this.deleteAdapterOfContactFilterJoinDBO = object : EntityDeleteOrUpdateAdapter<ContactFilterJoinDBO>() {
      public override fun createQuery(): String =
          "DELETE FROM `ContactFilterRelation` WHERE `profileId` = ? AND `filter` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ContactFilterJoinDBO) {
        statement.bindLong(1, entity.profileId)
        // The text written here must be the same text that toContactFilter reads back in
        // getContactFilters, or stored links cannot be read.
        val _tmpfilter: String = converters.fromContactFilter(entity.filter)
        statement.bindText(2, _tmpfilter)
      }
    }
    this.upsertAdapterOfContactFilterJoinDBO = EntityUpsertAdapter<ContactFilterJoinDBO>(object : EntityInsertAdapter<ContactFilterJoinDBO>() {
      public override fun createQuery(): String =
          "INSERT INTO `ContactFilterRelation` (`profileId`,`filter`) VALUES (?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ContactFilterJoinDBO) {
        statement.bindLong(1, entity.profileId)
        val _tmpfilter: String = converters.fromContactFilter(entity.filter)
        statement.bindText(2, _tmpfilter)
      }
    }, object : EntityDeleteOrUpdateAdapter<ContactFilterJoinDBO>() {
      public override fun createQuery(): String =
          "UPDATE `ContactFilterRelation` SET `profileId` = ?,`filter` = ? WHERE `profileId` = ? AND `filter` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ContactFilterJoinDBO) {
        statement.bindLong(1, entity.profileId)
        val _tmpfilter: String = converters.fromContactFilter(entity.filter)
        statement.bindText(2, _tmpfilter)
        // Parameters 3 and 4 repeat the key for the WHERE clause. The SET values equal those key
        // values, so an upsert of an existing link rewrites the row with identical data.
        statement.bindLong(3, entity.profileId)
        val _tmpfilter_1: String = converters.fromContactFilter(entity.filter)
        statement.bindText(4, _tmpfilter_1)
      }
    })
  }

  /**
   * Runs the delete statement once for each element in one transaction. An empty list does
   * nothing, and an element with no matching row is skipped without error.
   */
  public override suspend fun remove(join: List<ContactFilterJoinDBO>): Unit = performSuspending(db, false, true) { _connection ->
    deleteAdapterOfContactFilterJoinDBO.handleMultiple(_connection, join)
  }

  /**
   * Saving a link that is already stored leaves one row, not a duplicate, because the upsert
   * adapter falls back to the update.
   */
  public override suspend fun save(joins: List<ContactFilterJoinDBO>): Unit = performSuspending(db, false, true) { _connection ->
    upsertAdapterOfContactFilterJoinDBO.upsert(_connection, joins)
  }

  /**
   * Clears every link for every profile in one statement.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ContactFilterRelation")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The SQL is built before the database block because its placeholder count depends on the list
   * size. For example, three ids give "IN (?,?,?)" and an empty list gives "IN ()".
   */
  public override suspend fun deleteByProfileIds(profileIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM ContactFilterRelation")
    _stringBuilder.append(" WHERE profileId IN (")
    val _inputSize: Int = profileIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind indexes start at 1, and each id fills the next placeholder in list order.
        var _argIndex: Int = 1
        for (_item: Long in profileIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the links of one filter across all profiles.
   */
  public override suspend fun removeAllFor(filter: ContactFilter): Unit = performSuspending(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ContactFilterRelation WHERE filter=?")
    try {
      var _argIndex: Int = 1
      // Uses the same converter as the adapters, so the bound text equals the stored text of that
      // filter.
      val _tmpfilter: String = converters.fromContactFilter(filter)
      _stmt.bindText(_argIndex, _tmpfilter)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getContactFilters(profileId: Long): List<ContactFilterJoinDBO> {
    val _sql: String = "SELECT ContactFilterRelation.* FROM ContactFilterRelation WHERE profileId = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId)
        // Column positions are looked up by name once before the row loop, and a missing column
        // throws.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
        val _result: MutableList<ContactFilterJoinDBO> = mutableListOf()
        while (_stmt.step()) {
          val _item: ContactFilterJoinDBO
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId)
          val _tmpFilter: ContactFilter?
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfFilter)
          _tmpFilter = converters.toContactFilter(_tmp)
          // Text that the converter maps to null aborts the whole read with an
          // IllegalStateException from error(), instead of skipping the bad row.
          if (_tmpFilter == null) {
            error("Expected NON-NULL 'ru.lorrevio.client.core_module.entities.ContactFilter', but it was NULL.")
          } else {
            _item = ContactFilterJoinDBO(_tmpProfileId, _tmpFilter)
            _result.add(_item)
          }
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists no required converters; this class creates its Converters instance itself in a field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
