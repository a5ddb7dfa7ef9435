/*
 * Implements the VIP DAO on Room by hand-writing SQL for two tables: `VipPackageMeta` holds
 * package meta rows, read as at most one, and `VipPermission` holds permission rows. Each read
 * prepares a statement on a connection that Room supplies, finds columns by name, turns rows into
 * entities and closes the statement in a finally block. The Flow properties rerun their query
 * whenever their table changes. Writes go through the insert adapters built in init, or through
 * plain DELETE statements. `replaceAll`, `getSnapshot` and `clearAll` run the base class bodies
 * inside one transaction, so their combined steps commit or roll back together.
 */
package ru.lorrevio.client.db_module.vip

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.db_module.vip.entity.VipPackageMetaEntity
import ru.lorrevio.client.db_module.vip.entity.VipPermissionEntity

/**
 * Takes the database and builds the insert adapters once in init, so every write method reuses the
 * same SQL and binding code.
 */
internal class VipPermissionDao_Impl(
    __db: RoomDatabase,
    ) : VipPermissionDao() {
    /**
     * The shared database, passed to every `performSuspending`, `createFlow` and transaction call
     * in this class.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfVipPackageMetaEntity: EntityInsertAdapter<VipPackageMetaEntity>

    private val __insertAdapterOfVipPermissionEntity: EntityInsertAdapter<VipPermissionEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfVipPackageMetaEntity = object : EntityInsertAdapter<VipPackageMetaEntity>() {
            // With OR REPLACE, a row that clashes on a unique or primary key replaces the stored
            // row instead of failing, which is what lets `upsertMeta` act as an upsert.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `VipPackageMeta` (`id`,`active`,`packageId`,`expiresAt`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: VipPackageMetaEntity) {
                // Bind indexes are 1-based and follow the column order in the INSERT text, so
                // reordering columns there means renumbering every bind call.
                statement.bindLong(1, entity.id.toLong())
                // SQLite has no boolean type, so the flag is stored as 1 or 0 and decoded as "not
                // zero" on read.
                val _tmp: Int = if (entity.active) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmpPackageId: String? = entity.packageId
                // Nullable fields are bound as SQL NULL explicitly rather than skipped, so each of
                // the four placeholders always gets a value.
                if (_tmpPackageId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpPackageId)
                }
                val _tmpExpiresAt: String? = entity.expiresAt
                if (_tmpExpiresAt == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpExpiresAt)
                }
            }
        }
        this.__insertAdapterOfVipPermissionEntity = object : EntityInsertAdapter<VipPermissionEntity>() {
            // Here `type` is bound with `bindText` without a null check, because the entity field
            // is non-null.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `VipPermission` (`type`,`limitValue`,`periodLength`,`periodUnit`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: VipPermissionEntity) {
                statement.bindText(1, entity.type)
                val _tmpLimitValue: Int? = entity.limitValue
                if (_tmpLimitValue == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpLimitValue.toLong())
                }
                val _tmpPeriodLength: Int? = entity.periodLength
                if (_tmpPeriodLength == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpPeriodLength.toLong())
                }
                val _tmpPeriodUnit: String? = entity.periodUnit
                if (_tmpPeriodUnit == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpPeriodUnit)
                }
            }
        }
    }

    /**
     * Runs as a read-only operation without a transaction. LIMIT 1 gives the first row SQLite
     * returns, with no ORDER BY, and the method returns null when the table is empty.
     */
    public override suspend fun getMeta(): VipPackageMetaEntity? {
        val _sql: String = "SELECT * FROM VipPackageMeta LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are found by name because SELECT * order follows the table schema. A
                // missing column throws instead of reading the wrong index.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
                val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "packageId")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expiresAt")
                val _result: VipPackageMetaEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    // `getLong` is narrowed with `toInt()`, so a stored value outside the Int
                    // range would be truncated.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpActive: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
                    // Any non-zero value counts as true: 1 gives true, 0 gives false, and 2 would
                    // also give true.
                    _tmpActive = _tmp != 0
                    val _tmpPackageId: String?
                    if (_stmt.isNull(_columnIndexOfPackageId)) {
                        _tmpPackageId = null
                    } else {
                        _tmpPackageId = _stmt.getText(_columnIndexOfPackageId)
                    }
                    val _tmpExpiresAt: String?
                    if (_stmt.isNull(_columnIndexOfExpiresAt)) {
                        _tmpExpiresAt = null
                    } else {
                        _tmpExpiresAt = _stmt.getText(_columnIndexOfExpiresAt)
                    }
                    _result = VipPackageMetaEntity(_tmpId, _tmpActive, _tmpPackageId, _tmpExpiresAt)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup or a
                // conversion throws.
                _stmt.close()
            }
        }
    }

    /**
     * Each access builds a new Flow. It emits the current row or null, then queries again whenever
     * Room reports a change to `VipPackageMeta`. The mapping code repeats `getMeta` and must be
     * kept in step with it.
     */
    public override val metaFlow: Flow<VipPackageMetaEntity?> get() {
        val _sql: String = "SELECT * FROM VipPackageMeta LIMIT 1"
        return createFlow(__db, false, arrayOf<String>("VipPackageMeta")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
                val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "packageId")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expiresAt")
                val _result: VipPackageMetaEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpActive: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
                    _tmpActive = _tmp != 0
                    val _tmpPackageId: String?
                    if (_stmt.isNull(_columnIndexOfPackageId)) {
                        _tmpPackageId = null
                    } else {
                        _tmpPackageId = _stmt.getText(_columnIndexOfPackageId)
                    }
                    val _tmpExpiresAt: String?
                    if (_stmt.isNull(_columnIndexOfExpiresAt)) {
                        _tmpExpiresAt = null
                    } else {
                        _tmpExpiresAt = _stmt.getText(_columnIndexOfExpiresAt)
                    }
                    _result = VipPackageMetaEntity(_tmpId, _tmpActive, _tmpPackageId, _tmpExpiresAt)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads every permission row in the order SQLite returns them, since there is no ORDER BY. An
     * empty table gives an empty list, never null.
     */
    public override suspend fun getPermissions(): List<VipPermissionEntity> {
        val _sql: String = "SELECT * FROM VipPermission"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfLimitValue: Int = getColumnIndexOrThrow(_stmt, "limitValue")
                val _columnIndexOfPeriodLength: Int = getColumnIndexOrThrow(_stmt, "periodLength")
                val _columnIndexOfPeriodUnit: Int = getColumnIndexOrThrow(_stmt, "periodUnit")
                val _result: MutableList<VipPermissionEntity> = mutableListOf<VipPermissionEntity>()
                while (_stmt.step()) {
                    val _item: VipPermissionEntity
                    val _tmpType: String
                    // No `isNull` check is made here, in line with the non-null `type` field. The
                    // nullable columns below are each checked first.
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpLimitValue: Int?
                    if (_stmt.isNull(_columnIndexOfLimitValue)) {
                        _tmpLimitValue = null
                    } else {
                        _tmpLimitValue = _stmt.getLong(_columnIndexOfLimitValue).toInt()
                    }
                    val _tmpPeriodLength: Int?
                    if (_stmt.isNull(_columnIndexOfPeriodLength)) {
                        _tmpPeriodLength = null
                    } else {
                        _tmpPeriodLength = _stmt.getLong(_columnIndexOfPeriodLength).toInt()
                    }
                    val _tmpPeriodUnit: String?
                    if (_stmt.isNull(_columnIndexOfPeriodUnit)) {
                        _tmpPeriodUnit = null
                    } else {
                        _tmpPeriodUnit = _stmt.getText(_columnIndexOfPeriodUnit)
                    }
                    _item = VipPermissionEntity(_tmpType, _tmpLimitValue, _tmpPeriodLength, _tmpPeriodUnit)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Observable form of `getPermissions`. It emits a fresh list each time the `VipPermission`
     * table changes, and its mapping must match `getPermissions`.
     */
    public override val permissionsFlow: Flow<List<VipPermissionEntity>> get() {
        val _sql: String = "SELECT * FROM VipPermission"
        return createFlow(__db, false, arrayOf<String>("VipPermission")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfLimitValue: Int = getColumnIndexOrThrow(_stmt, "limitValue")
                val _columnIndexOfPeriodLength: Int = getColumnIndexOrThrow(_stmt, "periodLength")
                val _columnIndexOfPeriodUnit: Int = getColumnIndexOrThrow(_stmt, "periodUnit")
                val _result: MutableList<VipPermissionEntity> = mutableListOf<VipPermissionEntity>()
                while (_stmt.step()) {
                    val _item: VipPermissionEntity
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpLimitValue: Int?
                    if (_stmt.isNull(_columnIndexOfLimitValue)) {
                        _tmpLimitValue = null
                    } else {
                        _tmpLimitValue = _stmt.getLong(_columnIndexOfLimitValue).toInt()
                    }
                    val _tmpPeriodLength: Int?
                    if (_stmt.isNull(_columnIndexOfPeriodLength)) {
                        _tmpPeriodLength = null
                    } else {
                        _tmpPeriodLength = _stmt.getLong(_columnIndexOfPeriodLength).toInt()
                    }
                    val _tmpPeriodUnit: String?
                    if (_stmt.isNull(_columnIndexOfPeriodUnit)) {
                        _tmpPeriodUnit = null
                    } else {
                        _tmpPeriodUnit = _stmt.getText(_columnIndexOfPeriodUnit)
                    }
                    _item = VipPermissionEntity(_tmpType, _tmpLimitValue, _tmpPeriodLength, _tmpPeriodUnit)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The write runs with `inTransaction` set to true. Because of INSERT OR REPLACE, saving a row
     * whose key is already stored replaces that row.
     */
    public override suspend fun upsertMeta(meta: VipPackageMetaEntity) {
        performSuspending(__db, false, true) { _connection ->
            this@VipPermissionDao_Impl.__insertAdapterOfVipPackageMetaEntity.insert(_connection, meta)
        }
    }

    /**
     * One `step()` runs the DELETE, which removes every meta row. Running it on an empty table
     * does nothing and raises no error.
     */
    public override suspend fun clearMeta() {
        val _sql: String = "DELETE FROM VipPackageMeta"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The adapter inserts each list element in turn on the same connection and transaction. An
     * empty list writes nothing, and elements that clash on a key leave the later one in place.
     */
    public override suspend fun insertPermissions(permissions: List<VipPermissionEntity>) {
        performSuspending(__db, false, true) { _connection ->
            this@VipPermissionDao_Impl.__insertAdapterOfVipPermissionEntity.insert(_connection, permissions)
        }
    }

    /**
     * Deletes all permission rows, the same way `clearMeta` clears the meta table.
     */
    public override suspend fun clearPermissions() {
        val _sql: String = "DELETE FROM VipPermission"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    // The following run the base implementations inside a single transaction.
    public override suspend fun replaceAll(meta: VipPackageMetaEntity, permissions: List<VipPermissionEntity>): Unit = performInTransactionSuspending(__db) {
        // `super` runs the base class body. Wrapping it means the steps it performs commit
        // together, or all roll back if any of them throws.
        super@VipPermissionDao_Impl.replaceAll(meta, permissions)
    }

    /**
     * Whatever reads the base `getSnapshot` makes happen inside one transaction, so a write cannot
     * land between them.
     */
    public override suspend fun getSnapshot(): VipPermissionSnapshot = performInTransactionSuspending(__db) {
        super@VipPermissionDao_Impl.getSnapshot()
    }

    /**
     * Gives the base `clearAll` body the same all-or-nothing behaviour.
     */
    public override suspend fun clearAll(): Unit = performInTransactionSuspending(__db) {
        super@VipPermissionDao_Impl.clearAll()
    }

    public companion object {
        /**
         * Returns no type converters, because every column handled above binds directly as text,
         * integer or NULL.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
