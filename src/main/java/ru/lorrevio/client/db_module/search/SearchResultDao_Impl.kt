/*
 * Stores search results in the Search table and reads them back through Room. Writes go through
 * one insert adapter that flattens each SearchResultImpl into 17 bound parameters.
 * getSearchResults rebuilds the same objects from the same column names, so both sides must change
 * together when a field is added. Reads come back as a Flow that Room runs again whenever the
 * Search table changes, so a save or a delete sends a new list to collectors. clear and
 * clearAndSave call the base class versions, but inside a single transaction.
 */
package ru.lorrevio.client.db_module.search

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.db_module.Converters
import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO

/**
 * Every query and transaction below runs against the given RoomDatabase.
 */
class SearchResultDao_Impl constructor(
    private val __db: RoomDatabase,
) : SearchResultDao() {
    /**
     * The same Converters instance turns the mismatches list into one text column on write and
     * turns it back into a list on read.
     */
    private val converters: Converters = Converters()

    private val insertAdapterOfSearchResultImpl: EntityInsertAdapter<SearchResultImpl> =
        object : EntityInsertAdapter<SearchResultImpl>() {
            // INSERT OR REPLACE is keyed on the id primary key, so saving a user already in the
            // table overwrites that row, including its sortIndex, instead of failing or adding a
            // duplicate.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `Search` (`sortIndex`,`id`,`userName`,`userAge`,`userGender`,`isUserOnline`,`isNewYearFrameEnabled`,`distanceText`,`isReal`,`isInFavorite`,`mismatches`,`incognito`,`placeCodeplaceCode`,`photoWithCenterphotoId`,`photoWithCenterphotoUrl`,`photoWithCenterfaceXPercent`,`photoWithCenterfaceYPercent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Parameter positions must match the column order in createQuery, from 1 for sortIndex
            // to 17 for the last photo column.
            protected override fun bind(statement: SQLiteStatement, entity: SearchResultImpl) {
                statement.bindLong(1, entity.dbPosition.toLong())
                statement.bindLong(2, entity.anketaId)
                statement.bindText(3, entity.userName)
                statement.bindLong(4, entity.userAge.toLong())
                statement.bindText(5, entity.userGender)
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false; the reader treats any non-zero value as true.
                val _tmp: Int = if (entity.isUserOnline) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                val _tmp_1: Int = if (entity.isNewYearFrameEnabled) 1 else 0
                statement.bindLong(7, _tmp_1.toLong())
                statement.bindText(8, entity.distanceText)
                val _tmp_2: Int = if (entity.isReal) 1 else 0
                statement.bindLong(9, _tmp_2.toLong())
                val _tmp_3: Int = if (entity.isInFavorite) 1 else 0
                statement.bindLong(10, _tmp_3.toLong())
                val _tmp_4: String = converters.fromStringList(entity.mismatches)
                statement.bindText(11, _tmp_4)
                val _tmp_5: Int = if (entity.incognito) 1 else 0
                statement.bindLong(12, _tmp_5.toLong())
                // Only the inner int of the placeCode wrapper is stored, in the prefixed column
                // placeCodeplaceCode.
                statement.bindLong(13, (entity.placeCode.placeCode).toLong())
                // A missing photo is written as NULL in all four photo columns, which is exactly
                // the condition the reader uses to restore null.
                val _tmp_6: PhotoWithCenterDBO? = entity.photoWithCenter
                if (_tmp_6 != null) {
                    statement.bindLong(14, _tmp_6.photoId)
                    statement.bindText(15, _tmp_6.photoUrl)
                    val _tmpFaceXPercent: Int? = _tmp_6.faceXPercent
                    // Face coordinates are optional even when a photo exists, so each one gets
                    // NULL on its own; a photo with both faces NULL still reads back as a photo
                    // because its id and url columns are set.
                    if (_tmpFaceXPercent == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindLong(16, _tmpFaceXPercent.toLong())
                    }
                    val _tmpFaceYPercent: Int? = _tmp_6.faceYPercent
                    if (_tmpFaceYPercent == null) {
                        statement.bindNull(17)
                    } else {
                        statement.bindLong(17, _tmpFaceYPercent.toLong())
                    }
                } else {
                    statement.bindNull(14)
                    statement.bindNull(15)
                    statement.bindNull(16)
                    statement.bindNull(17)
                }
            }
        }

    /**
     * Inserts the whole list in one write transaction, so either every row is stored or none is;
     * an empty list writes nothing.
     */
    override suspend fun save(result: List<SearchResultImpl>): Unit {
        return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            insertAdapterOfSearchResultImpl.insert(_connection, result)
        }
    }

    /**
     * Returns at most 1000 rows, starting dbOffset rows into sortIndex order. OFFSET counts rows,
     * not sortIndex values, so the two match only while sortIndex runs without gaps from 0.
     * Example: with sortIndex 0..2499 stored, dbOffset 2000 yields the 500 rows with sortIndex
     * 2000..2499.
     */
    override fun getSearchResults(dbOffset: Int): Flow<List<SearchResultImpl>> {
        val _sql: String = "SELECT * FROM Search ORDER BY sortIndex ASC LIMIT 1000 OFFSET ?"
        // The Flow is tied to the Search table, so Room runs this block again and emits a fresh
        // list after any change to that table.
        return createFlow(__db, false, arrayOf("Search")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, dbOffset.toLong())
                // Column positions are looked up by name once per run, before the row loop; a
                // missing column makes this throw instead of reading the wrong data.
                val _columnIndexOfDbPosition: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
                val _columnIndexOfAnketaId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "userName")
                val _columnIndexOfUserAge: Int = getColumnIndexOrThrow(_stmt, "userAge")
                val _columnIndexOfUserGender: Int = getColumnIndexOrThrow(_stmt, "userGender")
                val _columnIndexOfIsUserOnline: Int = getColumnIndexOrThrow(_stmt, "isUserOnline")
                val _columnIndexOfIsNewYearFrameEnabled: Int =
                    getColumnIndexOrThrow(_stmt, "isNewYearFrameEnabled")
                val _columnIndexOfDistanceText: Int = getColumnIndexOrThrow(_stmt, "distanceText")
                val _columnIndexOfIsReal: Int = getColumnIndexOrThrow(_stmt, "isReal")
                val _columnIndexOfIsInFavorite: Int = getColumnIndexOrThrow(_stmt, "isInFavorite")
                val _columnIndexOfMismatches: Int = getColumnIndexOrThrow(_stmt, "mismatches")
                val _columnIndexOfIncognito: Int = getColumnIndexOrThrow(_stmt, "incognito")
                val _columnIndexOfPlaceCode: Int = getColumnIndexOrThrow(_stmt, "placeCodeplaceCode")
                val _columnIndexOfPhotoId: Int = getColumnIndexOrThrow(_stmt, "photoWithCenterphotoId")
                val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photoWithCenterphotoUrl")
                val _columnIndexOfFaceXPercent: Int =
                    getColumnIndexOrThrow(_stmt, "photoWithCenterfaceXPercent")
                val _columnIndexOfFaceYPercent: Int =
                    getColumnIndexOrThrow(_stmt, "photoWithCenterfaceYPercent")
                val _result: MutableList<SearchResultImpl> = mutableListOf<SearchResultImpl>()
                // Each step moves to the next row, so an empty table or an offset past the end
                // yields an empty list.
                while (_stmt.step()) {
                    val _item: SearchResultImpl
                    // Integer columns come back as Long and are narrowed to Int, which mirrors the
                    // toLong widening in bind.
                    val _tmpDbPosition: Int = _stmt.getLong(_columnIndexOfDbPosition).toInt()
                    val _tmpAnketaId: Long = _stmt.getLong(_columnIndexOfAnketaId)
                    val _tmpUserName: String = _stmt.getText(_columnIndexOfUserName)
                    val _tmpUserAge: Int = _stmt.getLong(_columnIndexOfUserAge).toInt()
                    val _tmpUserGender: String = _stmt.getText(_columnIndexOfUserGender)
                    val _tmp: Int = _stmt.getLong(_columnIndexOfIsUserOnline).toInt()
                    val _tmpIsUserOnline: Boolean = _tmp != 0
                    val _tmp_1: Int =
                        _stmt.getLong(_columnIndexOfIsNewYearFrameEnabled).toInt()
                    val _tmpIsNewYearFrameEnabled: Boolean = _tmp_1 != 0
                    val _tmpDistanceText: String = _stmt.getText(_columnIndexOfDistanceText)
                    val _tmp_2: Int = _stmt.getLong(_columnIndexOfIsReal).toInt()
                    val _tmpIsReal: Boolean = _tmp_2 != 0
                    val _tmp_3: Int = _stmt.getLong(_columnIndexOfIsInFavorite).toInt()
                    val _tmpIsInFavorite: Boolean = _tmp_3 != 0
                    val _tmpMismatches: List<String>
                    // Rebuilds the list from the single text column written by
                    // converters.fromStringList.
                    val _tmp_4: String = _stmt.getText(_columnIndexOfMismatches)
                    _tmpMismatches = converters.toStringList(_tmp_4)
                    val _tmp_5: Int = _stmt.getLong(_columnIndexOfIncognito).toInt()
                    val _tmpIncognito: Boolean = _tmp_5 != 0
                    val _tmpPlaceCode: PlaceCodeImpl
                    val _tmp_6: Int = _stmt.getLong(_columnIndexOfPlaceCode).toInt()
                    _tmpPlaceCode = PlaceCodeImpl(placeCode = _tmp_6)
                    val _tmpPhotoWithCenter: PhotoWithCenterDBO?
                    val _tmpPhotoWithCenter_1: PhotoWithCenterDBO?
                    // No embedded photo when every one of its columns is NULL
                    if (_stmt.isNull(_columnIndexOfPhotoId) && _stmt.isNull(_columnIndexOfPhotoUrl)
                        && _stmt.isNull(_columnIndexOfFaceXPercent) &&
                        _stmt.isNull(_columnIndexOfFaceYPercent)
                    ) {
                        _tmpPhotoWithCenter_1 = null
                    } else {
                        // This branch runs when at least one photo column is non-NULL; id and url
                        // are read as non-null values, while each face percent keeps its own NULL
                        // check.
                        val _tmpPhotoId: Long = _stmt.getLong(_columnIndexOfPhotoId)
                        val _tmpPhotoUrl: String = _stmt.getText(_columnIndexOfPhotoUrl)
                        val _tmpFaceXPercent: Int?
                        if (_stmt.isNull(_columnIndexOfFaceXPercent)) {
                            _tmpFaceXPercent = null
                        } else {
                            _tmpFaceXPercent = _stmt.getLong(_columnIndexOfFaceXPercent).toInt()
                        }
                        val _tmpFaceYPercent: Int?
                        if (_stmt.isNull(_columnIndexOfFaceYPercent)) {
                            _tmpFaceYPercent = null
                        } else {
                            _tmpFaceYPercent = _stmt.getLong(_columnIndexOfFaceYPercent).toInt()
                        }
                        _tmpPhotoWithCenter = PhotoWithCenterDBO(
                            photoId = _tmpPhotoId,
                            photoUrl = _tmpPhotoUrl,
                            faceXPercent = _tmpFaceXPercent,
                            faceYPercent = _tmpFaceYPercent
                        )
                        _tmpPhotoWithCenter_1 = _tmpPhotoWithCenter
                    }
                    _item = SearchResultImpl(
                        dbPosition = _tmpDbPosition,
                        anketaId = _tmpAnketaId,
                        userName = _tmpUserName,
                        userAge = _tmpUserAge,
                        userGender = _tmpUserGender,
                        isUserOnline = _tmpIsUserOnline,
                        isNewYearFrameEnabled = _tmpIsNewYearFrameEnabled,
                        placeCode = _tmpPlaceCode,
                        distanceText = _tmpDistanceText,
                        isReal = _tmpIsReal,
                        isInFavorite = _tmpIsInFavorite,
                        photoWithCenter = _tmpPhotoWithCenter_1,
                        mismatches = _tmpMismatches,
                        incognito = _tmpIncognito,
                    )
                    _result.add(_item)
                }
                // This list is the block's result and becomes one emission of the Flow.
                _result
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // a read throws.
                _stmt.close()
            }
        }
    }

    /**
     * Reads the row count on a read-only connection without a transaction.
     */
    override suspend fun count(): Int {
        val _sql: String = "SELECT COUNT(*) FROM Search"
        return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int
                // COUNT(*) yields one row even on an empty table, giving 0; the else branch only
                // covers a statement that returns no row.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row of Search in a write transaction; the single step runs the DELETE, and the
     * table change makes any open getSearchResults flow emit again.
     */
    override suspend fun delete() {
        val _sql: String = "DELETE FROM Search"
        return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the base class's clear inside one transaction, so all its database work commits
     * together or rolls back together on failure.
     */
    override suspend fun clear() {
        performInTransactionSuspending(__db) {
            super@SearchResultDao_Impl.clear()
        }
    }

    /**
     * Wraps the base class's clearAndSave in one transaction in the same way, so all database work
     * it does for result commits as a unit.
     */
    override suspend fun clearAndSave(result: List<SearchResultImpl>) {
        performInTransactionSuspending(__db) {
            super@SearchResultDao_Impl.clearAndSave(result)
        }
    }

    public companion object {
        /**
         * No type converters have to be supplied from outside; Converters is created directly in
         * the field above.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
