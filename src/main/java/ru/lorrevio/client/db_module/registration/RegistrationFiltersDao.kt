/*
 * Room DAO over the RegistrationFilters table. save replaces a row with the same primary key,
 * clear runs delete in a transaction, and the read returns at most one row, or null when the table
 * is empty.
 */
package ru.lorrevio.client.db_module.registration

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class RegistrationFiltersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(accountState: RegistrationFilterImpl)

    @Transaction
    open suspend fun clear() {
        delete()
    }

    @Query("DELETE FROM RegistrationFilters")
    abstract suspend fun delete()

    @Query("SELECT * FROM RegistrationFilters LIMIT 1")
    abstract fun getRegistrationFilters(): RegistrationFilterImpl?
}
