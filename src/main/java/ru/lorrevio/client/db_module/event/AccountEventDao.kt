/*
 * Room access to account events and their groups: a group's events stream as a Flow, newest first,
 * and inserts replace rows with conflicting keys. The open helpers chain the generated queries in
 * one transaction, so observers see the old or the new list, never the emptied state in between.
 */
package ru.lorrevio.client.db_module.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AccountEventDao {

    /**
     * Room emits a fresh list whenever the accountEvent table changes.
     */
    @Transaction
    @Query(value = "SELECT * FROM accountEvent WHERE `group` = :group ORDER BY time DESC")
    abstract fun getAccountEvents(group: Int): Flow<List<AccountEventImpl>>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveEvents(accountEvents: List<AccountEventImpl>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveGroups(accountEventGroups: List<AccountEventGroupImpl>)

    @Transaction
    @Query(value = "DELETE FROM accountEvent WHERE `group` = :group")
    abstract fun deleteAllByGroup(group: Int)

    @Transaction
    @Query(value = "DELETE FROM accountEvent")
    abstract fun clearEvents()

    @Transaction
    @Query(value = "DELETE FROM accountEventGroup")
    abstract fun clearGroups()

    /**
     * Counts only unread events of the group, giving 0 when none match.
     */
    @Transaction
    @Query(value = "SELECT COUNT(_id) FROM accountEvent WHERE isNew = 1 AND `group` = :group")
    abstract suspend fun count(group: Int): Int

    @Transaction
    @Query(value = "UPDATE accountEvent SET isNew = 0, viewed = 1 WHERE userId = :userId")
    abstract suspend fun markMatchedByUser(userId: Long)

    /**
     * The argument is compared with _id, not with photoId as in markLiked.
     */
    @Transaction
    @Query(value = "UPDATE accountEvent SET isNew = 0, viewed = 1 WHERE _id = :photoId")
    abstract suspend fun markMatched(photoId: Long)

    @Transaction
    @Query(value = "UPDATE accountEvent SET liked = :liked, viewed = 1 WHERE photoId = :photoId")
    abstract suspend fun markLiked(photoId: Long, liked: Boolean)

    @Transaction
    open suspend fun saveAll(events: List<AccountEventImpl>, groups: List<AccountEventGroupImpl>) {
        saveEvents(events)
        saveGroups(groups)
    }

    @Transaction
    open suspend fun clearAndSave(events: List<AccountEventImpl>, groups: List<AccountEventGroupImpl>, group: Int) {
        // Deleting first drops events missing from the new list, which REPLACE alone would keep.
        deleteAllByGroup(group)
        saveAll(events, groups)
    }

    @Transaction
    open suspend fun clearAll() {
        clearGroups()
        clearEvents()
    }
}
