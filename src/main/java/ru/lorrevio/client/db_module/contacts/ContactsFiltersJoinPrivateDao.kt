/*
 * Room DAO for join rows that tie profile ids to contact filters; it reads one profile's rows,
 * saves lists of rows, and deletes rows by entity, by profile ids, by filter or all at once.
 */
package ru.lorrevio.client.db_module.contacts

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ru.lorrevio.client.core_module.entities.ContactFilter
import androidx.annotation.Keep

@Keep
@Dao
interface ContactsFiltersJoinPrivateDao {

    @Transaction
    @Query("SELECT * FROM ${ContactFilterJoinDBO.TABLE} where ${ContactFilterJoinDBO.COL_PROFILE_ID} = :profileId")
    suspend fun getContactFilters(profileId: Long) : List<ContactFilterJoinDBO>

    /**
     * With REPLACE, a row whose key clashes with a stored row overwrites it instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(joins: List<ContactFilterJoinDBO>)

    @Delete(entity = ContactFilterJoinDBO::class)
    suspend fun remove(join: List<ContactFilterJoinDBO>)

    @Query("DELETE FROM ${ContactFilterJoinDBO.TABLE}")
    suspend fun deleteAll()

    /**
     * An empty list deletes nothing, because IN () matches no row.
     */
    @Query("DELETE FROM ${ContactFilterJoinDBO.TABLE} WHERE ${ContactFilterJoinDBO.COL_PROFILE_ID} IN (:profileIds)")
    suspend fun deleteByProfileIds(profileIds: List<Long>)

    @Query("DELETE FROM ${ContactFilterJoinDBO.TABLE} where ${ContactFilterJoinDBO.COL_FILTER} = :filter")
    suspend fun removeAllFor(filter: ContactFilter)
}
