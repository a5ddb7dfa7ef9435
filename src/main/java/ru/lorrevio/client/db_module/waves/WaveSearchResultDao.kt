/*
 * Declares the Room reads and writes for the WaveSearchResult table. Reads return flows of pages
 * of up to 1000 rows, and writes suspend.
 */
package ru.lorrevio.client.db_module.waves

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * DAO для работы с результатами поиска по Wave в Room.
 */
@Dao
abstract class WaveSearchResultDao {

    /**
     * Filters on both waveId and waveAlias. dbOffset skips that many rows in sortIndex order, so
     * an offset of 1000 yields the second page.
     */
    @Query(value = "SELECT * FROM WaveSearchResult WHERE waveId = :waveId AND waveAlias = :alias ORDER BY sortIndex ASC LIMIT 1000 OFFSET :dbOffset")
    abstract fun getByWave(waveId: Int, alias: String, dbOffset: Int): Flow<List<WaveSearchResultEntity>>

    @Query(value = "SELECT * FROM WaveSearchResult WHERE waveAlias = :alias ORDER BY sortIndex ASC LIMIT 1000 OFFSET :dbOffset")
    abstract fun getByAlias(alias: String, dbOffset: Int): Flow<List<WaveSearchResultEntity>>

    /**
     * If an insert hits a constraint conflict, the incoming row replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun save(items: List<WaveSearchResultEntity>)

    /**
     * If an insert hits a constraint conflict, the incoming row is dropped and the stored one is
     * kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertIgnore(items: List<WaveSearchResultEntity>)

    @Query("DELETE FROM WaveSearchResult WHERE waveId = :waveId")
    abstract suspend fun deleteByWave(waveId: Int)

    @Query("DELETE FROM WaveSearchResult")
    abstract suspend fun deleteAll()

    /**
     * The delete and the insert commit together or not at all. Only rows of the given waveId are
     * cleared, whatever wave the items carry.
     */
    @Transaction
    open suspend fun clearAndSave(waveId: Int, items: List<WaveSearchResultEntity>) {
        deleteByWave(waveId)
        save(items)
    }
}
