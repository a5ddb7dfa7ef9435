/*
 * Room data access for the Visitor table: an observable query, replacing inserts and a delete. The
 * combined clear-and-save runs the delete and insert as one transaction.
 */
package ru.lorrevio.client.db_module.visitor

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class VisitorDao {

    /**
     * Newest hits come first, ordered by timestamp descending.
     */
    @Query("SELECT * FROM Visitor ORDER BY hit_timestamp DESC")
    abstract fun getVisitors(): LiveData<List<VisitorImpl>>

    /**
     * A row with the same id and hit_timestamp replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(visitor: VisitorImpl)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(visitors: List<VisitorImpl>)

    @Query("DELETE FROM Visitor")
    abstract fun deleteAll()

    /**
     * If the insert fails, the delete is rolled back with it.
     */
    @Transaction
    open fun clearAndSave(visitors: List<VisitorImpl>) {
        deleteAll()
        save(visitors)
    }
}
