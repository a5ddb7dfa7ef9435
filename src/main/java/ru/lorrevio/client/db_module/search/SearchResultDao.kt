/*
 * Room DAO for the SearchResults table: it wipes the table, replaces its contents in one
 * transaction, counts its rows and streams them in pages of 50.
 */
package ru.lorrevio.client.db_module.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SearchResultDao {

    @Transaction
    open suspend fun clear() {
        delete()
    }

    @Transaction
    open suspend fun clearAndSave(result: List<SearchResultImpl>) {
        delete()
        save(result)
    }

    @Query("DELETE FROM SearchResults")
    abstract suspend fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun save(result: List<SearchResultImpl>)

    /**
     * In SQLite, LIMIT a, b skips a rows and returns b rows, so a dbOffset of 100 yields rows 101
     * to 150.
     */
    @Query("SELECT user_id, photo_url, award, ranking_target FROM SearchResults LIMIT :dbOffset, 50")
    abstract fun getSearchResults(dbOffset: Int): Flow<List<SearchResultImpl>>


    @Query("SELECT COUNT(*) FROM SearchResults")
    abstract suspend fun count(): Int
}
