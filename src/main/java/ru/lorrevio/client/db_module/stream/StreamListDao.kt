/*
 * Room DAO for StreamList: streams are written in batches and read back as LiveData, most recently
 * inserted first.
 */
package ru.lorrevio.client.db_module.stream

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class StreamListDao {

    /**
     * The transaction makes the delete and insert one unit, so a failed insert rolls the delete
     * back.
     */
    @Transaction
    open suspend fun clearAndSave(streams: List<StreamImpl>) {
        deleteAll()
        save(streams)
    }

    /**
     * With the unique id index, a stream whose id is already stored replaces the old row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(streams: List<StreamImpl>)

    @Query("SELECT COUNT(*) FROM StreamList")
    abstract suspend fun count(): Int

    @Query("DELETE FROM StreamList")
    abstract suspend fun deleteAll()

    @Query("SELECT * FROM StreamList ORDER BY rowId DESC")
    abstract fun getStreams(): LiveData<List<StreamImpl>>
}
