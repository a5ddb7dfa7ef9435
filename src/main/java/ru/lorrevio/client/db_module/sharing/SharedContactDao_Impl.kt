/*
 * Carries out the SharedContactDao queries on a RoomDatabase with hand-built SQLite statements.
 * Writes go through a single insert adapter that binds each entity's four fields, and reads map
 * the same four columns back into SharedContactEntity objects. The Type enum is stored as its name
 * text through a pair of private converters, and the boolean is stored as 1 or 0. Every prepared
 * statement is closed in a finally block, so an exception while binding or mapping does not leave
 * it open.
 */
package ru.lorrevio.client.db_module.sharing

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.entities.sharing.SharedContact.Type
import ru.lorrevio.client.db_module.sharing.entity.SharedContactEntity

class SharedContactDao_Impl(
        private val __db: RoomDatabase,
) : SharedContactDao() {
    /**
     * Built once in init and reused by save; its query replaces any row that clashes on a unique
     * or primary key instead of failing.
     */
    private val __insertAdapterOfSharedContactEntity: EntityInsertAdapter<SharedContactEntity>

    init {
        this.__insertAdapterOfSharedContactEntity = object : EntityInsertAdapter<SharedContactEntity>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SharedContact` (`type`,`isEmpty`,`value`,`url`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: SharedContactEntity) {
                // Parameter indexes are 1-based and follow the column list in createQuery: type,
                // isEmpty, value, url.
                statement.bindText(1, __Type_enumToString(entity.type))
                // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers
                // below treat any nonzero value as true.
                val _tmp: Int = if (entity.isEmpty) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmpValue: String? = entity.value
                // Null fields are bound as SQL NULL, which the readers below detect with isNull
                // and turn back into null.
                if (_tmpValue == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpValue)
                }
                val _tmpUrl: String? = entity.url
                if (_tmpUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpUrl)
                }
            }
        }
    }

    public override suspend fun clearAll() {
        // The flags open a writable connection and run the delete inside a transaction; a single
        // step executes the statement and removes every row.
        val _status: Unit = performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM SharedContact")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }

        }
    }

    public override suspend fun clearAndSave(contacts: List<SharedContactEntity>) {
        // Wraps the base method in one transaction, so the clearAll and save it calls share it; if
        // the insert throws, the delete is rolled back and the old rows remain.
        return performInTransactionSuspending(__db) {
            super@SharedContactDao_Impl.clearAndSave(contacts)
        }
    }

    public override suspend fun save(contacts: List<SharedContactEntity>) {
        // The adapter binds and runs its statement for each entity of the list in turn; an empty
        // list inserts nothing.
        val _status: Unit = performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfSharedContactEntity.insert(_connection, contacts)
        }
    }

    public override suspend fun getSharedContact(type: Type): SharedContactEntity? {
        val _sql: String = "SELECT * FROM SharedContact WHERE type = ?"
        // Uses a read-only connection with no transaction, since the lookup is a single SELECT.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _argIndex: Int = 1
                val _tmp: String = __Type_enumToString(type)
                _stmt.bindText(_argIndex, _tmp)
                // Columns are found by name, so the reads below do not depend on column order; a
                // missing column throws.
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfIsEmpty: Int = getColumnIndexOrThrow(_stmt, "isEmpty")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _result: SharedContactEntity?
                if (_stmt.step()) {
                    val _tmpType: Type
                    _tmpType = __Type_stringToEnum(_stmt.getText(_columnIndexOfType))
                    val _tmpIsEmpty: Boolean
                    val _tmp_1: Int = _stmt.getLong(_columnIndexOfIsEmpty).toInt()
                    _tmpIsEmpty = _tmp_1 != 0
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    _result = SharedContactEntity(type = _tmpType, isEmpty = _tmpIsEmpty, value = _tmpValue, url = _tmpUrl)
                } else {
                    _result = null
                }
                return@performSuspending _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getSharedContacts(): Flow<List<SharedContactEntity>> {
        val _sql: String = "SELECT * FROM SharedContact"
        // Runs the query once, then again each time Room reports a change to the SharedContact
        // table, and emits a fresh list each time; an empty table emits an empty list.
        return createFlow(__db, false, arrayOf<String>("SharedContact")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfIsEmpty: Int = getColumnIndexOrThrow(_stmt, "isEmpty")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _result: MutableList<SharedContactEntity> = mutableListOf<SharedContactEntity>()
                while (_stmt.step()) {
                    val _item: SharedContactEntity
                    val _tmpType: Type
                    _tmpType = __Type_stringToEnum(_stmt.getText(_columnIndexOfType))
                    val _tmpIsEmpty: Boolean
                    val _tmp: Int = _stmt.getLong(_columnIndexOfIsEmpty).toInt()
                    _tmpIsEmpty = _tmp != 0
                    val _tmpValue: String?
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    _item = SharedContactEntity(type = _tmpType, isEmpty = _tmpIsEmpty, value = _tmpValue, url = _tmpUrl)
                    _result.add(_item)
                }
                return@createFlow _result
            } finally {
                _stmt.close()
            }
        }
    }

    private fun __Type_enumToString(_value: Type): String = when (_value) {
        Type.VK -> "VK"
        Type.TELEGRAM -> "TELEGRAM"
        Type.WHATSAPP -> "WHATSAPP"
        Type.VIBER -> "VIBER"
        Type.OK -> "OK"
        Type.PHONE -> "PHONE"
        Type.UNKNOWN -> "UNKNOWN"
    }

    /**
     * Does the reverse of __Type_enumToString. Text that matches no Type name, for example a
     * lowercase "vk", throws, which fails the whole read or flow collection.
     */
    private fun __Type_stringToEnum(_value: String): Type = when (_value) {
        "VK" -> Type.VK
        "TELEGRAM" -> Type.TELEGRAM
        "WHATSAPP" -> Type.WHATSAPP
        "VIBER" -> Type.VIBER
        "OK" -> Type.OK
        "PHONE" -> Type.PHONE
        "UNKNOWN" -> Type.UNKNOWN
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    public companion object {
        /**
         * The enum is converted inline by the helpers above, so no TypeConverter classes are
         * needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()
    }
}
