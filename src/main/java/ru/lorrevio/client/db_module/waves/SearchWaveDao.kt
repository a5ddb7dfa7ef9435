/*
 * Room DAO for cached search waves: observeAll streams rows by position, and replaceAll swaps the
 * whole cache in one transaction.
 */
package ru.lorrevio.client.db_module.waves

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SearchWaveDao {

    @Query("SELECT * FROM $SEARCH_WAVES_TABLE_NAME ORDER BY position ASC")
    abstract fun observeAll(): Flow<List<SearchWaveEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(items: List<SearchWaveEntity>)

    @Query("DELETE FROM $SEARCH_WAVES_TABLE_NAME")
    abstract suspend fun deleteAll()

    /**
     * Returns null on an empty table, since MAX over no rows yields NULL.
     */
    @Query("SELECT MAX(updatedAt) FROM $SEARCH_WAVES_TABLE_NAME")
    abstract suspend fun lastUpdated(): Long?

    @Transaction
    open suspend fun replaceAll(items: List<SearchWaveEntity>) {
        // Deleting first drops waves missing from items; REPLACE alone would only overwrite
        // matching ids.
        deleteAll()
        insertAll(items)
    }
}
