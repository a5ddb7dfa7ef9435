/*
 * Implements WaveSearchResultDao against a RoomDatabase by preparing SQL statements, binding
 * parameters by position and mapping result rows to WaveSearchResultEntity. Writes go through two
 * insert adapters that use the same column layout and bindings and differ only in conflict
 * handling. performSuspending runs each write inside its own transaction. Reads are wrapped in
 * createFlow on the WaveSearchResult table, so the query block runs again and emits a fresh list
 * after writes to that table. clearAndSave opens an outer transaction and calls the base
 * implementation, whose deleteByWave and save then run inside it.
 */
package ru.lorrevio.client.db_module.waves

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO
import kotlin.reflect.KClass

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "CONFLICTING_OVERLOADS",
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "EXPOSED_SUPER_CLASS",
    "EXPOSED_SUPERTYPE_IS_INLINE_CLASS",
    "EXPOSED_SUPERTYPE_IS_INLINE_CLASS_WARNING",
    "NON_FINAL_MEMBER_IN_FINAL_CLASS",
    "NON_FINAL_MEMBER_IN_OBJECT",
    "NOTHING_TO_INLINE",
    "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)
public class WaveSearchResultDao_Impl(
    __db: RoomDatabase,
) : WaveSearchResultDao() {
    /**
     * The one database that every query, write and transaction below runs on.
     */
    private val __db: RoomDatabase
    /**
     * Builds INSERT OR REPLACE statements and backs save.
     */
    private val __insertAdapterOfWaveSearchResultEntity: EntityInsertAdapter<WaveSearchResultEntity>
    /**
     * Builds INSERT OR IGNORE statements and backs insertIgnore.
     */
    private val __insertAdapterOfWaveSearchResultEntity_1: EntityInsertAdapter<WaveSearchResultEntity>
    init {
        this.__db = __db
        // Both adapters are built once per DAO instance and reused by every save and insertIgnore
        // call.
        this.__insertAdapterOfWaveSearchResultEntity = object : EntityInsertAdapter<WaveSearchResultEntity>() {
            // The column list fixes the position that each bind call below must use. anketaId goes
            // to the `id` column, and the embedded photo is spread over the four photo_ columns.
            public override fun createQuery(): String = "INSERT OR REPLACE INTO `WaveSearchResult` (`waveId`,`waveAlias`,`id`,`sortIndex`,`userName`,`userAge`,`isUserOnline`,`isReal`,`incognito`,`photo_photoId`,`photo_photoUrl`,`photo_faceXPercent`,`photo_faceYPercent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: WaveSearchResultEntity) {
                // Positions are 1-based and follow the order of the column list. Int fields are
                // widened to Long for bindLong.
                statement.bindLong(1, entity.waveId.toLong())
                statement.bindText(2, entity.waveAlias)
                statement.bindLong(3, entity.anketaId)
                statement.bindLong(4, entity.sortIndex.toLong())
                statement.bindText(5, entity.userName)
                statement.bindLong(6, entity.userAge.toLong())
                // Booleans are stored as 1 or 0. The readers below treat any nonzero value as
                // true.
                val _tmp: Int = if (entity.isUserOnline) 1 else 0
                statement.bindLong(7, _tmp.toLong())
                val _tmp_1: Int = if (entity.isReal) 1 else 0
                statement.bindLong(8, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.incognito) 1 else 0
                statement.bindLong(9, _tmp_2.toLong())
                // A null photo writes NULL into all four photo columns. That is exactly the case
                // the readers map back to a null photo.
                val _tmpPhoto: PhotoWithCenterDBO? = entity.photo
                if (_tmpPhoto != null) {
                    statement.bindLong(10, _tmpPhoto.photoId)
                    statement.bindText(11, _tmpPhoto.photoUrl)
                    val _tmpFaceXPercent: Int? = _tmpPhoto.faceXPercent
                    // A missing face coordinate is stored as NULL rather than as a number, so it
                    // reads back as null.
                    if (_tmpFaceXPercent == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindLong(12, _tmpFaceXPercent.toLong())
                    }
                    val _tmpFaceYPercent: Int? = _tmpPhoto.faceYPercent
                    if (_tmpFaceYPercent == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindLong(13, _tmpFaceYPercent.toLong())
                    }
                } else {
                    statement.bindNull(10)
                    statement.bindNull(11)
                    statement.bindNull(12)
                    statement.bindNull(13)
                }
            }
        }
        this.__insertAdapterOfWaveSearchResultEntity_1 = object : EntityInsertAdapter<WaveSearchResultEntity>() {
            // Binds exactly like the REPLACE adapter. On a constraint conflict the incoming row is
            // skipped and the stored row stays unchanged.
            public override fun createQuery(): String = "INSERT OR IGNORE INTO `WaveSearchResult` (`waveId`,`waveAlias`,`id`,`sortIndex`,`userName`,`userAge`,`isUserOnline`,`isReal`,`incognito`,`photo_photoId`,`photo_photoUrl`,`photo_faceXPercent`,`photo_faceYPercent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: WaveSearchResultEntity) {
                statement.bindLong(1, entity.waveId.toLong())
                statement.bindText(2, entity.waveAlias)
                statement.bindLong(3, entity.anketaId)
                statement.bindLong(4, entity.sortIndex.toLong())
                statement.bindText(5, entity.userName)
                statement.bindLong(6, entity.userAge.toLong())
                val _tmp: Int = if (entity.isUserOnline) 1 else 0
                statement.bindLong(7, _tmp.toLong())
                val _tmp_1: Int = if (entity.isReal) 1 else 0
                statement.bindLong(8, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.incognito) 1 else 0
                statement.bindLong(9, _tmp_2.toLong())
                val _tmpPhoto: PhotoWithCenterDBO? = entity.photo
                if (_tmpPhoto != null) {
                    statement.bindLong(10, _tmpPhoto.photoId)
                    statement.bindText(11, _tmpPhoto.photoUrl)
                    val _tmpFaceXPercent: Int? = _tmpPhoto.faceXPercent
                    if (_tmpFaceXPercent == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindLong(12, _tmpFaceXPercent.toLong())
                    }
                    val _tmpFaceYPercent: Int? = _tmpPhoto.faceYPercent
                    if (_tmpFaceYPercent == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindLong(13, _tmpFaceYPercent.toLong())
                    }
                } else {
                    statement.bindNull(10)
                    statement.bindNull(11)
                    statement.bindNull(12)
                    statement.bindNull(13)
                }
            }
        }
    }

    /**
     * Opens the transaction here and runs the base method's delete and save inside it. If either
     * step throws, the transaction rolls back, so the table is left as it was.
     */
    public override suspend fun clearAndSave(waveId: Int, items: List<WaveSearchResultEntity>): Unit =
        performInTransactionSuspending(__db) {
            super@WaveSearchResultDao_Impl.clearAndSave(waveId, items)
        }

    public override fun getByWave(
        waveId: Int,
        alias: String,
        dbOffset: Int,
    ): Flow<List<WaveSearchResultEntity>> {
        // The three placeholders take waveId, alias and dbOffset in that order. LIMIT 1000 caps
        // each emission, so an offset of 2000 returns rows 2001 through 3000 by sortIndex, and
        // rows with equal sortIndex have no defined order.
        val _sql: String = "SELECT * FROM WaveSearchResult WHERE waveId = ? AND waveAlias = ? ORDER BY sortIndex ASC LIMIT 1000 OFFSET ?"
        // false means the block is not run inside a transaction. Because WaveSearchResult is
        // listed, the flow runs the block again and emits a new list after any write to that
        // table, including writes to rows of other waves.
        return createFlow(__db, false, arrayOf<String>("WaveSearchResult")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, waveId.toLong())
                _argIndex = 2
                _stmt.bindText(_argIndex, alias)
                _argIndex = 3
                _stmt.bindLong(_argIndex, dbOffset.toLong())
                // Column positions are resolved once per run, before stepping. A column missing
                // from the result set throws instead of reading the wrong field.
                val _columnIndexOfWaveId: Int = getColumnIndexOrThrow(_stmt, "waveId")
                val _columnIndexOfWaveAlias: Int = getColumnIndexOrThrow(_stmt, "waveAlias")
                val _columnIndexOfAnketaId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
                val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "userName")
                val _columnIndexOfUserAge: Int = getColumnIndexOrThrow(_stmt, "userAge")
                val _columnIndexOfIsUserOnline: Int = getColumnIndexOrThrow(_stmt, "isUserOnline")
                val _columnIndexOfIsReal: Int = getColumnIndexOrThrow(_stmt, "isReal")
                val _columnIndexOfIncognito: Int = getColumnIndexOrThrow(_stmt, "incognito")
                val _columnIndexOfPhotoPhotoId: Int = getColumnIndexOrThrow(_stmt, "photo_photoId")
                val _columnIndexOfPhotoPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photo_photoUrl")
                val _columnIndexOfPhotoFaceXPercent: Int = getColumnIndexOrThrow(_stmt, "photo_faceXPercent")
                val _columnIndexOfPhotoFaceYPercent: Int = getColumnIndexOrThrow(_stmt, "photo_faceYPercent")
                // Stays empty when no row matches or the offset is past the end, and the flow then
                // emits an empty list.
                val _result: MutableList<WaveSearchResultEntity> = mutableListOf<WaveSearchResultEntity>()
                while (_stmt.step()) {
                    val _item: WaveSearchResultEntity
                    val _tmpWaveId: Int
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits of a value outside the Int range.
                    _tmpWaveId = _stmt.getLong(_columnIndexOfWaveId).toInt()
                    val _tmpWaveAlias: String
                    _tmpWaveAlias = _stmt.getText(_columnIndexOfWaveAlias)
                    val _tmpAnketaId: Long
                    // anketaId is read from the `id` column, the same column the adapters write it
                    // to.
                    _tmpAnketaId = _stmt.getLong(_columnIndexOfAnketaId)
                    val _tmpSortIndex: Int
                    _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
                    val _tmpUserName: String
                    _tmpUserName = _stmt.getText(_columnIndexOfUserName)
                    val _tmpUserAge: Int
                    _tmpUserAge = _stmt.getLong(_columnIndexOfUserAge).toInt()
                    val _tmpIsUserOnline: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsUserOnline).toInt()
                    // Any nonzero value counts as true, so a stored 2 reads as true, consistent
                    // with the 1 or 0 the adapters write.
                    _tmpIsUserOnline = _tmp != 0
                    val _tmpIsReal: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsReal).toInt()
                    _tmpIsReal = _tmp_1 != 0
                    val _tmpIncognito: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIncognito).toInt()
                    _tmpIncognito = _tmp_2 != 0
                    // The photo is null only when all four photo columns are NULL. If any one of
                    // them holds a value, a PhotoWithCenterDBO is built from all four.
                    val _tmpPhoto: PhotoWithCenterDBO?
                    if (_stmt.isNull(_columnIndexOfPhotoPhotoId) && _stmt.isNull(_columnIndexOfPhotoPhotoUrl) && _stmt.isNull(_columnIndexOfPhotoFaceXPercent) && _stmt.isNull(_columnIndexOfPhotoFaceYPercent)) {
                        _tmpPhoto = null
                    } else {
                        val _tmpPhotoPhotoId: Long
                        _tmpPhotoPhotoId = _stmt.getLong(_columnIndexOfPhotoPhotoId)
                        val _tmpPhotoPhotoUrl: String
                        _tmpPhotoPhotoUrl = _stmt.getText(_columnIndexOfPhotoPhotoUrl)
                        // A NULL face coordinate stays null instead of being read as a number.
                        val _tmpPhotoFaceXPercent: Int?
                        if (_stmt.isNull(_columnIndexOfPhotoFaceXPercent)) {
                            _tmpPhotoFaceXPercent = null
                        } else {
                            _tmpPhotoFaceXPercent = _stmt.getLong(_columnIndexOfPhotoFaceXPercent).toInt()
                        }
                        val _tmpPhotoFaceYPercent: Int?
                        if (_stmt.isNull(_columnIndexOfPhotoFaceYPercent)) {
                            _tmpPhotoFaceYPercent = null
                        } else {
                            _tmpPhotoFaceYPercent = _stmt.getLong(_columnIndexOfPhotoFaceYPercent).toInt()
                        }
                        _tmpPhoto = PhotoWithCenterDBO(_tmpPhotoPhotoId, _tmpPhotoPhotoUrl, _tmpPhotoFaceXPercent,
                            _tmpPhotoFaceYPercent)
                    }
                    // Constructor arguments are positional and follow the entity's parameter
                    // order.
                    _item =
                        WaveSearchResultEntity(_tmpWaveId, _tmpWaveAlias, _tmpAnketaId, _tmpSortIndex, _tmpUserName,
                            _tmpUserAge, _tmpIsUserOnline, _tmpIsReal, _tmpIncognito, _tmpPhoto)
                    _result.add(_item)
                }
                // This list is the block's result, and createFlow emits it.
                _result
            } finally {
                // The statement is closed on every run, including when a read throws.
                _stmt.close()
            }
        }
    }

    /**
     * Works like getByWave but without the waveId filter. A page can therefore mix rows from
     * several waves that share the alias, interleaved by sortIndex.
     */
    public override fun getByAlias(alias: String, dbOffset: Int): Flow<List<WaveSearchResultEntity>> {
        // Two placeholders: alias first, then dbOffset.
        val _sql: String = "SELECT * FROM WaveSearchResult WHERE waveAlias = ? ORDER BY sortIndex ASC LIMIT 1000 OFFSET ?"
        // The flow re-runs on the same table-based invalidation as in getByWave.
        return createFlow(__db, false, arrayOf<String>("WaveSearchResult")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, alias)
                _argIndex = 2
                _stmt.bindLong(_argIndex, dbOffset.toLong())
                val _columnIndexOfWaveId: Int = getColumnIndexOrThrow(_stmt, "waveId")
                val _columnIndexOfWaveAlias: Int = getColumnIndexOrThrow(_stmt, "waveAlias")
                val _columnIndexOfAnketaId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
                val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "userName")
                val _columnIndexOfUserAge: Int = getColumnIndexOrThrow(_stmt, "userAge")
                val _columnIndexOfIsUserOnline: Int = getColumnIndexOrThrow(_stmt, "isUserOnline")
                val _columnIndexOfIsReal: Int = getColumnIndexOrThrow(_stmt, "isReal")
                val _columnIndexOfIncognito: Int = getColumnIndexOrThrow(_stmt, "incognito")
                val _columnIndexOfPhotoPhotoId: Int = getColumnIndexOrThrow(_stmt, "photo_photoId")
                val _columnIndexOfPhotoPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photo_photoUrl")
                val _columnIndexOfPhotoFaceXPercent: Int = getColumnIndexOrThrow(_stmt, "photo_faceXPercent")
                val _columnIndexOfPhotoFaceYPercent: Int = getColumnIndexOrThrow(_stmt, "photo_faceYPercent")
                // Column resolution and row mapping are the same as in getByWave.
                val _result: MutableList<WaveSearchResultEntity> = mutableListOf<WaveSearchResultEntity>()
                while (_stmt.step()) {
                    val _item: WaveSearchResultEntity
                    val _tmpWaveId: Int
                    _tmpWaveId = _stmt.getLong(_columnIndexOfWaveId).toInt()
                    val _tmpWaveAlias: String
                    _tmpWaveAlias = _stmt.getText(_columnIndexOfWaveAlias)
                    val _tmpAnketaId: Long
                    _tmpAnketaId = _stmt.getLong(_columnIndexOfAnketaId)
                    val _tmpSortIndex: Int
                    _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
                    val _tmpUserName: String
                    _tmpUserName = _stmt.getText(_columnIndexOfUserName)
                    val _tmpUserAge: Int
                    _tmpUserAge = _stmt.getLong(_columnIndexOfUserAge).toInt()
                    val _tmpIsUserOnline: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsUserOnline).toInt()
                    _tmpIsUserOnline = _tmp != 0
                    val _tmpIsReal: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsReal).toInt()
                    _tmpIsReal = _tmp_1 != 0
                    val _tmpIncognito: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIncognito).toInt()
                    _tmpIncognito = _tmp_2 != 0
                    // A null photo follows the same all-four-NULL rule as in getByWave.
                    val _tmpPhoto: PhotoWithCenterDBO?
                    if (_stmt.isNull(_columnIndexOfPhotoPhotoId) && _stmt.isNull(_columnIndexOfPhotoPhotoUrl) && _stmt.isNull(_columnIndexOfPhotoFaceXPercent) && _stmt.isNull(_columnIndexOfPhotoFaceYPercent)) {
                        _tmpPhoto = null
                    } else {
                        val _tmpPhotoPhotoId: Long
                        _tmpPhotoPhotoId = _stmt.getLong(_columnIndexOfPhotoPhotoId)
                        val _tmpPhotoPhotoUrl: String
                        _tmpPhotoPhotoUrl = _stmt.getText(_columnIndexOfPhotoPhotoUrl)
                        val _tmpPhotoFaceXPercent: Int?
                        if (_stmt.isNull(_columnIndexOfPhotoFaceXPercent)) {
                            _tmpPhotoFaceXPercent = null
                        } else {
                            _tmpPhotoFaceXPercent = _stmt.getLong(_columnIndexOfPhotoFaceXPercent).toInt()
                        }
                        val _tmpPhotoFaceYPercent: Int?
                        if (_stmt.isNull(_columnIndexOfPhotoFaceYPercent)) {
                            _tmpPhotoFaceYPercent = null
                        } else {
                            _tmpPhotoFaceYPercent = _stmt.getLong(_columnIndexOfPhotoFaceYPercent).toInt()
                        }
                        _tmpPhoto = PhotoWithCenterDBO(_tmpPhotoPhotoId, _tmpPhotoPhotoUrl, _tmpPhotoFaceXPercent,
                            _tmpPhotoFaceYPercent)
                    }
                    _item =
                        WaveSearchResultEntity(_tmpWaveId, _tmpWaveAlias, _tmpAnketaId, _tmpSortIndex, _tmpUserName,
                            _tmpUserAge, _tmpIsUserOnline, _tmpIsReal, _tmpIncognito, _tmpPhoto)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs as a write in its own transaction, so a list is inserted in full or not at all. An
     * empty list writes nothing.
     */
    public override suspend fun save(items: List<WaveSearchResultEntity>): Unit = performSuspending(__db, false,
        true) { _connection ->
        __insertAdapterOfWaveSearchResultEntity.insert(_connection, items)
    }

    /**
     * Transaction handling is the same as in save. Rows that hit a constraint conflict are skipped
     * without error instead of replacing stored rows.
     */
    public override suspend fun insertIgnore(items: List<WaveSearchResultEntity>): Unit = performSuspending(__db,
        false, true) { _connection ->
        __insertAdapterOfWaveSearchResultEntity_1.insert(_connection, items)
    }

    /**
     * Removes the rows for waveId under every alias. Finding no matching rows is not an error.
     */
    public override suspend fun deleteByWave(waveId: Int) {
        val _sql: String = "DELETE FROM WaveSearchResult WHERE waveId = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, waveId.toLong())
                // A single step executes the DELETE, which produces no result rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Empties the table, after which open flows from getByWave and getByAlias emit empty lists.
     */
    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM WaveSearchResult"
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
        /**
         * Returns an empty list because every field binds directly as text, an integer or NULL, so
         * no type converters are needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
