/*
 * Declares the Room queries for the SharedContact table: a bulk upsert, a full delete, a lookup by
 * type and an observable list of all rows. clearAndSave runs the delete and then the insert as one
 * unit, so readers never see an emptied table without the new rows.
 */
package ru.lorrevio.client.db_module.sharing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.db_module.sharing.entity.SharedContactEntity

@Dao
abstract class SharedContactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun save(contacts: List<SharedContactEntity>)

    @Transaction
    open suspend fun clearAndSave(contacts: List<SharedContactEntity>) {
        clearAll()
        save(contacts)
    }

    @Query("DELETE FROM SharedContact")
    abstract suspend fun clearAll()

    @Query("SELECT * FROM SharedContact WHERE type = :type")
    abstract suspend fun getSharedContact(type: SharedContact.Type): SharedContactEntity?

    @Query("SELECT * FROM SharedContact")
    abstract fun getSharedContacts(): Flow<List<SharedContactEntity>>
}
