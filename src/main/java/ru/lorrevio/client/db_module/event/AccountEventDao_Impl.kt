/*
 * Implements AccountEventDao over a RoomDatabase, storing account events in the AccountEvent table
 * and their group memberships in AccountEventType, linked by encryptedId. Two insert adapters bind
 * entity fields to INSERT OR REPLACE statements, and a shared Converters instance maps HitType,
 * Gender and group values to column values. getAccountEvents reverses that mapping row by row.
 * Blocking writes go through performBlocking and suspending reads and updates through
 * performSuspending, while clearAndSave, saveAll and clearAll wrap the base class logic in one
 * transaction. The Flow from getAccountEvents watches both tables, so a write to either one makes
 * it query again.
 */
package ru.lorrevio.client.db_module.event

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import ru.lorrevio.client.db_module.Converters
import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.HitType
import androidx.sqlite.SQLiteConnection
import androidx.room.util.performSuspending
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex
import kotlinx.coroutines.flow.Flow
import androidx.room.EntityInsertAdapter
import kotlin.reflect.KClass

@Suppress("ktlint")
internal class AccountEventDao_Impl(
  __db: RoomDatabase,
) : AccountEventDao() {
  /**
   * Database handed to every performBlocking, performSuspending, createFlow and transaction call
   * below, so all work shares its connections and invalidation tracking.
   */
  private val __db: RoomDatabase

  /**
   * Writes one AccountEvent row per list element, flattening the nested profile and its optional
   * photo into profile_-prefixed columns.
   */
  private val __insertAdapterOfAccountEventImpl: EntityInsertAdapter<AccountEventImpl>

  /**
   * Writes one AccountEventType row per membership, pairing an event's encryptedId with a group
   * code.
   */
  private val __insertAdapterOfAccountEventGroupImpl: EntityInsertAdapter<AccountEventGroupImpl>

  /**
   * A single instance shared by both adapters and the read path, so values are written and read
   * back with the same mapping.
   */
  private val __converters: Converters = Converters()
  init {
    this.__db = __db
    this.__insertAdapterOfAccountEventImpl = object : EntityInsertAdapter<AccountEventImpl>() {
      // The 26 placeholders match bind indexes 1 to 26 in order. Any column list change must be
      // mirrored in bind and in the column lookups of getAccountEvents. OR REPLACE overwrites a
      // row that clashes on a unique or primary key instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AccountEvent` (`encryptedId`,`hit_timestamp`,`hit_type`,`came_from`,`time`,`date_verbous`,`hit_type_string`,`is_new_hit`,`is_invisible`,`is_incognito`,`profile_userId`,`profile_gender`,`profile_encryptedId`,`profile_deleted`,`profile_name`,`profile_age`,`profile_isOnline`,`profile_isPhotosVerified`,`profile_isLiked`,`profile_isVoteable`,`profile_hasMatch`,`profile_locationName`,`profile_photoWithCenter_photoId`,`profile_photoWithCenter_photoUrl`,`profile_photoWithCenter_faceXPercent`,`profile_photoWithCenter_faceYPercent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEventImpl) {
        // entity.id fills the encryptedId column, and getAccountEvents passes that column back as
        // the first constructor argument.
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.hitTimestamp)
        statement.bindText(3, __converters.fromHitType(entity.hitType))
        statement.bindText(4, entity.cameFrom)
        statement.bindText(5, entity.time)
        statement.bindText(6, entity.dateVerbous)
        statement.bindText(7, entity.hitTypeString)
        // Non-null Booleans are stored as 1 or 0. The reader treats any nonzero value as true.
        val _tmp: Int = if (entity.isNew) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        val _tmp_1: Int = if (entity.isInvisible) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isIncognito) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        // Columns 11 to 26 hold the nested profile. Their order must match the profile_ names in
        // the column list above.
        val _tmp_3: AccountEventProfileImpl = entity.profile
        statement.bindLong(11, _tmp_3.userId)
        // Gender is stored as the converter's Int, widened to Long for binding, and toGender turns
        // it back into a Gender on read.
        statement.bindLong(12, __converters.fromGender(_tmp_3.gender).toLong())
        statement.bindText(13, _tmp_3.encryptedId)
        val _tmp_4: Int = if (_tmp_3.deleted) 1 else 0
        statement.bindLong(14, _tmp_4.toLong())
        val _tmp_5: String? = _tmp_3.name
        if (_tmp_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_5)
        }
        val _tmp_6: Int? = _tmp_3.age
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_6.toLong())
        }
        val _tmp_7: Boolean? = _tmp_3.isOnline
        // A nullable Boolean keeps three states: null becomes SQL NULL, true becomes 1 and false
        // becomes 0. getAccountEvents restores null from NULL.
        val _tmp_8: Int? = if (_tmp_7 == null) null else (if (_tmp_7) 1 else 0)
        if (_tmp_8 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_8.toLong())
        }
        val _tmp_9: Boolean? = _tmp_3.isPhotosVerified
        val _tmp_10: Int? = if (_tmp_9 == null) null else (if (_tmp_9) 1 else 0)
        if (_tmp_10 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_10.toLong())
        }
        val _tmp_11: Int = if (_tmp_3.isLiked) 1 else 0
        statement.bindLong(19, _tmp_11.toLong())
        val _tmp_12: Int = if (_tmp_3.isVoteable) 1 else 0
        statement.bindLong(20, _tmp_12.toLong())
        val _tmp_13: Int = if (_tmp_3.hasMatch) 1 else 0
        statement.bindLong(21, _tmp_13.toLong())
        val _tmp_14: String? = _tmp_3.locationName
        if (_tmp_14 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_14)
        }
        // With no photo, all four photo columns are NULL, and that is exactly the case the reader
        // maps back to a null photo. A photo whose face coordinates are null still writes photoId
        // and photoUrl, so it reads back as a non-null photo.
        val _tmp_15: PhotoWithCenterDBO? = _tmp_3.photoWithCenter
        if (_tmp_15 != null) {
          statement.bindLong(23, _tmp_15.photoId)
          statement.bindText(24, _tmp_15.photoUrl)
          val _tmp_16: Int? = _tmp_15.faceXPercent
          if (_tmp_16 == null) {
            statement.bindNull(25)
          } else {
            statement.bindLong(25, _tmp_16.toLong())
          }
          val _tmp_17: Int? = _tmp_15.faceYPercent
          if (_tmp_17 == null) {
            statement.bindNull(26)
          } else {
            statement.bindLong(26, _tmp_17.toLong())
          }
        } else {
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
        }
      }
    }
    this.__insertAdapterOfAccountEventGroupImpl = object : EntityInsertAdapter<AccountEventGroupImpl>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `AccountEventType` (`encryptedId`,`groupType`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEventGroupImpl) {
        statement.bindText(1, entity.encryptedId)
        // The group value goes through the converter to an Int. Callers such as count and
        // getAccountEvents filter on that same Int.
        statement.bindLong(2, __converters.fromAccountEventGroup(entity.groupType).toLong())
      }
    }
  }

  /**
   * performBlocking(db, false, true) opens a writable connection and runs the block in a
   * transaction, so a failed row leaves none of the batch inserted. An empty list inserts nothing.
   */
  override fun saveEvents(accountEvents: List<AccountEventImpl>): Unit = performBlocking(__db, false, true) {
        _connection: SQLiteConnection -> 
          __insertAdapterOfAccountEventImpl.insert(_connection, accountEvents)
      }

  override fun saveGroups(accountEventGroups: List<AccountEventGroupImpl>): Unit = performBlocking(__db, false, true) {
        _connection: SQLiteConnection -> 
          __insertAdapterOfAccountEventGroupImpl.insert(_connection, accountEventGroups)
      }

  /**
   * Only event rows are removed. AccountEventType rows stay, and getAccountEvents' INNER JOIN then
   * drops memberships whose event row is gone.
   */
  override fun clearEvents(): Unit = performBlocking(__db, false, true) {
        _connection: SQLiteConnection -> 
          val _sql: String = "DELETE FROM AccountEvent"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.step()
          } finally {
            _stmt.close()
          }
      }

  /**
   * Read-only and outside a transaction. It counts membership rows for the group, not event rows,
   * so memberships left behind by clearEvents still count. The else branch returns 0 if no row
   * comes back.
   */
  override suspend fun count(group: Int): Int = performSuspending(__db, true, false) {
        _connection: SQLiteConnection -> 
          val _sql: String = "SELECT COUNT(*) FROM AccountEventType WHERE AccountEventType.groupType = ?"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.bindLong(1, group.toLong())
            if (_stmt.step()) {
              val _result: Int
              val _tmp: Long
              _tmp = _stmt.getLong(0)
              _result = _tmp.toInt()
              _result
            } else {
              0
            }
          } finally {
            _stmt.close()
          }
      }

  /**
   * Removes every group membership and leaves event rows in place, so no event appears in
   * getAccountEvents until new memberships are saved.
   */
  override fun clearGroups(): Unit = performBlocking(__db, false, true) {
        _connection: SQLiteConnection -> 
          val _sql: String = "DELETE FROM AccountEventType"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.step()
          } finally {
            _stmt.close()
          }
      }

  /**
   * Returns the events that have a membership row for the group, newest hit first. For example,
   * timestamps 100, 300 and 200 come out as 300, 200, 100. Events with no membership in the group
   * are left out.
   */
  override fun getAccountEvents(group: Int): Flow<List<AccountEventImpl>> {
    val _sql: String = "SELECT AccountEvent.* FROM AccountEvent INNER JOIN AccountEventType ON AccountEvent.encryptedId = AccountEventType.encryptedId WHERE AccountEventType.groupType = ? ORDER BY AccountEvent.hit_timestamp DESC"
    // The false argument means no transaction. The table array makes the Flow run the query again
    // whenever AccountEvent or AccountEventType is written, including by saveEvents, saveGroups,
    // deletes and the mark updates.
    return createFlow(
      __db, 
      false, 
      arrayOf<String> ("AccountEvent", "AccountEventType"), 
      {
        _connection: SQLiteConnection -> 
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.bindLong(1, group.toLong())
            // Each column index is looked up by name once per query run rather than once per row.
            // The lookup throws if a column is missing, which catches a schema that no longer
            // matches the names bound in the insert adapter.
            val _columnIndexOfEncryptedId: Int = getColumnIndexOrThrow(_stmt, "encryptedId")
            val _columnIndexOfHitTimestamp: Int = getColumnIndexOrThrow(_stmt, "hit_timestamp")
            val _columnIndexOfHitType: Int = getColumnIndexOrThrow(_stmt, "hit_type")
            val _columnIndexOfCameFrom: Int = getColumnIndexOrThrow(_stmt, "came_from")
            val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
            val _columnIndexOfDateVerbous: Int = getColumnIndexOrThrow(_stmt, "date_verbous")
            val _columnIndexOfHitTypeString: Int = getColumnIndexOrThrow(_stmt, "hit_type_string")
            val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new_hit")
            val _columnIndexOfIsInvisible: Int = getColumnIndexOrThrow(_stmt, "is_invisible")
            val _columnIndexOfIsIncognito: Int = getColumnIndexOrThrow(_stmt, "is_incognito")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "profile_userId")
            val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "profile_gender")
            val _columnIndexOfEncryptedId_1: Int = getColumnIndexOrThrow(_stmt, "profile_encryptedId")
            val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "profile_deleted")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "profile_name")
            val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "profile_age")
            val _columnIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "profile_isOnline")
            val _columnIndexOfIsPhotosVerified: Int = getColumnIndexOrThrow(_stmt, "profile_isPhotosVerified")
            val _columnIndexOfIsLiked: Int = getColumnIndexOrThrow(_stmt, "profile_isLiked")
            val _columnIndexOfIsVoteable: Int = getColumnIndexOrThrow(_stmt, "profile_isVoteable")
            val _columnIndexOfHasMatch: Int = getColumnIndexOrThrow(_stmt, "profile_hasMatch")
            val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "profile_locationName")
            val _columnIndexOfPhotoId: Int = getColumnIndexOrThrow(_stmt, "profile_photoWithCenter_photoId")
            val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "profile_photoWithCenter_photoUrl")
            val _columnIndexOfFaceXPercent: Int = getColumnIndexOrThrow(_stmt, "profile_photoWithCenter_faceXPercent")
            val _columnIndexOfFaceYPercent: Int = getColumnIndexOrThrow(_stmt, "profile_photoWithCenter_faceYPercent")
            val _result: MutableList<AccountEventImpl> = mutableListOf<AccountEventImpl>()
            // Each step advances to the next joined row. An empty result yields an empty list, not
            // null.
            while (_stmt.step()) {
              val _item: AccountEventImpl
              val _tmpEncryptedId: String
              _tmpEncryptedId = _stmt.getText(_columnIndexOfEncryptedId)
              val _tmpHitTimestamp: Long
              _tmpHitTimestamp = _stmt.getLong(_columnIndexOfHitTimestamp)
              val _tmpHitType: HitType
              val _tmp: String
              _tmp = _stmt.getText(_columnIndexOfHitType)
              // Inverse of fromHitType in the insert adapter. The stored text must be something
              // toHitType accepts.
              _tmpHitType = __converters.toHitType(_tmp)
              val _tmpCameFrom: String
              _tmpCameFrom = _stmt.getText(_columnIndexOfCameFrom)
              val _tmpTime: String
              _tmpTime = _stmt.getText(_columnIndexOfTime)
              val _tmpDateVerbous: String
              _tmpDateVerbous = _stmt.getText(_columnIndexOfDateVerbous)
              val _tmpHitTypeString: String
              _tmpHitTypeString = _stmt.getText(_columnIndexOfHitTypeString)
              val _tmpIsNew: Boolean
              val _tmp_1: Int
              _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
              // Any nonzero integer reads back as true, matching the 1 or 0 written by bind.
              _tmpIsNew = _tmp_1 != 0
              val _tmpIsInvisible: Boolean
              val _tmp_2: Int
              _tmp_2 = _stmt.getLong(_columnIndexOfIsInvisible).toInt()
              _tmpIsInvisible = _tmp_2 != 0
              val _tmpIsIncognito: Boolean
              val _tmp_3: Int
              _tmp_3 = _stmt.getLong(_columnIndexOfIsIncognito).toInt()
              _tmpIsIncognito = _tmp_3 != 0
              val _tmpProfile: AccountEventProfileImpl
              val _tmpUserId: Long
              _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
              val _tmpGender: Gender
              val _tmp_4: Int
              _tmp_4 = _stmt.getLong(_columnIndexOfGender).toInt()
              _tmpGender = __converters.toGender(_tmp_4)
              val _tmpEncryptedId_1: String
              _tmpEncryptedId_1 = _stmt.getText(_columnIndexOfEncryptedId_1)
              val _tmpDeleted: Boolean
              val _tmp_5: Int
              _tmp_5 = _stmt.getLong(_columnIndexOfDeleted).toInt()
              _tmpDeleted = _tmp_5 != 0
              val _tmpName: String?
              if (_stmt.isNull(_columnIndexOfName)) {
                _tmpName = null
              } else {
                _tmpName = _stmt.getText(_columnIndexOfName)
              }
              val _tmpAge: Int?
              if (_stmt.isNull(_columnIndexOfAge)) {
                _tmpAge = null
              } else {
                _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
              }
              val _tmpIsOnline: Boolean?
              val _tmp_6: Int?
              if (_stmt.isNull(_columnIndexOfIsOnline)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _stmt.getLong(_columnIndexOfIsOnline).toInt()
              }
              // A NULL column stays null rather than defaulting to false, which keeps the three
              // states written by bind.
              _tmpIsOnline = _tmp_6?.let { it != 0 }
              val _tmpIsPhotosVerified: Boolean?
              val _tmp_7: Int?
              if (_stmt.isNull(_columnIndexOfIsPhotosVerified)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _stmt.getLong(_columnIndexOfIsPhotosVerified).toInt()
              }
              _tmpIsPhotosVerified = _tmp_7?.let { it != 0 }
              val _tmpIsLiked: Boolean
              val _tmp_8: Int
              _tmp_8 = _stmt.getLong(_columnIndexOfIsLiked).toInt()
              _tmpIsLiked = _tmp_8 != 0
              val _tmpIsVoteable: Boolean
              val _tmp_9: Int
              _tmp_9 = _stmt.getLong(_columnIndexOfIsVoteable).toInt()
              _tmpIsVoteable = _tmp_9 != 0
              val _tmpHasMatch: Boolean
              val _tmp_10: Int
              _tmp_10 = _stmt.getLong(_columnIndexOfHasMatch).toInt()
              _tmpHasMatch = _tmp_10 != 0
              val _tmpLocationName: String?
              if (_stmt.isNull(_columnIndexOfLocationName)) {
                _tmpLocationName = null
              } else {
                _tmpLocationName = _stmt.getText(_columnIndexOfLocationName)
              }
              val _tmpPhotoWithCenter: PhotoWithCenterDBO?
              if (_stmt.isNull(_columnIndexOfPhotoId) && _stmt.isNull(_columnIndexOfPhotoUrl) && _stmt.isNull(_columnIndexOfFaceXPercent) && _stmt.isNull(_columnIndexOfFaceYPercent)) {
                _tmpPhotoWithCenter = null
              } else {
                val _tmpPhotoId: Long
                _tmpPhotoId = _stmt.getLong(_columnIndexOfPhotoId)
                val _tmpPhotoUrl: String
                _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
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
                _tmpPhotoWithCenter = PhotoWithCenterDBO(_tmpPhotoId, _tmpPhotoUrl, _tmpFaceXPercent, _tmpFaceYPercent)
              }
              // Argument order differs from column order, because photoWithCenter comes third here
              // while its columns come last in the table. Keep this call aligned with the
              // constructor, not with the SQL.
              _tmpProfile = AccountEventProfileImpl(_tmpUserId, _tmpGender, _tmpPhotoWithCenter, _tmpEncryptedId_1, _tmpDeleted, _tmpName, _tmpAge, _tmpIsOnline, _tmpIsPhotosVerified, _tmpIsLiked, _tmpIsVoteable, _tmpHasMatch, _tmpLocationName)
              _item = AccountEventImpl(_tmpEncryptedId, _tmpHitTimestamp, _tmpHitType, _tmpCameFrom, _tmpTime, _tmpDateVerbous, _tmpHitTypeString, _tmpIsNew, _tmpIsInvisible, _tmpIsIncognito, _tmpProfile)
              _result.add(_item)
            }
            _result
          } finally {
            _stmt.close()
          }
      }
    )
  }

  /**
   * Removes only the memberships for one group. Event rows stay, and they still appear in other
   * groups that reference them.
   */
  override fun deleteAllByGroup(group: Int): Unit = performBlocking(__db, false, true) {
        _connection: SQLiteConnection -> 
          val _sql: String = "DELETE FROM AccountEventType WHERE groupType = ?"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.bindLong(1, group.toLong())
            _stmt.step()
          } finally {
            _stmt.close()
          }
      }

  /**
   * Updates every event whose profile photo id equals photoId, so several events showing the same
   * photo change together. Events saved without a photo have a NULL photoId and never match.
   */
  override suspend fun markLiked(photoId: Long, liked: Boolean): Unit = performSuspending(__db, false, true) {
        _connection: SQLiteConnection -> 
          val _sql: String = "UPDATE AccountEvent SET profile_isLiked = ? WHERE profile_photoWithCenter_photoId = ?"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          val _tmp: Int = if (liked) 1 else 0
          try {
            _stmt.bindLong(1, _tmp.toLong())
            _stmt.bindLong(2, photoId)
            _stmt.step()
          } finally {
            _stmt.close()
          }
      }

  /**
   * Sets hasMatch on every event showing that photo and never clears it. Use markLiked-style
   * updates if a reset is needed.
   */
  override suspend fun markMatched(photoId: Long): Unit = performSuspending(__db, false, true) {
        _connection: SQLiteConnection -> 
          val _sql: String = "UPDATE AccountEvent SET profile_hasMatch = 1 WHERE profile_photoWithCenter_photoId = ?"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.bindLong(1, photoId)
            _stmt.step()
          } finally {
            _stmt.close()
          }
      }

  /**
   * Only events for this user that are already liked become matched. For example, with two events
   * for user 7, one liked and one not, only the liked one changes.
   */
  override suspend fun markMatchedByUser(userId: Long): Unit = performSuspending(__db, false, true) {
        _connection: SQLiteConnection -> 
          val _sql: String = "UPDATE AccountEvent SET profile_hasMatch = 1 WHERE profile_userId = ? AND profile_isLiked = 1"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.bindLong(1, userId)
            _stmt.step()
          } finally {
            _stmt.close()
          }
      }

  // Runs the base implementation inside a single transaction.
  override suspend fun clearAndSave(
    events: List<AccountEventImpl>,
    groups: List<AccountEventGroupImpl>,
    group: Int,
  ): Unit = performInTransactionSuspending(__db) {
        // If the base implementation throws, none of its writes are kept, and Flow observers see
        // the final state rather than a cleared-but-not-refilled one.
        super@AccountEventDao_Impl.clearAndSave(events, groups, group)
      }

  // Runs the base implementation inside a single transaction.
  override suspend fun saveAll(events: List<AccountEventImpl>, groups: List<AccountEventGroupImpl>): Unit = performInTransactionSuspending(__db) {
        // Events and groups from one call commit together, so a Flow emission never shows events
        // without their memberships from this save.
        super@AccountEventDao_Impl.saveAll(events, groups)
      }

  // Runs the base implementation inside a single transaction.
  override suspend fun clearAll(): Unit = performInTransactionSuspending(__db) {
        // Both tables are cleared in one commit, so observers of getAccountEvents see the empty
        // result once.
        super@AccountEventDao_Impl.clearAll()
      }

  public companion object {
    /**
     * Returns an empty list because Converters is created directly at construction rather than
     * supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
