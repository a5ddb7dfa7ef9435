/*
 * Stores contact data in a local SQLite database through Room. A base contact row lives in
 * Contact2, and per-profile chat details, list details and message drafts each have their own
 * table keyed by profileId; paging state sits in ContactsPagingInfo, keyed by filter. Writes go
 * through five upsert adapters built once in init, or through UPDATE and DELETE statements
 * assembled with one placeholder per id. Combined reads step the main Contact2 query once to
 * collect profileIds, load the related rows into LongSparseArrays keyed by profileId, then step
 * the same statement again to build each result. Writes that build their own SQL here run in a
 * writable transaction, and combined reads run read-only inside a transaction so that every pass
 * sees the same rows. One Converters instance turns enums, filters, notices, reactions and photo
 * restrictions into column values and back.
 */
package ru.lorrevio.client.db_module.contacts

import androidx.room.RoomDatabase
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.core_module.entities.chat.BlockType
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.db_module.Converters
import ru.lorrevio.client.db_module.chat.PhotoRestrictionImpl
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.v5.chat.ContactRequestStatus
import ru.lorrevio.client.v2.network.api.data.INotice
import unnamed.ChatReactionInfo
import androidx.sqlite.SQLiteConnection
import androidx.room.util.performSuspending
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.appendPlaceholders
import kotlin.reflect.KClass
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.EntityUpsertAdapter

/**
 * Implements ContactsPrivateDao over a single RoomDatabase. Besides the database, the object holds
 * only the adapters built in init and one Converters instance, so every piece of contact state
 * lives in the tables and the methods do not depend on call order.
 */
@Suppress("UNCHECKED_CAST")
public class ContactsPrivateDao_Impl(
  db: RoomDatabase,
) : ContactsPrivateDao {
  /**
   * The database each method hands to performSuspending, which opens or borrows the
   * SQLiteConnection that the block runs on and wraps it in a transaction when asked.
   */
  private val db: RoomDatabase

  /**
   * Upserts Contact2 rows. When an insert collides with an existing key, the update half rewrites
   * all 22 columns of the row whose profileId equals the entity's profileId.
   */
  private val upsertAdapterOfContactBaseDBO: EntityUpsertAdapter<ContactBaseDBO>

  /**
   * Shared by every bind and every read in this class, so a change to a Converters mapping alters
   * what is written and what is read back at the same time. The companion reports no required
   * converters, so this field is the only source of converters here.
   */
  private val converters: Converters = Converters()

  /**
   * Upserts the single paging row per ContactFilter. Its update half locates the row by the
   * converted filter text, not by a numeric id.
   */
  private val upsertAdapterOfContactListPagingInfoDBO:
      EntityUpsertAdapter<ContactListPagingInfoDBO>

  /**
   * Upserts ContactChatInfo2 rows, locating existing rows by profileId in the update half.
   */
  private val upsertAdapterOfChatInfoDBO: EntityUpsertAdapter<ChatInfoDBO>

  /**
   * Upserts ContactListInfo2 rows, including the six flattened lastMessage_ columns, locating
   * existing rows by profileId.
   */
  private val upsertAdapterOfContactListInfoDBO: EntityUpsertAdapter<ContactListInfoDBO>

  /**
   * Upserts ContactMessageDraft2 rows, so each profileId has at most the one draft that the update
   * half rewrites in place.
   */
  private val upsertAdapterOfMessageDraftDBO:
      EntityUpsertAdapter<MessageDraftDBO>

  /**
   * Builds the five adapters. In each one, the insert half lists the table's columns and binds
   * them in that order, and the update half sets the same columns in the same order and then binds
   * the key once more for its WHERE clause. Adding or moving a column means editing the SQL string
   * and both bind methods together; otherwise values land in the wrong placeholders without any
   * error.
   */
  init {
    this.db = db
    // The upsert adapter first runs the INSERT below. Only when that insert fails on a unique-key
    // conflict does it run the UPDATE half for the same entity, so saving an existing contact
    // changes its row instead of duplicating it or failing.
    this.upsertAdapterOfContactBaseDBO = EntityUpsertAdapter<ContactBaseDBO>(object :
        EntityInsertAdapter<ContactBaseDBO>() {
      public override fun createQuery(): String {
        // There are 22 column names and 22 placeholders. Placeholder k receives the value bound at
        // index k in bind below, for example index 3 is name and index 22 is localDeleted.
        return "INSERT INTO `Contact2` (`contactId`,`profileId`,`name`,`age`,`gender`,`isOnline`,`squarePhotoUrl`,`changeTime`,`isMuted`,`isInFavorites`,`hasUnread`,`messagesCount`,`newMessagesCount`,`hasNewReaction`,`autoDeleteDate`,`isSupport`,`profileIsDeleted`,`ignoredByMe`,`ignoredByThem`,`isPossibleIgnore`,`isBot`,`localDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      // Booleans are written as 1 or 0 and nullable fields as SQL NULL. The readers further down
      // turn any non-zero integer back into true, so this encoding must stay integer based.
      public override fun bind(statement: SQLiteStatement, entity: ContactBaseDBO) {
        statement.bindLong(1, entity.contactId)
        statement.bindLong(2, entity.profileId)
        statement.bindText(3, entity.name)
        // Age is optional. A null age becomes NULL, and getContactBaseByProfileId maps NULL back
        // to null instead of 0, so "unknown" and "zero" stay distinct.
        if (entity.age == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.age.toLong())
        }
        // Gender is stored as the integer that Converters.fromGender returns, widened to Long. The
        // readers pass that integer to toGender, so the two converter functions must remain
        // inverse to each other.
        statement.bindLong(5,converters.fromGender(entity.gender).toLong())
        // Example: isOnline = true binds 1 to placeholder 6, and false binds 0.
        val _tmp: Int = if (entity.isOnline) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        // The photo URL is optional text. Null binds NULL rather than an empty string, so readers
        // can tell "no photo" from a blank value.
        if (entity.squarePhotoUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.squarePhotoUrl)
        }
        statement.bindLong(8, entity.changeTime)
        val _tmp_1: Int = if (entity.isMuted) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isInFavorites) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.hasUnread) 1 else 0
        statement.bindLong(11, _tmp_3.toLong())
        statement.bindLong(12, entity.messagesCount.toLong())
        statement.bindLong(13, entity.newMessagesCount.toLong())
        val _tmp_4: Int = if (entity.hasNewReaction) 1 else 0
        statement.bindLong(14, _tmp_4.toLong())
        // A missing autoDeleteDate becomes NULL and reads back as null. Any stored number,
        // including 0, reads back as that number.
        if (entity.autoDeleteDate == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, entity.autoDeleteDate)
        }
        val _tmp_5: Int = if (entity.isSupport) 1 else 0
        statement.bindLong(16, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.profileIsDeleted) 1 else 0
        statement.bindLong(17, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.ignoredByMe) 1 else 0
        statement.bindLong(18, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.ignoredByThem) 1 else 0
        statement.bindLong(19, _tmp_8.toLong())
        // isPossibleIgnore has three states: null binds NULL, true binds 1 and false binds 0. The
        // readers reverse this through a nullable Int, so all three states survive a save and
        // reload.
        val _tmp_9: Int? = entity.isPossibleIgnore?.let { if (it) 1 else 0 }
        if (_tmp_9 == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmp_9.toLong())
        }
        val _tmp_10: Int = if (entity.isBot) 1 else 0
        statement.bindLong(21, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.localDeleted) 1 else 0
        statement.bindLong(22, _tmp_11.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<ContactBaseDBO>() {
      public override fun createQuery(): String {
        // Same 22 columns as the insert, followed by a 23rd placeholder in the WHERE clause.
        // Because that key is the entity's own profileId, the row found and the profileId written
        // are the same value.
        return "UPDATE `Contact2` SET `contactId` = ?,`profileId` = ?,`name` = ?,`age` = ?,`gender` = ?,`isOnline` = ?,`squarePhotoUrl` = ?,`changeTime` = ?,`isMuted` = ?,`isInFavorites` = ?,`hasUnread` = ?,`messagesCount` = ?,`newMessagesCount` = ?,`hasNewReaction` = ?,`autoDeleteDate` = ?,`isSupport` = ?,`profileIsDeleted` = ?,`ignoredByMe` = ?,`ignoredByThem` = ?,`isPossibleIgnore` = ?,`isBot` = ?,`localDeleted` = ? WHERE `profileId` = ?"
      }

      // Must bind exactly as the insert half does for indexes 1 to 22, because the SET list
      // repeats the insert's column order; only index 23 is added.
      public override fun bind(statement: SQLiteStatement, entity: ContactBaseDBO) {
        statement.bindLong(1, entity.contactId)
        statement.bindLong(2, entity.profileId)
        statement.bindText(3, entity.name)
        if (entity.age == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.age.toLong())
        }
        statement.bindLong(5,converters.fromGender(entity.gender).toLong())
        val _tmp: Int = if (entity.isOnline) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        if (entity.squarePhotoUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.squarePhotoUrl)
        }
        statement.bindLong(8, entity.changeTime)
        val _tmp_1: Int = if (entity.isMuted) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isInFavorites) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.hasUnread) 1 else 0
        statement.bindLong(11, _tmp_3.toLong())
        statement.bindLong(12, entity.messagesCount.toLong())
        statement.bindLong(13, entity.newMessagesCount.toLong())
        val _tmp_4: Int = if (entity.hasNewReaction) 1 else 0
        statement.bindLong(14, _tmp_4.toLong())
        if (entity.autoDeleteDate == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, entity.autoDeleteDate)
        }
        val _tmp_5: Int = if (entity.isSupport) 1 else 0
        statement.bindLong(16, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.profileIsDeleted) 1 else 0
        statement.bindLong(17, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.ignoredByMe) 1 else 0
        statement.bindLong(18, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.ignoredByThem) 1 else 0
        statement.bindLong(19, _tmp_8.toLong())
        val _tmp_9: Int? = entity.isPossibleIgnore?.let { if (it) 1 else 0 }
        if (_tmp_9 == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmp_9.toLong())
        }
        val _tmp_10: Int = if (entity.isBot) 1 else 0
        statement.bindLong(21, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.localDeleted) 1 else 0
        statement.bindLong(22, _tmp_11.toLong())
        // Binds the WHERE key. Example: an entity with profileId 42 updates the Contact2 row whose
        // profileId is 42, and if no such row exists the update changes nothing.
        statement.bindLong(23, entity.profileId)
      }
    })
    // The paging table holds one row per filter. Saving paging for a filter that already has a row
    // replaces hasNextPage, endCursor, lastChangeTime and isEmpty for that filter only.
    this.upsertAdapterOfContactListPagingInfoDBO =
        EntityUpsertAdapter<ContactListPagingInfoDBO>(object :
        EntityInsertAdapter<ContactListPagingInfoDBO>() {
      public override fun createQuery(): String {
        // Five columns, with the filter text stored in the filter column as returned by
        // Converters.fromContactFilter.
        return "INSERT INTO `ContactsPagingInfo` (`filter`,`hasNextPage`,`endCursor`,`lastChangeTime`,`isEmpty`) VALUES (?,?,?,?,?)"
      }

      public override fun bind(statement: SQLiteStatement, entity: ContactListPagingInfoDBO) {
        // getPaging binds the same converted text when it queries, so a filter must convert to the
        // same string every time or its saved paging row will not be found.
        statement.bindText(1,converters.fromContactFilter(entity.filter))
        val _tmp: Int = if (entity.hasNextPage) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        // endCursor is non-null and is written as text as-is; getPaging reads it back with getText
        // and expects a value.
        statement.bindText(3, entity.endCursor)
        // lastChangeTime is nullable and widened to Long for binding. getPaging narrows the stored
        // value back to Int.
        if (entity.lastChangeTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.lastChangeTime.toLong())
        }
        // Example: isEmpty = true binds 1 at index 5.
        val _tmp_1: Int = if (entity.isEmpty) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<ContactListPagingInfoDBO>() {
      public override fun createQuery(): String {
        // The WHERE clause compares the converted filter text, so the conflict branch rewrites the
        // existing row for that filter.
        return "UPDATE `ContactsPagingInfo` SET `filter` = ?,`hasNextPage` = ?,`endCursor` = ?,`lastChangeTime` = ?,`isEmpty` = ? WHERE `filter` = ?"
      }

      public override fun bind(statement: SQLiteStatement, entity: ContactListPagingInfoDBO) {
        statement.bindText(1,converters.fromContactFilter(entity.filter))
        val _tmp: Int = if (entity.hasNextPage) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.endCursor)
        if (entity.lastChangeTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.lastChangeTime.toLong())
        }
        val _tmp_1: Int = if (entity.isEmpty) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        // Binds the filter a second time as the key. Example: saving paging for a filter whose
        // text is F runs UPDATE ... WHERE filter = F, with F also written to the filter column
        // itself.
        statement.bindText(6,converters.fromContactFilter(entity.filter))
      }
    })
    // The chat-info adapter writes 25 columns. Several are converter-produced text that can be
    // NULL, so each nullable converter result is checked before binding.
    this.upsertAdapterOfChatInfoDBO = EntityUpsertAdapter<ChatInfoDBO>(object :
        EntityInsertAdapter<ChatInfoDBO>() {
      public override fun createQuery(): String {
        // The database column is named distance while the entity field is distanceText. The
        // readers map the distance column to distanceText, so renaming either side needs both
        // places updated.
        return "INSERT INTO `ContactChatInfo2` (`contactIdOwner`,`profileId`,`contactType`,`initiatedByOwner`,`lastReaction`,`profileHasVerifiedPhoto`,`profileLastVisit`,`profileIsMyContact`,`isChatBlocked`,`chatBlockedReason`,`chatBlockedKey`,`isStopChat`,`isIncognito`,`urlFormat`,`isPrivatePhotoEnabled`,`spaceTimeLocation`,`city`,`distance`,`stopChatNotice`,`privatePhotoDisablingReason`,`requestStatus`,`photoRestriction`,`isCallAvailable`,`hideInput`,`incognitoCanView`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      public override fun bind(statement: SQLiteStatement, entity: ChatInfoDBO) {
        statement.bindLong(1, entity.contactIdOwner)
        statement.bindLong(2, entity.profileId)
        // contactType is written as the enum constant's name through the private
        // contactTypeToString, not through Converters. stringToContactType reverses it when
        // reading.
        statement.bindText(3, contactTypeToString(entity.contactType))
        val _tmp: Int = if (entity.initiatedByOwner) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // Converters.fromMessageReaction may return null, for example when there is no last
        // reaction, and that null is stored as NULL in lastReaction.
        val _tmp_1: String? = converters.fromMessageReaction(entity.lastReaction)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        // Example: profileHasVerifiedPhoto = false binds 0 at index 6.
        val _tmp_2: Int = if (entity.profileHasVerifiedPhoto) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        // profileLastVisit is stored as text, or NULL when absent.
        if (entity.profileLastVisit == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.profileLastVisit)
        }
        val _tmp_3: Int = if (entity.profileIsMyContact) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isChatBlocked) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        // chatBlockedReason is free text, or NULL when absent.
        if (entity.chatBlockedReason == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.chatBlockedReason)
        }
        // The block key goes through Converters.fromBlockKeyType, and a null result leaves column
        // 11 NULL. Readers pass NULL straight back to toBlockKeyType.
        val _tmp_5: String? = converters.fromBlockKeyType(entity.chatBlockedKey)
        if (_tmp_5 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_5)
        }
        val _tmp_6: Int = if (entity.isStopChat) 1 else 0
        statement.bindLong(12, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isIncognito) 1 else 0
        statement.bindLong(13, _tmp_7.toLong())
        // urlFormat is optional text; null binds NULL.
        if (entity.urlFormat == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, entity.urlFormat)
        }
        val _tmp_8: Int = if (entity.isPrivatePhotoEnabled) 1 else 0
        statement.bindLong(15, _tmp_8.toLong())
        // spaceTimeLocation is optional text; null binds NULL.
        if (entity.spaceTimeLocation == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, entity.spaceTimeLocation)
        }
        // city is non-null and bound directly. Readers call getText on it without a NULL check, so
        // the column is expected to always hold a value.
        statement.bindText(17, entity.city)
        // distanceText goes to the distance column at index 18; null binds NULL.
        if (entity.distanceText == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, entity.distanceText)
        }
        // Both notice fields go through Converters.fromNotice. A null result becomes NULL, and
        // toNotice receives that null on read.
        val _tmp_9: String? = converters.fromNotice(entity.stopChatNotice)
        if (_tmp_9 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp_9)
        }
        val _tmp_10: String? = converters.fromNotice(entity.privatePhotoDisablingReason)
        if (_tmp_10 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_10)
        }
        // requestStatus is optional. When present it is stored as its enum name, for example SENT
        // becomes the text "SENT".
        if (entity.requestStatus == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, contactRequestStatusToString(entity.requestStatus))
        }
        // photoRestriction is required and is always written as converter text. The readers call
        // toPhotoRestriction on it without a NULL check.
        statement.bindText(22,converters.fromPhotoRestriction(entity.photoRestriction))
        // Example: isCallAvailable = true binds 1 at index 23.
        val _tmp_11: Int = if (entity.isCallAvailable) 1 else 0
        statement.bindLong(23, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.hideInput) 1 else 0
        statement.bindLong(24, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.incognitoCanView) 1 else 0
        statement.bindLong(25, _tmp_13.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<ChatInfoDBO>() {
      public override fun createQuery(): String {
        // The update sets all 25 columns and finds the row by profileId through the 26th
        // placeholder.
        return "UPDATE `ContactChatInfo2` SET `contactIdOwner` = ?,`profileId` = ?,`contactType` = ?,`initiatedByOwner` = ?,`lastReaction` = ?,`profileHasVerifiedPhoto` = ?,`profileLastVisit` = ?,`profileIsMyContact` = ?,`isChatBlocked` = ?,`chatBlockedReason` = ?,`chatBlockedKey` = ?,`isStopChat` = ?,`isIncognito` = ?,`urlFormat` = ?,`isPrivatePhotoEnabled` = ?,`spaceTimeLocation` = ?,`city` = ?,`distance` = ?,`stopChatNotice` = ?,`privatePhotoDisablingReason` = ?,`requestStatus` = ?,`photoRestriction` = ?,`isCallAvailable` = ?,`hideInput` = ?,`incognitoCanView` = ? WHERE `profileId` = ?"
      }

      // Indexes 1 to 25 must match the insert half one for one, because both SQL strings list the
      // columns in the same order.
      public override fun bind(statement: SQLiteStatement, entity: ChatInfoDBO) {
        statement.bindLong(1, entity.contactIdOwner)
        statement.bindLong(2, entity.profileId)
        statement.bindText(3, contactTypeToString(entity.contactType))
        val _tmp: Int = if (entity.initiatedByOwner) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: String? = converters.fromMessageReaction(entity.lastReaction)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.profileHasVerifiedPhoto) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        if (entity.profileLastVisit == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.profileLastVisit)
        }
        val _tmp_3: Int = if (entity.profileIsMyContact) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isChatBlocked) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        if (entity.chatBlockedReason == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.chatBlockedReason)
        }
        val _tmp_5: String? = converters.fromBlockKeyType(entity.chatBlockedKey)
        if (_tmp_5 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_5)
        }
        val _tmp_6: Int = if (entity.isStopChat) 1 else 0
        statement.bindLong(12, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isIncognito) 1 else 0
        statement.bindLong(13, _tmp_7.toLong())
        if (entity.urlFormat == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, entity.urlFormat)
        }
        val _tmp_8: Int = if (entity.isPrivatePhotoEnabled) 1 else 0
        statement.bindLong(15, _tmp_8.toLong())
        if (entity.spaceTimeLocation == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, entity.spaceTimeLocation)
        }
        statement.bindText(17, entity.city)
        if (entity.distanceText == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, entity.distanceText)
        }
        val _tmp_9: String? = converters.fromNotice(entity.stopChatNotice)
        if (_tmp_9 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp_9)
        }
        val _tmp_10: String? = converters.fromNotice(entity.privatePhotoDisablingReason)
        if (_tmp_10 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_10)
        }
        if (entity.requestStatus == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, contactRequestStatusToString(entity.requestStatus))
        }
        statement.bindText(22,converters.fromPhotoRestriction(entity.photoRestriction))
        val _tmp_11: Int = if (entity.isCallAvailable) 1 else 0
        statement.bindLong(23, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.hideInput) 1 else 0
        statement.bindLong(24, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.incognitoCanView) 1 else 0
        statement.bindLong(25, _tmp_13.toLong())
        // The WHERE key is the entity's own profileId, so the conflict branch rewrites that
        // profile's chat-info row.
        statement.bindLong(26, entity.profileId)
      }
    })
    // The list-info adapter writes a contact's list-level flags together with an optional last
    // message that is flattened into six lastMessage_ columns of the same row.
    this.upsertAdapterOfContactListInfoDBO = EntityUpsertAdapter<ContactListInfoDBO>(object :
        EntityInsertAdapter<ContactListInfoDBO>() {
      public override fun createQuery(): String {
        // 18 columns. The last six all belong to lastMessage, and together they either describe
        // one message or are all NULL.
        return "INSERT INTO `ContactListInfo2` (`contactIdOwner`,`profileId`,`hasSuperlike`,`sortTime`,`isVerified`,`hasVerifiedPhotos`,`isNew`,`isIncognito`,`isFavoriteByThem`,`isBanned`,`historyWasErasedFrom`,`isNewConversation`,`lastMessage_id`,`lastMessage_timestamp`,`lastMessage_type`,`lastMessage_text`,`lastMessage_isIncoming`,`lastMessage_isNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      public override fun bind(statement: SQLiteStatement, entity: ContactListInfoDBO) {
        statement.bindLong(1, entity.contactIdOwner)
        statement.bindLong(2, entity.profileId)
        val _tmp: Int = if (entity.hasSuperlike) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        // sortTime is a required Long, bound as-is.
        statement.bindLong(4, entity.sortTime)
        val _tmp_1: Int = if (entity.isVerified) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.hasVerifiedPhotos) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isIncognito) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isFavoriteByThem) 1 else 0
        statement.bindLong(9, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isBanned) 1 else 0
        statement.bindLong(10, _tmp_6.toLong())
        // historyWasErasedFrom is optional; null becomes NULL and reads back as null.
        if (entity.historyWasErasedFrom == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, entity.historyWasErasedFrom)
        }
        val _tmp_7: Int = if (entity.isNewConversation) 1 else 0
        statement.bindLong(12, _tmp_7.toLong())
        // When lastMessage is present, all six of its columns are written. When it is absent, all
        // six are set to NULL. fetchRelationshipListInfo treats six NULLs as "no last message", so
        // both halves of this branch keep that rule.
        val _tmp_8: LastMessageDBO? = entity.lastMessage
        if (_tmp_8 != null) {
          statement.bindLong(13, _tmp_8.id)
          statement.bindLong(14, _tmp_8.timestamp)
          // The message type is written as Converters.fromMessageType text. setLastMessageType and
          // updateLastMessage use the same converter, so all three writers produce the same
          // spelling.
          statement.bindText(15,converters.fromMessageType(_tmp_8.type))
          statement.bindText(16, _tmp_8.text)
          // Example: an incoming unread message binds 1 at index 17 and 1 at index 18.
          val _tmp_9: Int = if (_tmp_8.isIncoming) 1 else 0
          statement.bindLong(17, _tmp_9.toLong())
          val _tmp_10: Int = if (_tmp_8.isNew) 1 else 0
          statement.bindLong(18, _tmp_10.toLong())
        } else {
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ContactListInfoDBO>() {
      public override fun createQuery(): String {
        // Same 18 columns as the insert, plus a 19th placeholder holding profileId for the WHERE
        // clause.
        return "UPDATE `ContactListInfo2` SET `contactIdOwner` = ?,`profileId` = ?,`hasSuperlike` = ?,`sortTime` = ?,`isVerified` = ?,`hasVerifiedPhotos` = ?,`isNew` = ?,`isIncognito` = ?,`isFavoriteByThem` = ?,`isBanned` = ?,`historyWasErasedFrom` = ?,`isNewConversation` = ?,`lastMessage_id` = ?,`lastMessage_timestamp` = ?,`lastMessage_type` = ?,`lastMessage_text` = ?,`lastMessage_isIncoming` = ?,`lastMessage_isNew` = ? WHERE `profileId` = ?"
      }

      // Indexes 1 to 18 repeat the insert half, including the all-NULL branch for a missing
      // lastMessage.
      public override fun bind(statement: SQLiteStatement, entity: ContactListInfoDBO) {
        statement.bindLong(1, entity.contactIdOwner)
        statement.bindLong(2, entity.profileId)
        val _tmp: Int = if (entity.hasSuperlike) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.sortTime)
        val _tmp_1: Int = if (entity.isVerified) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.hasVerifiedPhotos) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isIncognito) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isFavoriteByThem) 1 else 0
        statement.bindLong(9, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isBanned) 1 else 0
        statement.bindLong(10, _tmp_6.toLong())
        if (entity.historyWasErasedFrom == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, entity.historyWasErasedFrom)
        }
        val _tmp_7: Int = if (entity.isNewConversation) 1 else 0
        statement.bindLong(12, _tmp_7.toLong())
        val _tmp_8: LastMessageDBO? = entity.lastMessage
        if (_tmp_8 != null) {
          statement.bindLong(13, _tmp_8.id)
          statement.bindLong(14, _tmp_8.timestamp)
          statement.bindText(15,converters.fromMessageType(_tmp_8.type))
          statement.bindText(16, _tmp_8.text)
          val _tmp_9: Int = if (_tmp_8.isIncoming) 1 else 0
          statement.bindLong(17, _tmp_9.toLong())
          val _tmp_10: Int = if (_tmp_8.isNew) 1 else 0
          statement.bindLong(18, _tmp_10.toLong())
        } else {
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
        }
        // Binds profileId as the key, so the row updated is the one for this entity's profile.
        statement.bindLong(19, entity.profileId)
      }
    })
    // The draft adapter stores one text per profileId; the conflict branch replaces the previous
    // draft text.
    this.upsertAdapterOfMessageDraftDBO =
        EntityUpsertAdapter<MessageDraftDBO>(object : EntityInsertAdapter<MessageDraftDBO>() {
      public override fun createQuery(): String {
        // Three columns: owner id, profileId and the draft text.
        return "INSERT INTO `ContactMessageDraft2` (`contactIdOwner`,`profileId`,`text`) VALUES (?,?,?)"
      }

      public override fun bind(statement: SQLiteStatement, entity: MessageDraftDBO) {
        statement.bindLong(1, entity.contactIdOwner)
        statement.bindLong(2, entity.profileId)
        // The draft text is non-null, so clearing a draft is done by deleteDraftByProfileId rather
        // than by saving an empty value.
        statement.bindText(3, entity.text)
      }
    }, object : EntityDeleteOrUpdateAdapter<MessageDraftDBO>() {
      public override fun createQuery(): String {
        // Finds the existing draft by profileId through the fourth placeholder.
        return "UPDATE `ContactMessageDraft2` SET `contactIdOwner` = ?,`profileId` = ?,`text` = ? WHERE `profileId` = ?"
      }

      public override fun bind(statement: SQLiteStatement, entity: MessageDraftDBO) {
        statement.bindLong(1, entity.contactIdOwner)
        statement.bindLong(2, entity.profileId)
        statement.bindText(3, entity.text)
        // Binds profileId a second time as the WHERE key.
        statement.bindLong(4, entity.profileId)
      }
    })
  }

  /**
   * Maps each ContactRequestStatus constant to its own name. The when has no else, so a new
   * constant will not build without a branch here. stringToContactRequestStatus needs the matching
   * text as well, or rows holding it throw when read.
   */
  private fun contactRequestStatusToString(`value`: ContactRequestStatus): String {
    val _tmp: String = when (`value`) {
      ContactRequestStatus.UNSENT -> "UNSENT"
      ContactRequestStatus.SENT -> "SENT"
      ContactRequestStatus.RECEIVED -> "RECEIVED"
      ContactRequestStatus.APPROVE -> "APPROVE"
      ContactRequestStatus.DECLINE -> "DECLINE"
    }
    return _tmp
  }

  /**
   * Reverses contactRequestStatusToString. The match is exact and case-sensitive: "APPROVE" gives
   * APPROVE, while "approve" or any unknown text throws IllegalArgumentException, which propagates
   * out of whichever read method is decoding the row.
   */
  private fun stringToContactRequestStatus(`value`: String): ContactRequestStatus {
    return when (`value`) {
      "UNSENT" -> ContactRequestStatus.UNSENT
      "SENT" -> ContactRequestStatus.SENT
      "RECEIVED" -> ContactRequestStatus.RECEIVED
      "APPROVE" -> ContactRequestStatus.APPROVE
      "DECLINE" -> ContactRequestStatus.DECLINE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + `value`)
    }
  }

  /**
   * Maps each Contact.Type constant to its own name for the contactType column. Like the status
   * mapping, it has no else branch and must stay in step with stringToContactType.
   */
  private fun contactTypeToString(`value`: Contact.Type): String {
    val _tmp: String = when (`value`) {
      Contact.Type.ANKETA -> "ANKETA"
      Contact.Type.WEB_APP -> "WEB_APP"
      Contact.Type.EMAIL -> "EMAIL"
      Contact.Type.SUPPORT -> "SUPPORT"
    }
    return _tmp
  }

  /**
   * Reverses contactTypeToString. Any text outside the four names throws IllegalArgumentException,
   * so a contactType value written by other means makes the whole chat-info read fail.
   */
  private fun stringToContactType(`value`: String): Contact.Type {
    return when (`value`) {
      "ANKETA" -> Contact.Type.ANKETA
      "WEB_APP" -> Contact.Type.WEB_APP
      "EMAIL" -> Contact.Type.EMAIL
      "SUPPORT" -> Contact.Type.SUPPORT
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + `value`)
    }
  }

  /**
   * Fills a caller-built map in place. Its keys are the profileIds to look up, and its values
   * start as null. Afterwards, each key with a ContactListInfo2 row holds that row, and keys
   * without a row keep null, which callers pass on as "no list info".
   */
  private fun fetchRelationshipListInfo(connection: SQLiteConnection, map: LongSparseArray<ContactListInfoDBO?>) {
    // With no keys there is nothing to look up, and returning here also avoids building a query
    // with an empty IN list.
    if (map.isEmpty()) {
      return
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (map.size() > 999) {
      // Each chunk is a smaller map passed back into this method, and its results are copied into
      // the original map. Example: 2,500 keys are fetched as chunks of 999, 999 and 502.
      recursiveFetchLongSparseArray(map, false)  { map2 -> fetchRelationshipListInfo(connection, map2) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are named explicitly, so their positions are fixed from 0 (contactIdOwner) to 17
    // (lastMessage_isNew). The code below reads by those positions, and the order here must match
    // it.
    _stringBuilder.append("SELECT `contactIdOwner`,`profileId`,`hasSuperlike`,`sortTime`,`isVerified`,`hasVerifiedPhotos`,`isNew`,`isIncognito`,`isFavoriteByThem`,`isBanned`,`historyWasErasedFrom`,`isNewConversation`,`lastMessage_id`,`lastMessage_timestamp`,`lastMessage_type`,`lastMessage_text`,`lastMessage_isIncoming`,`lastMessage_isNew` FROM `ContactListInfo2` WHERE `profileId` IN (")
    val _inputSize: Int = map.size()
    // Appends one placeholder per key. Example: 3 keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds the keys in the map's own key order, starting at index 1. The order only has to cover
    // every placeholder once, because results are matched back by key, not by position.
    for (_item: Int in 0 until map.size()) {
      val _item_1: Long = map.keyAt(_item)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // The key column is found by name. If it cannot be found, the method returns with every
      // value still null, and the finally block still closes the statement.
      val _stmtIndex: Int = getColumnIndex(_stmt, "profileId")
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // Rows are matched to the map by their profileId. The containsKey check skips rows whose
        // id was not requested, and if two rows share a profileId the later one overwrites the
        // earlier.
        val _key: Long = _stmt.getLong(_stmtIndex)
        if (map.containsKey(_key)) {
          val _tmpContactIdOwner: Long
          _tmpContactIdOwner = _stmt.getLong(0)
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(1)
          val _tmpHasSuperlike: Boolean
          val _tmp: Int
          // Booleans come back as integers: 0 gives false and any other value gives true, so a
          // stored 1 or 2 both read as true.
          _tmp = _stmt.getLong(2).toInt()
          _tmpHasSuperlike = _tmp != 0
          val _tmpSortTime: Long
          _tmpSortTime = _stmt.getLong(3)
          val _tmpIsVerified: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(4).toInt()
          _tmpIsVerified = _tmp_1 != 0
          val _tmpHasVerifiedPhotos: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(5).toInt()
          _tmpHasVerifiedPhotos = _tmp_2 != 0
          val _tmpIsNew: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(6).toInt()
          _tmpIsNew = _tmp_3 != 0
          val _tmpIsIncognito: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(7).toInt()
          _tmpIsIncognito = _tmp_4 != 0
          val _tmpIsFavoriteByThem: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(8).toInt()
          _tmpIsFavoriteByThem = _tmp_5 != 0
          val _tmpIsBanned: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(9).toInt()
          _tmpIsBanned = _tmp_6 != 0
          // A NULL historyWasErasedFrom stays null rather than becoming 0.
          val _tmpHistoryWasErasedFrom: Long?
          if (_stmt.isNull(10)) {
            _tmpHistoryWasErasedFrom = null
          } else {
            _tmpHistoryWasErasedFrom = _stmt.getLong(10)
          }
          val _tmpIsNewConversation: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(11).toInt()
          _tmpIsNewConversation = _tmp_7 != 0
          // lastMessage is null only when all six lastMessage_ columns are NULL, which is the
          // state that the adapter's absent branch and clearLastMessage write. If any one of them
          // is non-null, a LastMessageDBO is built from all six.
          val _tmpLastMessage: LastMessageDBO?
          if (
            _stmt.isNull(12) && _stmt.isNull(13) && _stmt.isNull(14) && _stmt.isNull(15) &&
                _stmt.isNull(16) && _stmt.isNull(17)
          ) {
            _tmpLastMessage = null
          } else {
            val _tmpId: Long
            _tmpId = _stmt.getLong(12)
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(13)
            val _tmpType: MessageType
            val _tmp_8: String
            _tmp_8 = _stmt.getText(14)
            // The stored type text goes back through Converters.toMessageType, the inverse of
            // fromMessageType used by every writer of this column.
            _tmpType = converters.toMessageType(_tmp_8)
            val _tmpText: String
            _tmpText = _stmt.getText(15)
            val _tmpIsIncoming: Boolean
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(16).toInt()
            _tmpIsIncoming = _tmp_9 != 0
            val _tmpIsNew_1: Boolean
            val _tmp_10: Int
            _tmp_10 = _stmt.getLong(17).toInt()
            _tmpIsNew_1 = _tmp_10 != 0
            _tmpLastMessage =
                LastMessageDBO(
                  id = _tmpId,
                  timestamp = _tmpTimestamp,
                  type = _tmpType,
                  text = _tmpText,
                  isIncoming = _tmpIsIncoming,
                  isNew = _tmpIsNew_1,
                )
          }
          // Replaces the key's null placeholder with the decoded row. This write is what makes the
          // row visible to the caller's later lookups.
          map.put(_key,
              ContactListInfoDBO(
                contactIdOwner = _tmpContactIdOwner, profileId = _tmpProfileId,
                hasSuperlike = _tmpHasSuperlike, sortTime = _tmpSortTime, isVerified = _tmpIsVerified,
                hasVerifiedPhotos = _tmpHasVerifiedPhotos, isNew = _tmpIsNew,
                isIncognito = _tmpIsIncognito, isFavoriteByThem = _tmpIsFavoriteByThem,
                isBanned = _tmpIsBanned, historyWasErasedFrom = _tmpHistoryWasErasedFrom,
                isNewConversation = _tmpIsNewConversation, lastMessage = _tmpLastMessage,
              ))
        }
      }
    } finally {
      // Runs on every path, including the early return for a missing key column and any exception
      // thrown while decoding.
      _stmt.close()
    }
  }

  /**
   * Same lookup shape as fetchRelationshipListInfo, but for ContactChatInfo2. Keys without a
   * chat-info row keep a null value, and the columns are read by the fixed positions 0 to 24
   * listed in the SELECT below.
   */
  private fun fetchRelationshipChatInfo(connection: SQLiteConnection, map: LongSparseArray<ChatInfoDBO?>) {
    if (map.isEmpty()) {
      return
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (map.size() > 999) {
      // Chunks of at most 999 keys go back through this method, and their results land in the
      // original map.
      recursiveFetchLongSparseArray(map, false)  { map2 -> fetchRelationshipChatInfo(connection, map2) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The explicit column order sets the positions read below. For example, position 17 is the
    // distance column, which becomes distanceText.
    _stringBuilder.append("SELECT `contactIdOwner`,`profileId`,`contactType`,`initiatedByOwner`,`lastReaction`,`profileHasVerifiedPhoto`,`profileLastVisit`,`profileIsMyContact`,`isChatBlocked`,`chatBlockedReason`,`chatBlockedKey`,`isStopChat`,`isIncognito`,`urlFormat`,`isPrivatePhotoEnabled`,`spaceTimeLocation`,`city`,`distance`,`stopChatNotice`,`privatePhotoDisablingReason`,`requestStatus`,`photoRestriction`,`isCallAvailable`,`hideInput`,`incognitoCanView` FROM `ContactChatInfo2` WHERE `profileId` IN (")
    val _inputSize: Int = map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: Int in 0 until map.size()) {
      val _item_1: Long = map.keyAt(_item)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // The key column is found by name. If it is missing, the map is left untouched apart from
      // its null placeholders.
      val _stmtIndex: Int = getColumnIndex(_stmt, "profileId")
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_stmtIndex)
        // Only requested profileIds are decoded, and a later duplicate row for the same key
        // overwrites an earlier one.
        if (map.containsKey(_key)) {
          val _tmpContactIdOwner: Long
          _tmpContactIdOwner = _stmt.getLong(0)
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(1)
          val _tmpContactType: Contact.Type
          val _tmp: String
          _tmp = _stmt.getText(2)
          // Position 2 must hold one of the four Contact.Type names. Anything else throws here and
          // aborts the whole lookup.
          _tmpContactType = stringToContactType(_tmp)
          val _tmpInitiatedByOwner: Boolean
          val _tmp_1: Int
          _tmp_1 = (_stmt.getLong(3)).toInt()
          _tmpInitiatedByOwner = _tmp_1 != 0
          val _tmpLastReaction: ChatReactionInfo?
          val _tmp_2: String?
          if (_stmt.isNull(4)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(4)
          }
          // NULL is passed through to toMessageReaction as null, so that converter decides what an
          // absent reaction becomes.
          _tmpLastReaction = converters.toMessageReaction(_tmp_2)
          val _tmpProfileHasVerifiedPhoto: Boolean
          val _tmp_3: Int
          _tmp_3 = (_stmt.getLong(5)).toInt()
          _tmpProfileHasVerifiedPhoto = _tmp_3 != 0
          val _tmpProfileLastVisit: String?
          if (_stmt.isNull(6)) {
            _tmpProfileLastVisit = null
          } else {
            _tmpProfileLastVisit = _stmt.getText(6)
          }
          val _tmpProfileIsMyContact: Boolean
          val _tmp_4: Int
          _tmp_4 = (_stmt.getLong(7)).toInt()
          _tmpProfileIsMyContact = _tmp_4 != 0
          val _tmpIsChatBlocked: Boolean
          val _tmp_5: Int
          _tmp_5 = (_stmt.getLong(8)).toInt()
          _tmpIsChatBlocked = _tmp_5 != 0
          val _tmpChatBlockedReason: String?
          if (_stmt.isNull(9)) {
            _tmpChatBlockedReason = null
          } else {
            _tmpChatBlockedReason = _stmt.getText(9)
          }
          val _tmpChatBlockedKey: BlockType?
          val _tmp_6: String?
          if (_stmt.isNull(10)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(10)
          }
          // The block key is decoded by toBlockKeyType, with NULL passed through as null.
          _tmpChatBlockedKey = converters.toBlockKeyType(_tmp_6)
          val _tmpIsStopChat: Boolean
          val _tmp_7: Int
          _tmp_7 = (_stmt.getLong(11)).toInt()
          _tmpIsStopChat = _tmp_7 != 0
          val _tmpIsIncognito: Boolean
          val _tmp_8: Int
          _tmp_8 = (_stmt.getLong(12)).toInt()
          _tmpIsIncognito = _tmp_8 != 0
          val _tmpUrlFormat: String?
          if (_stmt.isNull(13)) {
            _tmpUrlFormat = null
          } else {
            _tmpUrlFormat = _stmt.getText(13)
          }
          val _tmpIsPrivatePhotoEnabled: Boolean
          val _tmp_9: Int
          _tmp_9 = (_stmt.getLong(14)).toInt()
          _tmpIsPrivatePhotoEnabled = _tmp_9 != 0
          val _tmpSpaceTimeLocation: String?
          if (_stmt.isNull(15)) {
            _tmpSpaceTimeLocation = null
          } else {
            _tmpSpaceTimeLocation = _stmt.getText(15)
          }
          val _tmpCity: String
          // city is read without a NULL check, matching the adapter, which always binds it as
          // text.
          _tmpCity = _stmt.getText(16)
          val _tmpDistanceText: String?
          if (_stmt.isNull(17)) {
            _tmpDistanceText = null
          } else {
            _tmpDistanceText = _stmt.getText(17)
          }
          val _tmpStopChatNotice: INotice?
          val _tmp_10: String?
          if (_stmt.isNull(18)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(18)
          }
          // The stop-chat notice and, below, the photo-disabling reason are both decoded by
          // toNotice, with NULL passed through as null.
          _tmpStopChatNotice = converters.toNotice(_tmp_10)
          val _tmpPrivatePhotoDisablingReason: INotice?
          val _tmp_11: String?
          if (_stmt.isNull(19)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(19)
          }
          _tmpPrivatePhotoDisablingReason = converters.toNotice(_tmp_11)
          // requestStatus stays null for a NULL column and goes through
          // stringToContactRequestStatus otherwise, so unknown text throws.
          val _tmpRequestStatus: ContactRequestStatus?
          if (_stmt.isNull(20)) {
            _tmpRequestStatus = null
          } else {
            val _tmp_12: String
            _tmp_12 = _stmt.getText(20)
            _tmpRequestStatus = stringToContactRequestStatus(_tmp_12)
          }
          val _tmpPhotoRestriction: PhotoRestrictionImpl
          val _tmp_13: String
          _tmp_13 = _stmt.getText(21)
          // photoRestriction is required text, decoded by toPhotoRestriction without a NULL check.
          _tmpPhotoRestriction = converters.toPhotoRestriction(_tmp_13)
          val _tmpIsCallAvailable: Boolean
          val _tmp_14: Int
          _tmp_14 = (_stmt.getLong(22)).toInt()
          _tmpIsCallAvailable = _tmp_14 != 0
          val _tmpHideInput: Boolean
          val _tmp_15: Int
          _tmp_15 = (_stmt.getLong(23)).toInt()
          _tmpHideInput = _tmp_15 != 0
          val _tmpIncognitoCanView: Boolean
          val _tmp_16: Int
          _tmp_16 = (_stmt.getLong(24)).toInt()
          _tmpIncognitoCanView = _tmp_16 != 0
          // Replaces the key's null placeholder with the decoded chat info.
          map.put(_key,
              ChatInfoDBO(
                contactIdOwner = _tmpContactIdOwner, profileId = _tmpProfileId,
                contactType = _tmpContactType, initiatedByOwner = _tmpInitiatedByOwner,
                lastReaction = _tmpLastReaction, profileHasVerifiedPhoto = _tmpProfileHasVerifiedPhoto,
                profileLastVisit = _tmpProfileLastVisit, profileIsMyContact = _tmpProfileIsMyContact,
                isChatBlocked = _tmpIsChatBlocked, chatBlockedReason = _tmpChatBlockedReason,
                chatBlockedKey = _tmpChatBlockedKey, isStopChat = _tmpIsStopChat,
                isIncognito = _tmpIsIncognito, urlFormat = _tmpUrlFormat,
                isPrivatePhotoEnabled = _tmpIsPrivatePhotoEnabled,
                spaceTimeLocation = _tmpSpaceTimeLocation, city = _tmpCity, distanceText = _tmpDistanceText,
                stopChatNotice = _tmpStopChatNotice,
                privatePhotoDisablingReason = _tmpPrivatePhotoDisablingReason,
                requestStatus = _tmpRequestStatus, photoRestriction = _tmpPhotoRestriction,
                isCallAvailable = _tmpIsCallAvailable, hideInput = _tmpHideInput,
                incognitoCanView = _tmpIncognitoCanView,
              ))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same lookup shape for ContactMessageDraft2. Each key ends up with its draft, or keeps null
   * when the profile has no draft.
   */
  private fun fetchRelationshipMessageDraft(connection: SQLiteConnection,
      map: LongSparseArray<MessageDraftDBO?>) {
    if (map.isEmpty()) {
      return
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (map.size() > 999) {
      // Chunks of at most 999 keys go back through this method, and their results land in the
      // original map.
      recursiveFetchLongSparseArray(map, false)  { map2 -> fetchRelationshipMessageDraft(connection, map2) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Three columns by position: 0 is contactIdOwner, 1 is profileId and 2 is text.
    _stringBuilder.append("SELECT `contactIdOwner`,`profileId`,`text` FROM `ContactMessageDraft2` WHERE `profileId` IN (")
    val _inputSize: Int = map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: Int in 0 until map.size()) {
      val _item_1: Long = map.keyAt(_item)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // The key column is found by name; if it is missing, every draft stays null.
      val _stmtIndex: Int = getColumnIndex(_stmt, "profileId")
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_stmtIndex)
        if (map.containsKey(_key)) {
          val _tmpContactIdOwner: Long
          _tmpContactIdOwner = _stmt.getLong(0)
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(1)
          val _tmpText: String
          // Draft text is required, matching the adapter, which always binds it.
          _tmpText = _stmt.getText(2)
          map.put(_key,
              MessageDraftDBO(_tmpContactIdOwner, _tmpProfileId,
                  _tmpText))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Upserts the whole list inside one writable transaction. If any entity fails, the transaction
   * is rolled back and none of the list's rows are kept. An empty list changes nothing.
   */
  public override suspend fun saveBase(contactBase: List<ContactBaseDBO>) {
    return performSuspending(db, false, true) {
      __connection ->
      this@ContactsPrivateDao_Impl.upsertAdapterOfContactBaseDBO.upsert(__connection, contactBase)
    }
  }

  /**
   * Upserts chat-info rows in one transaction, inserting new profiles and rewriting existing ones
   * by profileId.
   */
  public override suspend fun saveChatInfo(chatInfo: List<ChatInfoDBO>) {
    return performSuspending(db, false, true) {
      __connection ->
      this@ContactsPrivateDao_Impl.upsertAdapterOfChatInfoDBO.upsert(__connection, chatInfo)
    }
  }

  /**
   * Upserts list-info rows in one transaction, including each entity's six last-message columns.
   */
  public override suspend fun saveListInfo(listInfo: List<ContactListInfoDBO>) {
    return performSuspending(db, false, true) {
      __connection ->
      this@ContactsPrivateDao_Impl.upsertAdapterOfContactListInfoDBO.upsert(__connection, listInfo)
    }
  }

  /**
   * Upserts a single draft, replacing any earlier draft text for the same profileId.
   */
  public override suspend fun saveMessageDraft(messageDraftDBO: MessageDraftDBO) {
    return performSuspending(db, false, true) {
      __connection ->
      this@ContactsPrivateDao_Impl.upsertAdapterOfMessageDraftDBO.upsert(__connection, messageDraftDBO)
    }
  }

  /**
   * Upserts the paging row for one filter, leaving rows for other filters untouched.
   */
  public override suspend fun savePaging(paging: ContactListPagingInfoDBO) {
    return performSuspending(db, false, true) {
      __connection ->
      this@ContactsPrivateDao_Impl.upsertAdapterOfContactListPagingInfoDBO.upsert(__connection, paging)
    }
  }

  /**
   * Returns the subset of the given ids that have a Contact2 row. Each matching row contributes
   * its profileId once, even if the input repeats the id. The order follows SQLite's row order,
   * not the input order, and ids without a row are simply absent.
   */
  public override suspend fun getExistentProfileIdsFrom(profileIds: List<Long>): List<Long> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT profileId FROM Contact2 WHERE profileId IN (")
    val _inputSize: Int = profileIds.size
    // Each id takes one placeholder, so n ids give n bound variables in a single statement. An
    // empty list gives IN (), which matches no row and returns an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Read-only and outside a transaction, because a single SELECT needs no consistency across
    // several statements.
    return performSuspending(db, true, false) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            // Binds ids in list order to indexes 1 to n, matching the placeholders appended above.
            for (_item: Long in profileIds) {
              _stmt.bindLong(_argIndex, _item)
              _argIndex++
            }
            val _result: MutableList<Long> = ArrayList<Long>()
            // Reads column 0, the only column selected, from each row.
            while (_stmt.step()) {
              val _item_1: Long
              _item_1 = _stmt.getLong(0)
              _result.add(_item_1)
            }
            _result
          } finally {
            _stmt.close()
          }
    }

}

  /**
   * Clears both the unread flag and the new-message counter for the listed profiles. Ids without a
   * row are ignored, and an empty list updates nothing.
   */
  public override suspend fun setReaded(profileIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // OR REPLACE only comes into play when the update breaks a uniqueness or NOT NULL constraint.
    // These assignments write constants to non-key columns, so on a plain update each matched row
    // simply gets hasUnread 0 and newMessagesCount 0.
    _stringBuilder.append("UPDATE OR REPLACE Contact2 SET hasUnread = 0, newMessagesCount = 0 WHERE profileId IN (")
    val _inputSize: Int = profileIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs as one writable transaction, so either every listed row is updated or, if the statement
    // fails, none is.
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            for (_item: Long in profileIds) {
              _stmt.bindLong(_argIndex, _item)
              _argIndex++
            }
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * The same reset as setReaded, but without a WHERE clause, so every Contact2 row ends with
   * hasUnread 0 and newMessagesCount 0.
   */
  public override suspend fun setAllHadRead() {
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare("UPDATE OR REPLACE Contact2 SET hasUnread = 0, newMessagesCount = 0")
          try {
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Sets the counter to exactly 1 rather than adding to it. Example: a contact with
   * newMessagesCount 5 ends with 1, and one with 0 also ends with 1.
   */
  public override suspend fun setUnread(profileIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE OR REPLACE Contact2 SET hasUnread = 1, newMessagesCount = 1  WHERE profileId IN (")
    val _inputSize: Int = profileIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            // Placeholder indexes start at 1 and follow the list order.
            var _argIndex: Int = 1
            for (_item: Long in profileIds) {
              _stmt.bindLong(_argIndex, _item)
              _argIndex++
            }
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Rewrites only lastMessage_type and leaves the other five lastMessage_ columns as they are.
   * After clearLastMessage has run, this makes the type column non-null, so
   * fetchRelationshipListInfo no longer treats that row's last message as absent.
   */
  public override suspend fun setLastMessageType(
    profileId: Long,
    messageType: MessageType,
  ) {
    val _sql: String = "UPDATE OR REPLACE ContactListInfo2 SET lastMessage_type = ? WHERE profileId = ?"
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            // The type goes through the same Converters.fromMessageType call as the adapter and
            // updateLastMessage, so the stored spelling matches.
            _stmt.bindText(1, converters.fromMessageType(messageType))
            _stmt.bindLong(2, profileId)
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Runs the body that ContactsPrivateDao itself defines for this method; no SQL of its own is
   * prepared here.
   */
  public override suspend fun saveContactsFromChatApi(list: List<ContactFromChatApiDBO>) {
    return super<ContactsPrivateDao>.saveContactsFromChatApi(list)
  }

  /**
   * Runs the body defined in ContactsPrivateDao; this class adds nothing to it.
   */
  public override suspend fun saveContactsFromListApi(list: List<ContactFromContactListApiDBO>) {
    return super<ContactsPrivateDao>.saveContactsFromListApi(list)
  }

  /**
   * Sets only lastMessage_isNew. Example: isNew = false binds 0, and the next list read reports
   * the embedded message with isNew false, provided the row's last message is not entirely NULL.
   */
  public override suspend fun setLastMessageIsUnread(profileId: Long, isNew: Boolean) {
    val _sql: String =
        "UPDATE OR REPLACE ContactListInfo2 SET lastMessage_isNew = ? WHERE profileId = ?"
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _argIndex: Int = 1
            val _tmp: Int = if (isNew) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            val _argIndex_1: Int = 2
            _stmt.bindLong(_argIndex_1, profileId)
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Returns the chat-info row for one profile, or null when there is none. Only the first row is
   * decoded, so any further rows with the same profileId are ignored.
   */
  public override suspend fun getChatInfoByProfileId(profileId: Long): ChatInfoDBO? {
    // SELECT * is resolved by column name below, so the table's physical column order does not
    // matter here, unlike in fetchRelationshipChatInfo.
    val _sql: String = "SELECT * FROM ContactChatInfo2 WHERE profileId = ?"
    return performSuspending(db, true, false) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _argIndex: Int = 1
            _stmt.bindLong(_argIndex, profileId)
            // Every index is looked up before the first step. A column missing from the result
            // throws right away instead of yielding a partly built object.
            val _cursorIndexOfContactIdOwner: Int = getColumnIndexOrThrow(_stmt, "contactIdOwner")
            val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
            val _cursorIndexOfContactType: Int = getColumnIndexOrThrow(_stmt, "contactType")
            val _cursorIndexOfInitiatedByOwner: Int = getColumnIndexOrThrow(_stmt, "initiatedByOwner")
            val _cursorIndexOfLastReaction: Int = getColumnIndexOrThrow(_stmt, "lastReaction")
            val _cursorIndexOfProfileHasVerifiedPhoto: Int =
                getColumnIndexOrThrow(_stmt, "profileHasVerifiedPhoto")
            val _cursorIndexOfProfileLastVisit: Int = getColumnIndexOrThrow(_stmt, "profileLastVisit")
            val _cursorIndexOfProfileIsMyContact: Int = getColumnIndexOrThrow(_stmt, "profileIsMyContact")
            val _cursorIndexOfIsChatBlocked: Int = getColumnIndexOrThrow(_stmt, "isChatBlocked")
            val _cursorIndexOfChatBlockedReason: Int = getColumnIndexOrThrow(_stmt, "chatBlockedReason")
            val _cursorIndexOfChatBlockedKey: Int = getColumnIndexOrThrow(_stmt, "chatBlockedKey")
            val _cursorIndexOfIsStopChat: Int = getColumnIndexOrThrow(_stmt, "isStopChat")
            val _cursorIndexOfIsIncognito: Int = getColumnIndexOrThrow(_stmt, "isIncognito")
            val _cursorIndexOfUrlFormat: Int = getColumnIndexOrThrow(_stmt, "urlFormat")
            val _cursorIndexOfIsPrivatePhotoEnabled: Int =
                getColumnIndexOrThrow(_stmt, "isPrivatePhotoEnabled")
            val _cursorIndexOfSpaceTimeLocation: Int =
                getColumnIndexOrThrow(_stmt, "spaceTimeLocation")
            val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
            // The distance column supplies the distanceText field.
            val _cursorIndexOfDistanceText: Int = getColumnIndexOrThrow(_stmt, "distance")
            val _cursorIndexOfStopChatNotice: Int = getColumnIndexOrThrow(_stmt, "stopChatNotice")
            val _cursorIndexOfPrivatePhotoDisablingReason: Int =
                getColumnIndexOrThrow(_stmt, "privatePhotoDisablingReason")
            val _cursorIndexOfRequestStatus: Int = getColumnIndexOrThrow(_stmt, "requestStatus")
            val _cursorIndexOfPhotoRestriction: Int = getColumnIndexOrThrow(_stmt, "photoRestriction")
            val _cursorIndexOfIsCallAvailable: Int = getColumnIndexOrThrow(_stmt, "isCallAvailable")
            val _cursorIndexOfHideInput: Int = getColumnIndexOrThrow(_stmt, "hideInput")
            val _cursorIndexOfIncognitoCanView: Int = getColumnIndexOrThrow(_stmt, "incognitoCanView")
            val _result: ChatInfoDBO?
            if (_stmt.step()) {
              val _tmpContactIdOwner: Long
              _tmpContactIdOwner = _stmt.getLong(_cursorIndexOfContactIdOwner)
              val _tmpProfileId: Long
              _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId)
              val _tmpContactType: Contact.Type
              val _tmp: String
              _tmp = _stmt.getText(_cursorIndexOfContactType)
              // Unknown contactType text throws IllegalArgumentException out of this method.
              _tmpContactType = stringToContactType(_tmp)
              val _tmpInitiatedByOwner: Boolean
              val _tmp_1: Int
              _tmp_1 = (_stmt.getLong(_cursorIndexOfInitiatedByOwner)).toInt()
              _tmpInitiatedByOwner = _tmp_1 != 0
              val _tmpLastReaction: ChatReactionInfo?
              val _tmp_2: String?
              if (_stmt.isNull(_cursorIndexOfLastReaction)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _stmt.getText(_cursorIndexOfLastReaction)
              }
              // A NULL lastReaction reaches toMessageReaction as null.
              _tmpLastReaction = converters.toMessageReaction(_tmp_2)
              val _tmpProfileHasVerifiedPhoto: Boolean
              val _tmp_3: Int
              _tmp_3 = (_stmt.getLong(_cursorIndexOfProfileHasVerifiedPhoto)).toInt()
              _tmpProfileHasVerifiedPhoto = _tmp_3 != 0
              val _tmpProfileLastVisit: String?
              if (_stmt.isNull(_cursorIndexOfProfileLastVisit)) {
                _tmpProfileLastVisit = null
              } else {
                _tmpProfileLastVisit = _stmt.getText(_cursorIndexOfProfileLastVisit)
              }
              val _tmpProfileIsMyContact: Boolean
              val _tmp_4: Int
              _tmp_4 = (_stmt.getLong(_cursorIndexOfProfileIsMyContact)).toInt()
              _tmpProfileIsMyContact = _tmp_4 != 0
              val _tmpIsChatBlocked: Boolean
              val _tmp_5: Int
              _tmp_5 = (_stmt.getLong(_cursorIndexOfIsChatBlocked)).toInt()
              _tmpIsChatBlocked = _tmp_5 != 0
              val _tmpChatBlockedReason: String?
              if (_stmt.isNull(_cursorIndexOfChatBlockedReason)) {
                _tmpChatBlockedReason = null
              } else {
                _tmpChatBlockedReason = _stmt.getText(_cursorIndexOfChatBlockedReason)
              }
              val _tmpChatBlockedKey: BlockType?
              val _tmp_6: String?
              if (_stmt.isNull(_cursorIndexOfChatBlockedKey)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _stmt.getText(_cursorIndexOfChatBlockedKey)
              }
              // A NULL chatBlockedKey reaches toBlockKeyType as null.
              _tmpChatBlockedKey = converters.toBlockKeyType(_tmp_6)
              val _tmpIsStopChat: Boolean
              val _tmp_7: Int
              _tmp_7 = (_stmt.getLong(_cursorIndexOfIsStopChat)).toInt()
              _tmpIsStopChat = _tmp_7 != 0
              val _tmpIsIncognito: Boolean
              val _tmp_8: Int
              _tmp_8 = (_stmt.getLong(_cursorIndexOfIsIncognito)).toInt()
              _tmpIsIncognito = _tmp_8 != 0
              val _tmpUrlFormat: String?
              if (_stmt.isNull(_cursorIndexOfUrlFormat)) {
                _tmpUrlFormat = null
              } else {
                _tmpUrlFormat = _stmt.getText(_cursorIndexOfUrlFormat)
              }
              val _tmpIsPrivatePhotoEnabled: Boolean
              val _tmp_9: Int
              _tmp_9 = (_stmt.getLong(_cursorIndexOfIsPrivatePhotoEnabled)).toInt()
              _tmpIsPrivatePhotoEnabled = _tmp_9 != 0
              val _tmpSpaceTimeLocation: String?
              if (_stmt.isNull(_cursorIndexOfSpaceTimeLocation)) {
                _tmpSpaceTimeLocation = null
              } else {
                _tmpSpaceTimeLocation = _stmt.getText(_cursorIndexOfSpaceTimeLocation)
              }
              val _tmpCity: String
              // city is read without a NULL check.
              _tmpCity = _stmt.getText(_cursorIndexOfCity)
              val _tmpDistanceText: String?
              if (_stmt.isNull(_cursorIndexOfDistanceText)) {
                _tmpDistanceText = null
              } else {
                _tmpDistanceText = _stmt.getText(_cursorIndexOfDistanceText)
              }
              val _tmpStopChatNotice: INotice?
              val _tmp_10: String?
              if (_stmt.isNull(_cursorIndexOfStopChatNotice)) {
                _tmp_10 = null
              } else {
                _tmp_10 = _stmt.getText(_cursorIndexOfStopChatNotice)
              }
              _tmpStopChatNotice = converters.toNotice(_tmp_10)
              val _tmpPrivatePhotoDisablingReason: INotice?
              val _tmp_11: String?
              if (_stmt.isNull(_cursorIndexOfPrivatePhotoDisablingReason)) {
                _tmp_11 = null
              } else {
                _tmp_11 = _stmt.getText(_cursorIndexOfPrivatePhotoDisablingReason)
              }
              _tmpPrivatePhotoDisablingReason = converters.toNotice(_tmp_11)
              val _tmpRequestStatus: ContactRequestStatus?
              if (_stmt.isNull(_cursorIndexOfRequestStatus)) {
                _tmpRequestStatus = null
              } else {
                val _tmp_12: String
                _tmp_12 = _stmt.getText(_cursorIndexOfRequestStatus)
                // A stored status outside the five names throws.
                _tmpRequestStatus = stringToContactRequestStatus(_tmp_12)
              }
              val _tmpPhotoRestriction: PhotoRestrictionImpl
              val _tmp_13: String
              _tmp_13 = _stmt.getText(_cursorIndexOfPhotoRestriction)
              // photoRestriction is required and decoded without a NULL check.
              _tmpPhotoRestriction = converters.toPhotoRestriction(_tmp_13)
              val _tmpIsCallAvailable: Boolean
              val _tmp_14: Int
              _tmp_14 = (_stmt.getLong(_cursorIndexOfIsCallAvailable)).toInt()
              _tmpIsCallAvailable = _tmp_14 != 0
              val _tmpHideInput: Boolean
              val _tmp_15: Int
              _tmp_15 = (_stmt.getLong(_cursorIndexOfHideInput)).toInt()
              _tmpHideInput = _tmp_15 != 0
              val _tmpIncognitoCanView: Boolean
              val _tmp_16: Int
              _tmp_16 = (_stmt.getLong(_cursorIndexOfIncognitoCanView)).toInt()
              _tmpIncognitoCanView = _tmp_16 != 0
              // Assembles the result from the decoded locals; the field names map one to one to
              // the columns, except distance, which feeds distanceText.
              _result =
                  ChatInfoDBO(
                    contactIdOwner = _tmpContactIdOwner, profileId = _tmpProfileId,
                    contactType = _tmpContactType, initiatedByOwner = _tmpInitiatedByOwner,
                    lastReaction = _tmpLastReaction,
                    profileHasVerifiedPhoto = _tmpProfileHasVerifiedPhoto,
                    profileLastVisit = _tmpProfileLastVisit,
                    profileIsMyContact = _tmpProfileIsMyContact, isChatBlocked = _tmpIsChatBlocked,
                    chatBlockedReason = _tmpChatBlockedReason, chatBlockedKey = _tmpChatBlockedKey,
                    isStopChat = _tmpIsStopChat, isIncognito = _tmpIsIncognito,
                    urlFormat = _tmpUrlFormat, isPrivatePhotoEnabled = _tmpIsPrivatePhotoEnabled,
                    spaceTimeLocation = _tmpSpaceTimeLocation, city = _tmpCity,
                    distanceText = _tmpDistanceText, stopChatNotice = _tmpStopChatNotice,
                    privatePhotoDisablingReason = _tmpPrivatePhotoDisablingReason,
                    requestStatus = _tmpRequestStatus, photoRestriction = _tmpPhotoRestriction,
                    isCallAvailable = _tmpIsCallAvailable, hideInput = _tmpHideInput,
                    incognitoCanView = _tmpIncognitoCanView,
                  )
            } else {
              // No row for this profileId gives null rather than an exception.
              _result = null
            }
            _result
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Returns the saved paging state for one filter, or null when that filter has never been saved.
   */
  public override suspend fun getPaging(filter: ContactFilter): ContactListPagingInfoDBO? {
    val _sql: String = "SELECT * FROM ContactsPagingInfo WHERE ContactsPagingInfo.'filter' = ?"
    return performSuspending(db, true, false) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _argIndex: Int = 1
            // Binds the same converted text that the paging adapter stores in the filter column,
            // so lookups match saved rows only while Converters keeps the mapping stable.
            _stmt.bindText(_argIndex, converters.fromContactFilter(filter))
            val _cursorIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
            val _cursorIndexOfHasNextPage: Int = getColumnIndexOrThrow(_stmt, "hasNextPage")
            val _cursorIndexOfEndCursor: Int = getColumnIndexOrThrow(_stmt, "endCursor")
            val _cursorIndexOfLastChangeTime: Int = getColumnIndexOrThrow(_stmt, "lastChangeTime")
            val _cursorIndexOfIsEmpty: Int = getColumnIndexOrThrow(_stmt, "isEmpty")
            val _result: ContactListPagingInfoDBO?
            if (_stmt.step()) {
              val _tmpFilter: ContactFilter
              val _tmp: String
              _tmp = _stmt.getText(_cursorIndexOfFilter)
              // toContactFilter may return null for text it cannot map. Such a row throws
              // IllegalStateException here instead of producing a paging object without a filter.
              val _tmp_3: ContactFilter? = converters.toContactFilter(_tmp)
              if (_tmp_3 == null) {
                throw IllegalStateException("Expected NON-NULL 'ru.lorrevio.client.core_module.entities.ContactFilter', but it was NULL.")
              } else {
                _tmpFilter = _tmp_3
              }
              val _tmpHasNextPage: Boolean
              val _tmp_1: Int
              _tmp_1 = (_stmt.getLong(_cursorIndexOfHasNextPage)).toInt()
              _tmpHasNextPage = _tmp_1 != 0
              val _tmpEndCursor: String
              // endCursor is read without a NULL check, matching the adapter, which always binds
              // it.
              _tmpEndCursor = _stmt.getText(_cursorIndexOfEndCursor)
              val _tmpLastChangeTime: Int?
              if (_stmt.isNull(_cursorIndexOfLastChangeTime)) {
                _tmpLastChangeTime = null
              } else {
                // The stored value is narrowed to Int, mirroring the adapter, which widened an Int
                // to Long.
                _tmpLastChangeTime = (_stmt.getLong(_cursorIndexOfLastChangeTime)).toInt()
              }
              val _tmpIsEmpty: Boolean
              val _tmp_2: Int
              _tmp_2 = (_stmt.getLong(_cursorIndexOfIsEmpty)).toInt()
              // Example: a stored 1 gives isEmpty = true, and 0 gives false.
              _tmpIsEmpty = _tmp_2 != 0
              _result =
                  ContactListPagingInfoDBO(filter = _tmpFilter, hasNextPage = _tmpHasNextPage,
                      endCursor = _tmpEndCursor, lastChangeTime = _tmpLastChangeTime,
                      isEmpty = _tmpIsEmpty)
            } else {
              // A filter with no saved row yields null.
              _result = null
            }
            _result
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Returns the bare Contact2 row for one profile, without list info, chat info or draft, or null
   * when the profile has no row.
   */
  public override suspend fun getContactBaseByProfileId(profileId: Long): ContactBaseDBO? {
    // SELECT * is resolved by column name through the index lookups below.
    val _sql: String = "SELECT * FROM Contact2 WHERE profileId = ?"
    return performSuspending(db, true, false) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _argIndex: Int = 1
            _stmt.bindLong(_argIndex, profileId)
            val _cursorIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
            val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _cursorIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
            val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
            val _cursorIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "isOnline")
            val _cursorIndexOfSquarePhotoUrl: Int = getColumnIndexOrThrow(_stmt, "squarePhotoUrl")
            val _cursorIndexOfChangeTime: Int = getColumnIndexOrThrow(_stmt, "changeTime")
            val _cursorIndexOfIsMuted: Int = getColumnIndexOrThrow(_stmt, "isMuted")
            val _cursorIndexOfIsInFavorites: Int = getColumnIndexOrThrow(_stmt, "isInFavorites")
            val _cursorIndexOfHasUnread: Int = getColumnIndexOrThrow(_stmt, "hasUnread")
            val _cursorIndexOfMessagesCount: Int = getColumnIndexOrThrow(_stmt, "messagesCount")
            val _cursorIndexOfNewMessagesCount: Int = getColumnIndexOrThrow(_stmt, "newMessagesCount")
            val _cursorIndexOfHasNewReaction: Int = getColumnIndexOrThrow(_stmt, "hasNewReaction")
            val _cursorIndexOfAutoDeleteDate: Int = getColumnIndexOrThrow(_stmt, "autoDeleteDate")
            val _cursorIndexOfIsSupport: Int = getColumnIndexOrThrow(_stmt, "isSupport")
            val _cursorIndexOfProfileIsDeleted: Int = getColumnIndexOrThrow(_stmt, "profileIsDeleted")
            val _cursorIndexOfIgnoredByMe: Int = getColumnIndexOrThrow(_stmt, "ignoredByMe")
            val _cursorIndexOfIgnoredByThem: Int = getColumnIndexOrThrow(_stmt, "ignoredByThem")
            val _cursorIndexOfIsPossibleIgnore: Int = getColumnIndexOrThrow(_stmt, "isPossibleIgnore")
            val _cursorIndexOfIsBot: Int = getColumnIndexOrThrow(_stmt, "isBot")
            val _cursorIndexOfLocalDeleted: Int = getColumnIndexOrThrow(_stmt, "localDeleted")
            val _result: ContactBaseDBO?
            if (_stmt.step()) {
              val _tmpContactId: Long
              _tmpContactId = _stmt.getLong(_cursorIndexOfContactId)
              val _tmpProfileId: Long
              _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId)
              val _tmpName: String
              _tmpName = _stmt.getText(_cursorIndexOfName)
              val _tmpAge: Int?
              if (_stmt.isNull(_cursorIndexOfAge)) {
                _tmpAge = null
              } else {
                _tmpAge = (_stmt.getLong(_cursorIndexOfAge)).toInt()
              }
              val _tmpGender: Gender
              val _tmp: Int
              _tmp = (_stmt.getLong(_cursorIndexOfGender)).toInt()
              // The stored integer becomes a Gender through Converters.toGender, the inverse of
              // the fromGender call used when writing.
              _tmpGender = converters.toGender(_tmp)
              val _tmpIsOnline: Boolean
              val _tmp_1: Int
              _tmp_1 = (_stmt.getLong(_cursorIndexOfIsOnline)).toInt()
              _tmpIsOnline = _tmp_1 != 0
              val _tmpSquarePhotoUrl: String?
              if (_stmt.isNull(_cursorIndexOfSquarePhotoUrl)) {
                _tmpSquarePhotoUrl = null
              } else {
                _tmpSquarePhotoUrl = _stmt.getText(_cursorIndexOfSquarePhotoUrl)
              }
              val _tmpChangeTime: Long
              _tmpChangeTime = _stmt.getLong(_cursorIndexOfChangeTime)
              val _tmpIsMuted: Boolean
              val _tmp_2: Int
              _tmp_2 = (_stmt.getLong(_cursorIndexOfIsMuted)).toInt()
              _tmpIsMuted = _tmp_2 != 0
              val _tmpIsInFavorites: Boolean
              val _tmp_3: Int
              _tmp_3 = (_stmt.getLong(_cursorIndexOfIsInFavorites)).toInt()
              _tmpIsInFavorites = _tmp_3 != 0
              val _tmpHasUnread: Boolean
              val _tmp_4: Int
              _tmp_4 = (_stmt.getLong(_cursorIndexOfHasUnread)).toInt()
              _tmpHasUnread = _tmp_4 != 0
              val _tmpMessagesCount: Int
              // Both counters are stored as integers and narrowed to Int here.
              _tmpMessagesCount = (_stmt.getLong(_cursorIndexOfMessagesCount)).toInt()
              val _tmpNewMessagesCount: Int
              _tmpNewMessagesCount = (_stmt.getLong(_cursorIndexOfNewMessagesCount)).toInt()
              val _tmpHasNewReaction: Boolean
              val _tmp_5: Int
              _tmp_5 = (_stmt.getLong(_cursorIndexOfHasNewReaction)).toInt()
              _tmpHasNewReaction = _tmp_5 != 0
              val _tmpAutoDeleteDate: Long?
              if (_stmt.isNull(_cursorIndexOfAutoDeleteDate)) {
                _tmpAutoDeleteDate = null
              } else {
                _tmpAutoDeleteDate = _stmt.getLong(_cursorIndexOfAutoDeleteDate)
              }
              val _tmpIsSupport: Boolean
              val _tmp_6: Int
              _tmp_6 = (_stmt.getLong(_cursorIndexOfIsSupport)).toInt()
              _tmpIsSupport = _tmp_6 != 0
              val _tmpProfileIsDeleted: Boolean
              val _tmp_7: Int
              _tmp_7 = (_stmt.getLong(_cursorIndexOfProfileIsDeleted)).toInt()
              _tmpProfileIsDeleted = _tmp_7 != 0
              val _tmpIgnoredByMe: Boolean
              val _tmp_8: Int
              _tmp_8 = (_stmt.getLong(_cursorIndexOfIgnoredByMe)).toInt()
              _tmpIgnoredByMe = _tmp_8 != 0
              val _tmpIgnoredByThem: Boolean
              val _tmp_9: Int
              _tmp_9 = (_stmt.getLong(_cursorIndexOfIgnoredByThem)).toInt()
              _tmpIgnoredByThem = _tmp_9 != 0
              val _tmpIsPossibleIgnore: Boolean?
              val _tmp_10: Int?
              if (_stmt.isNull(_cursorIndexOfIsPossibleIgnore)) {
                _tmp_10 = null
              } else {
                _tmp_10 = (_stmt.getLong(_cursorIndexOfIsPossibleIgnore)).toInt()
              }
              // NULL stays null, 0 becomes false and any other integer becomes true, which
              // restores the three states that the adapter writes.
              _tmpIsPossibleIgnore = _tmp_10?.let { it != 0 }
              val _tmpIsBot: Boolean
              val _tmp_11: Int
              _tmp_11 = (_stmt.getLong(_cursorIndexOfIsBot)).toInt()
              _tmpIsBot = _tmp_11 != 0
              val _tmpLocalDeleted: Boolean
              val _tmp_12: Int
              _tmp_12 = (_stmt.getLong(_cursorIndexOfLocalDeleted)).toInt()
              _tmpLocalDeleted = _tmp_12 != 0
              // Only the first matching row is decoded, and no related tables are read.
              _result =
                  ContactBaseDBO(contactId = _tmpContactId, profileId = _tmpProfileId,
                      name = _tmpName, age = _tmpAge, gender = _tmpGender, isOnline = _tmpIsOnline,
                      squarePhotoUrl = _tmpSquarePhotoUrl, changeTime = _tmpChangeTime,
                      isMuted = _tmpIsMuted, isInFavorites = _tmpIsInFavorites,
                      hasUnread = _tmpHasUnread, messagesCount = _tmpMessagesCount,
                      newMessagesCount = _tmpNewMessagesCount, hasNewReaction = _tmpHasNewReaction,
                      autoDeleteDate = _tmpAutoDeleteDate, isSupport = _tmpIsSupport,
                      profileIsDeleted = _tmpProfileIsDeleted, ignoredByMe = _tmpIgnoredByMe,
                      ignoredByThem = _tmpIgnoredByThem, isPossibleIgnore = _tmpIsPossibleIgnore,
                      isBot = _tmpIsBot, localDeleted = _tmpLocalDeleted)
            } else {
              _result = null
            }
            _result
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Returns a profile's Contact2 row together with its ContactListInfo2 row and draft, either of
   * which may be null. It runs read-only inside a transaction, so the key pass, the two related
   * lookups and the final pass all see the same data.
   */
  public override suspend fun getContactForListByProfileId(profileId: Long): ContactForListDBO? {
    val _sql: String = "SELECT * FROM Contact2 WHERE profileId = ?"
    return performSuspending(db, true, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _argIndex: Int = 1
            _stmt.bindLong(_argIndex, profileId)
            val _cursorIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
            val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _cursorIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
            val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
            val _cursorIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "isOnline")
            val _cursorIndexOfSquarePhotoUrl: Int = getColumnIndexOrThrow(_stmt, "squarePhotoUrl")
            val _cursorIndexOfChangeTime: Int = getColumnIndexOrThrow(_stmt, "changeTime")
            val _cursorIndexOfIsMuted: Int = getColumnIndexOrThrow(_stmt, "isMuted")
            val _cursorIndexOfIsInFavorites: Int = getColumnIndexOrThrow(_stmt, "isInFavorites")
            val _cursorIndexOfHasUnread: Int = getColumnIndexOrThrow(_stmt, "hasUnread")
            val _cursorIndexOfMessagesCount: Int = getColumnIndexOrThrow(_stmt, "messagesCount")
            val _cursorIndexOfNewMessagesCount: Int = getColumnIndexOrThrow(_stmt, "newMessagesCount")
            val _cursorIndexOfHasNewReaction: Int = getColumnIndexOrThrow(_stmt, "hasNewReaction")
            val _cursorIndexOfAutoDeleteDate: Int = getColumnIndexOrThrow(_stmt, "autoDeleteDate")
            val _cursorIndexOfIsSupport: Int = getColumnIndexOrThrow(_stmt, "isSupport")
            val _cursorIndexOfProfileIsDeleted: Int = getColumnIndexOrThrow(_stmt, "profileIsDeleted")
            val _cursorIndexOfIgnoredByMe: Int = getColumnIndexOrThrow(_stmt, "ignoredByMe")
            val _cursorIndexOfIgnoredByThem: Int = getColumnIndexOrThrow(_stmt, "ignoredByThem")
            val _cursorIndexOfIsPossibleIgnore: Int = getColumnIndexOrThrow(_stmt, "isPossibleIgnore")
            val _cursorIndexOfIsBot: Int = getColumnIndexOrThrow(_stmt, "isBot")
            val _cursorIndexOfLocalDeleted: Int = getColumnIndexOrThrow(_stmt, "localDeleted")
            // These two maps collect the profileIds of the main rows as keys with null values, and
            // the fetchRelationship methods then fill them in place.
            val _collectionListInfo: LongSparseArray<ContactListInfoDBO?> =
                LongSparseArray<ContactListInfoDBO?>()
            val _collectionMessageDraft: LongSparseArray<MessageDraftDBO?> =
                LongSparseArray<MessageDraftDBO?>()
            // First pass: every row's profileId is registered in both maps, so each related lookup
            // queries exactly the ids that the main query returned.
            while (_stmt.step()) {
              val _tmpKey: Long
              _tmpKey = _stmt.getLong(_cursorIndexOfProfileId)
              _collectionListInfo.put(_tmpKey, null)
              val _tmpKey_1: Long
              _tmpKey_1 = _stmt.getLong(_cursorIndexOfProfileId)
              _collectionMessageDraft.put(_tmpKey_1, null)
            }
            // Rewinds the statement so the next step starts again from the first row. The bound
            // profileId stays bound, so the query runs unchanged.
            _stmt.reset()
            // The related rows must be loaded before the second pass, because that pass only reads
            // them back from the maps. Both lookups use the same connection, inside the same
            // transaction.
            fetchRelationshipListInfo(_connection, _collectionListInfo)
            fetchRelationshipMessageDraft(_connection, _collectionMessageDraft)
            val _result: ContactForListDBO?
            if (_stmt.step()) {
              val _tmpContactBaseDBO: ContactBaseDBO
              val _tmpContactId: Long
              _tmpContactId = _stmt.getLong(_cursorIndexOfContactId)
              val _tmpProfileId: Long
              _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId)
              val _tmpName: String
              _tmpName = _stmt.getText(_cursorIndexOfName)
              val _tmpAge: Int?
              if (_stmt.isNull(_cursorIndexOfAge)) {
                _tmpAge = null
              } else {
                _tmpAge = (_stmt.getLong(_cursorIndexOfAge)).toInt()
              }
              val _tmpGender: Gender
              val _tmp: Int
              _tmp = (_stmt.getLong(_cursorIndexOfGender)).toInt()
              // Gender is decoded by the same converter as in getContactBaseByProfileId.
              _tmpGender = converters.toGender(_tmp)
              val _tmpIsOnline: Boolean
              val _tmp_1: Int
              _tmp_1 = (_stmt.getLong(_cursorIndexOfIsOnline)).toInt()
              _tmpIsOnline = _tmp_1 != 0
              val _tmpSquarePhotoUrl: String?
              if (_stmt.isNull(_cursorIndexOfSquarePhotoUrl)) {
                _tmpSquarePhotoUrl = null
              } else {
                _tmpSquarePhotoUrl = _stmt.getText(_cursorIndexOfSquarePhotoUrl)
              }
              val _tmpChangeTime: Long
              _tmpChangeTime = _stmt.getLong(_cursorIndexOfChangeTime)
              val _tmpIsMuted: Boolean
              val _tmp_2: Int
              _tmp_2 = (_stmt.getLong(_cursorIndexOfIsMuted)).toInt()
              _tmpIsMuted = _tmp_2 != 0
              val _tmpIsInFavorites: Boolean
              val _tmp_3: Int
              _tmp_3 = (_stmt.getLong(_cursorIndexOfIsInFavorites)).toInt()
              _tmpIsInFavorites = _tmp_3 != 0
              val _tmpHasUnread: Boolean
              val _tmp_4: Int
              _tmp_4 = (_stmt.getLong(_cursorIndexOfHasUnread)).toInt()
              _tmpHasUnread = _tmp_4 != 0
              val _tmpMessagesCount: Int
              _tmpMessagesCount = (_stmt.getLong(_cursorIndexOfMessagesCount)).toInt()
              val _tmpNewMessagesCount: Int
              _tmpNewMessagesCount = (_stmt.getLong(_cursorIndexOfNewMessagesCount)).toInt()
              val _tmpHasNewReaction: Boolean
              val _tmp_5: Int
              _tmp_5 = (_stmt.getLong(_cursorIndexOfHasNewReaction)).toInt()
              _tmpHasNewReaction = _tmp_5 != 0
              val _tmpAutoDeleteDate: Long?
              if (_stmt.isNull(_cursorIndexOfAutoDeleteDate)) {
                _tmpAutoDeleteDate = null
              } else {
                _tmpAutoDeleteDate = _stmt.getLong(_cursorIndexOfAutoDeleteDate)
              }
              val _tmpIsSupport: Boolean
              val _tmp_6: Int
              _tmp_6 = (_stmt.getLong(_cursorIndexOfIsSupport)).toInt()
              _tmpIsSupport = _tmp_6 != 0
              val _tmpProfileIsDeleted: Boolean
              val _tmp_7: Int
              _tmp_7 = (_stmt.getLong(_cursorIndexOfProfileIsDeleted)).toInt()
              _tmpProfileIsDeleted = _tmp_7 != 0
              val _tmpIgnoredByMe: Boolean
              val _tmp_8: Int
              _tmp_8 = (_stmt.getLong(_cursorIndexOfIgnoredByMe)).toInt()
              _tmpIgnoredByMe = _tmp_8 != 0
              val _tmpIgnoredByThem: Boolean
              val _tmp_9: Int
              _tmp_9 = (_stmt.getLong(_cursorIndexOfIgnoredByThem)).toInt()
              _tmpIgnoredByThem = _tmp_9 != 0
              val _tmpIsPossibleIgnore: Boolean?
              val _tmp_10: Int?
              if (_stmt.isNull(_cursorIndexOfIsPossibleIgnore)) {
                _tmp_10 = null
              } else {
                _tmp_10 = (_stmt.getLong(_cursorIndexOfIsPossibleIgnore)).toInt()
              }
              // Keeps the nullable three-state decoding of isPossibleIgnore.
              _tmpIsPossibleIgnore = _tmp_10?.let { it != 0 }
              val _tmpIsBot: Boolean
              val _tmp_11: Int
              _tmp_11 = (_stmt.getLong(_cursorIndexOfIsBot)).toInt()
              _tmpIsBot = _tmp_11 != 0
              val _tmpLocalDeleted: Boolean
              val _tmp_12: Int
              _tmp_12 = (_stmt.getLong(_cursorIndexOfLocalDeleted)).toInt()
              _tmpLocalDeleted = _tmp_12 != 0
              _tmpContactBaseDBO =
                  ContactBaseDBO(contactId = _tmpContactId, profileId = _tmpProfileId,
                      name = _tmpName, age = _tmpAge, gender = _tmpGender, isOnline = _tmpIsOnline,
                      squarePhotoUrl = _tmpSquarePhotoUrl, changeTime = _tmpChangeTime,
                      isMuted = _tmpIsMuted, isInFavorites = _tmpIsInFavorites,
                      hasUnread = _tmpHasUnread, messagesCount = _tmpMessagesCount,
                      newMessagesCount = _tmpNewMessagesCount, hasNewReaction = _tmpHasNewReaction,
                      autoDeleteDate = _tmpAutoDeleteDate, isSupport = _tmpIsSupport,
                      profileIsDeleted = _tmpProfileIsDeleted, ignoredByMe = _tmpIgnoredByMe,
                      ignoredByThem = _tmpIgnoredByThem, isPossibleIgnore = _tmpIsPossibleIgnore,
                      isBot = _tmpIsBot, localDeleted = _tmpLocalDeleted)
              val _tmpListInfoCollection: ContactListInfoDBO?
              val _tmpKey_2: Long
              _tmpKey_2 = _stmt.getLong(_cursorIndexOfProfileId)
              // LongSparseArray.get returns null when no list-info row was found, so a contact
              // without list info still yields a result whose list part is null.
              val _tmp_13: ContactListInfoDBO? = _collectionListInfo.get(_tmpKey_2)
              _tmpListInfoCollection = _tmp_13
              val _tmpMessageDraftCollection: MessageDraftDBO?
              val _tmpKey_3: Long
              _tmpKey_3 = _stmt.getLong(_cursorIndexOfProfileId)
              // Likewise, a profile without a draft gets a null draft.
              val _tmp_14: MessageDraftDBO? = _collectionMessageDraft.get(_tmpKey_3)
              _tmpMessageDraftCollection = _tmp_14
              // Combines the base row with whatever the two lookups found for this profileId.
              _result =
                  ContactForListDBO(_tmpContactBaseDBO, _tmpListInfoCollection,
                  _tmpMessageDraftCollection)
            } else {
              _result = null
            }
            _result
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Same two-pass shape as getContactForListByProfileId, but it pairs the Contact2 row with
   * ContactChatInfo2 instead of list info, plus the draft, all read inside one read-only
   * transaction.
   */
  public override suspend fun getContactForChatByProfileId(profileId: Long): ContactForChatDBO? {
    val _sql: String = "SELECT * FROM Contact2 WHERE profileId = ?"
    return performSuspending(db, true, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _argIndex: Int = 1
            _stmt.bindLong(_argIndex, profileId)
            val _cursorIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
            val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _cursorIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
            val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
            val _cursorIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "isOnline")
            val _cursorIndexOfSquarePhotoUrl: Int = getColumnIndexOrThrow(_stmt, "squarePhotoUrl")
            val _cursorIndexOfChangeTime: Int = getColumnIndexOrThrow(_stmt, "changeTime")
            val _cursorIndexOfIsMuted: Int = getColumnIndexOrThrow(_stmt, "isMuted")
            val _cursorIndexOfIsInFavorites: Int = getColumnIndexOrThrow(_stmt, "isInFavorites")
            val _cursorIndexOfHasUnread: Int = getColumnIndexOrThrow(_stmt, "hasUnread")
            val _cursorIndexOfMessagesCount: Int = getColumnIndexOrThrow(_stmt, "messagesCount")
            val _cursorIndexOfNewMessagesCount: Int = getColumnIndexOrThrow(_stmt, "newMessagesCount")
            val _cursorIndexOfHasNewReaction: Int = getColumnIndexOrThrow(_stmt, "hasNewReaction")
            val _cursorIndexOfAutoDeleteDate: Int = getColumnIndexOrThrow(_stmt, "autoDeleteDate")
            val _cursorIndexOfIsSupport: Int = getColumnIndexOrThrow(_stmt, "isSupport")
            val _cursorIndexOfProfileIsDeleted: Int = getColumnIndexOrThrow(_stmt, "profileIsDeleted")
            val _cursorIndexOfIgnoredByMe: Int = getColumnIndexOrThrow(_stmt, "ignoredByMe")
            val _cursorIndexOfIgnoredByThem: Int = getColumnIndexOrThrow(_stmt, "ignoredByThem")
            val _cursorIndexOfIsPossibleIgnore: Int = getColumnIndexOrThrow(_stmt, "isPossibleIgnore")
            val _cursorIndexOfIsBot: Int = getColumnIndexOrThrow(_stmt, "isBot")
            val _cursorIndexOfLocalDeleted: Int = getColumnIndexOrThrow(_stmt, "localDeleted")
            // Keyed by profileId and filled by fetchRelationshipChatInfo. Any key with no
            // chat-info row keeps null.
            val _collectionChatInfo: LongSparseArray<ChatInfoDBO?> = LongSparseArray<ChatInfoDBO?>()
            val _collectionMessageDraft: LongSparseArray<MessageDraftDBO?> =
                LongSparseArray<MessageDraftDBO?>()
            // First pass: collects the profileId of every main row into both maps before anything
            // is decoded.
            while (_stmt.step()) {
              val _tmpKey: Long
              _tmpKey = _stmt.getLong(_cursorIndexOfProfileId)
              _collectionChatInfo.put(_tmpKey, null)
              val _tmpKey_1: Long
              _tmpKey_1 = _stmt.getLong(_cursorIndexOfProfileId)
              _collectionMessageDraft.put(_tmpKey_1, null)
            }
            // Rewinds with the profileId binding kept, so the second pass reads the same row
            // again.
            _stmt.reset()
            // Loads the chat info and drafts for the collected ids. A bad contactType or
            // requestStatus stored in ContactChatInfo2 throws here, before the result is built.
            fetchRelationshipChatInfo(_connection, _collectionChatInfo)
            fetchRelationshipMessageDraft(_connection, _collectionMessageDraft)
            val _result: ContactForChatDBO?
            if (_stmt.step()) {
              val _tmpContactBaseDBO: ContactBaseDBO
              val _tmpContactId: Long
              _tmpContactId = _stmt.getLong(_cursorIndexOfContactId)
              val _tmpProfileId: Long
              _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId)
              val _tmpName: String
              _tmpName = _stmt.getText(_cursorIndexOfName)
              val _tmpAge: Int?
              if (_stmt.isNull(_cursorIndexOfAge)) {
                _tmpAge = null
              } else {
                _tmpAge = (_stmt.getLong(_cursorIndexOfAge)).toInt()
              }
              val _tmpGender: Gender
              val _tmp: Int
              _tmp = (_stmt.getLong(_cursorIndexOfGender)).toInt()
              _tmpGender = converters.toGender(_tmp)
              val _tmpIsOnline: Boolean
              val _tmp_1: Int
              _tmp_1 = (_stmt.getLong(_cursorIndexOfIsOnline)).toInt()
              _tmpIsOnline = _tmp_1 != 0
              val _tmpSquarePhotoUrl: String?
              if (_stmt.isNull(_cursorIndexOfSquarePhotoUrl)) {
                _tmpSquarePhotoUrl = null
              } else {
                _tmpSquarePhotoUrl = _stmt.getText(_cursorIndexOfSquarePhotoUrl)
              }
              val _tmpChangeTime: Long
              _tmpChangeTime = _stmt.getLong(_cursorIndexOfChangeTime)
              val _tmpIsMuted: Boolean
              val _tmp_2: Int
              _tmp_2 = (_stmt.getLong(_cursorIndexOfIsMuted)).toInt()
              _tmpIsMuted = _tmp_2 != 0
              val _tmpIsInFavorites: Boolean
              val _tmp_3: Int
              _tmp_3 = (_stmt.getLong(_cursorIndexOfIsInFavorites)).toInt()
              _tmpIsInFavorites = _tmp_3 != 0
              val _tmpHasUnread: Boolean
              val _tmp_4: Int
              _tmp_4 = (_stmt.getLong(_cursorIndexOfHasUnread)).toInt()
              _tmpHasUnread = _tmp_4 != 0
              val _tmpMessagesCount: Int
              _tmpMessagesCount = (_stmt.getLong(_cursorIndexOfMessagesCount)).toInt()
              val _tmpNewMessagesCount: Int
              _tmpNewMessagesCount = (_stmt.getLong(_cursorIndexOfNewMessagesCount)).toInt()
              val _tmpHasNewReaction: Boolean
              val _tmp_5: Int
              _tmp_5 = (_stmt.getLong(_cursorIndexOfHasNewReaction)).toInt()
              _tmpHasNewReaction = _tmp_5 != 0
              val _tmpAutoDeleteDate: Long?
              if (_stmt.isNull(_cursorIndexOfAutoDeleteDate)) {
                _tmpAutoDeleteDate = null
              } else {
                _tmpAutoDeleteDate = _stmt.getLong(_cursorIndexOfAutoDeleteDate)
              }
              val _tmpIsSupport: Boolean
              val _tmp_6: Int
              _tmp_6 = (_stmt.getLong(_cursorIndexOfIsSupport)).toInt()
              _tmpIsSupport = _tmp_6 != 0
              val _tmpProfileIsDeleted: Boolean
              val _tmp_7: Int
              _tmp_7 = (_stmt.getLong(_cursorIndexOfProfileIsDeleted)).toInt()
              _tmpProfileIsDeleted = _tmp_7 != 0
              val _tmpIgnoredByMe: Boolean
              val _tmp_8: Int
              _tmp_8 = (_stmt.getLong(_cursorIndexOfIgnoredByMe)).toInt()
              _tmpIgnoredByMe = _tmp_8 != 0
              val _tmpIgnoredByThem: Boolean
              val _tmp_9: Int
              _tmp_9 = (_stmt.getLong(_cursorIndexOfIgnoredByThem)).toInt()
              _tmpIgnoredByThem = _tmp_9 != 0
              val _tmpIsPossibleIgnore: Boolean?
              val _tmp_10: Int?
              if (_stmt.isNull(_cursorIndexOfIsPossibleIgnore)) {
                _tmp_10 = null
              } else {
                _tmp_10 = (_stmt.getLong(_cursorIndexOfIsPossibleIgnore)).toInt()
              }
              _tmpIsPossibleIgnore = _tmp_10?.let { it != 0 }
              val _tmpIsBot: Boolean
              val _tmp_11: Int
              _tmp_11 = (_stmt.getLong(_cursorIndexOfIsBot)).toInt()
              _tmpIsBot = _tmp_11 != 0
              val _tmpLocalDeleted: Boolean
              val _tmp_12: Int
              _tmp_12 = (_stmt.getLong(_cursorIndexOfLocalDeleted)).toInt()
              _tmpLocalDeleted = _tmp_12 != 0
              _tmpContactBaseDBO =
                  ContactBaseDBO(contactId = _tmpContactId, profileId = _tmpProfileId,
                      name = _tmpName, age = _tmpAge, gender = _tmpGender, isOnline = _tmpIsOnline,
                      squarePhotoUrl = _tmpSquarePhotoUrl, changeTime = _tmpChangeTime,
                      isMuted = _tmpIsMuted, isInFavorites = _tmpIsInFavorites,
                      hasUnread = _tmpHasUnread, messagesCount = _tmpMessagesCount,
                      newMessagesCount = _tmpNewMessagesCount, hasNewReaction = _tmpHasNewReaction,
                      autoDeleteDate = _tmpAutoDeleteDate, isSupport = _tmpIsSupport,
                      profileIsDeleted = _tmpProfileIsDeleted, ignoredByMe = _tmpIgnoredByMe,
                      ignoredByThem = _tmpIgnoredByThem, isPossibleIgnore = _tmpIsPossibleIgnore,
                      isBot = _tmpIsBot, localDeleted = _tmpLocalDeleted)
              val _tmpChatInfoCollection: ChatInfoDBO?
              val _tmpKey_2: Long
              _tmpKey_2 = _stmt.getLong(_cursorIndexOfProfileId)
              // Null when the profile has no chat-info row, so callers receive the base contact
              // without chat details.
              val _tmp_13: ChatInfoDBO? = _collectionChatInfo.get(_tmpKey_2)
              _tmpChatInfoCollection = _tmp_13
              val _tmpMessageDraftCollection: MessageDraftDBO?
              val _tmpKey_3: Long
              _tmpKey_3 = _stmt.getLong(_cursorIndexOfProfileId)
              val _tmp_14: MessageDraftDBO? = _collectionMessageDraft.get(_tmpKey_3)
              _tmpMessageDraftCollection = _tmp_14
              // Combines the base row, its chat info and its draft into one result.
              _result =
                  ContactForChatDBO(_tmpContactBaseDBO, _tmpChatInfoCollection,
                  _tmpMessageDraftCollection)
            } else {
              _result = null
            }
            _result
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Returns one combined list entry per Contact2 row whose profileId is in the input. Ids without
   * a row produce no entry, duplicate ids in the input do not duplicate entries, and the order
   * follows SQLite's row order, not the input order.
   */
  public override suspend fun getContactsForListByProfileIds(profileIds: List<Long>):
      List<ContactForListDBO> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Contact2 WHERE profileId IN (")
    val _inputSize: Int = profileIds.size
    // Each id takes one placeholder in this statement. An empty list gives IN (), and the result
    // is an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Read-only inside a transaction, so the key pass, the chunked related lookups and the final
    // pass see one consistent set of rows.
    return performSuspending(db, true, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            // Binds ids in list order to indexes 1 to n.
            for (_item: Long in profileIds) {
              _stmt.bindLong(_argIndex, _item)
              _argIndex++
            }
            val _cursorIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
            val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _cursorIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
            val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
            val _cursorIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "isOnline")
            val _cursorIndexOfSquarePhotoUrl: Int = getColumnIndexOrThrow(_stmt, "squarePhotoUrl")
            val _cursorIndexOfChangeTime: Int = getColumnIndexOrThrow(_stmt, "changeTime")
            val _cursorIndexOfIsMuted: Int = getColumnIndexOrThrow(_stmt, "isMuted")
            val _cursorIndexOfIsInFavorites: Int = getColumnIndexOrThrow(_stmt, "isInFavorites")
            val _cursorIndexOfHasUnread: Int = getColumnIndexOrThrow(_stmt, "hasUnread")
            val _cursorIndexOfMessagesCount: Int = getColumnIndexOrThrow(_stmt, "messagesCount")
            val _cursorIndexOfNewMessagesCount: Int = getColumnIndexOrThrow(_stmt, "newMessagesCount")
            val _cursorIndexOfHasNewReaction: Int = getColumnIndexOrThrow(_stmt, "hasNewReaction")
            val _cursorIndexOfAutoDeleteDate: Int = getColumnIndexOrThrow(_stmt, "autoDeleteDate")
            val _cursorIndexOfIsSupport: Int = getColumnIndexOrThrow(_stmt, "isSupport")
            val _cursorIndexOfProfileIsDeleted: Int = getColumnIndexOrThrow(_stmt, "profileIsDeleted")
            val _cursorIndexOfIgnoredByMe: Int = getColumnIndexOrThrow(_stmt, "ignoredByMe")
            val _cursorIndexOfIgnoredByThem: Int = getColumnIndexOrThrow(_stmt, "ignoredByThem")
            val _cursorIndexOfIsPossibleIgnore: Int = getColumnIndexOrThrow(_stmt, "isPossibleIgnore")
            val _cursorIndexOfIsBot: Int = getColumnIndexOrThrow(_stmt, "isBot")
            val _cursorIndexOfLocalDeleted: Int = getColumnIndexOrThrow(_stmt, "localDeleted")
            val _collectionListInfo: LongSparseArray<ContactListInfoDBO?> =
                LongSparseArray<ContactListInfoDBO?>()
            val _collectionMessageDraft: LongSparseArray<MessageDraftDBO?> =
                LongSparseArray<MessageDraftDBO?>()
            // First pass: registers every returned profileId in both maps, so the related lookups
            // fetch only rows for contacts that exist.
            while (_stmt.step()) {
              val _tmpKey: Long
              _tmpKey = _stmt.getLong(_cursorIndexOfProfileId)
              _collectionListInfo.put(_tmpKey, null)
              val _tmpKey_1: Long
              _tmpKey_1 = _stmt.getLong(_cursorIndexOfProfileId)
              _collectionMessageDraft.put(_tmpKey_1, null)
            }
            // Rewinds with the id bindings kept, so the second pass walks the same rows in the
            // same query.
            _stmt.reset()
            // With more than 999 returned contacts, these lookups split themselves into chunks, so
            // the size of the related fetch is not limited by SQLite's variable limit.
            fetchRelationshipListInfo(_connection, _collectionListInfo)
            fetchRelationshipMessageDraft(_connection, _collectionMessageDraft)
            val _result: MutableList<ContactForListDBO> = ArrayList<ContactForListDBO>()
            // Second pass: decodes every row, unlike the single-profile variants, which stop after
            // the first.
            while (_stmt.step()) {
              val _item_1: ContactForListDBO
              val _tmpContactBaseDBO: ContactBaseDBO
              val _tmpContactId: Long
              _tmpContactId = _stmt.getLong(_cursorIndexOfContactId)
              val _tmpProfileId: Long
              _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId)
              val _tmpName: String
              _tmpName = _stmt.getText(_cursorIndexOfName)
              val _tmpAge: Int?
              if (_stmt.isNull(_cursorIndexOfAge)) {
                _tmpAge = null
              } else {
                _tmpAge = (_stmt.getLong(_cursorIndexOfAge)).toInt()
              }
              val _tmpGender: Gender
              val _tmp_1: Int
              _tmp_1 = (_stmt.getLong(_cursorIndexOfGender)).toInt()
              _tmpGender = converters.toGender(_tmp_1)
              val _tmpIsOnline: Boolean
              val _tmp_2: Int
              _tmp_2 = (_stmt.getLong(_cursorIndexOfIsOnline)).toInt()
              _tmpIsOnline = _tmp_2 != 0
              val _tmpSquarePhotoUrl: String?
              if (_stmt.isNull(_cursorIndexOfSquarePhotoUrl)) {
                _tmpSquarePhotoUrl = null
              } else {
                _tmpSquarePhotoUrl = _stmt.getText(_cursorIndexOfSquarePhotoUrl)
              }
              val _tmpChangeTime: Long
              _tmpChangeTime = _stmt.getLong(_cursorIndexOfChangeTime)
              val _tmpIsMuted: Boolean
              val _tmp_3: Int
              _tmp_3 = (_stmt.getLong(_cursorIndexOfIsMuted)).toInt()
              _tmpIsMuted = _tmp_3 != 0
              val _tmpIsInFavorites: Boolean
              val _tmp_4: Int
              _tmp_4 = (_stmt.getLong(_cursorIndexOfIsInFavorites)).toInt()
              _tmpIsInFavorites = _tmp_4 != 0
              val _tmpHasUnread: Boolean
              val _tmp_5: Int
              _tmp_5 = (_stmt.getLong(_cursorIndexOfHasUnread)).toInt()
              _tmpHasUnread = _tmp_5 != 0
              val _tmpMessagesCount: Int
              _tmpMessagesCount = (_stmt.getLong(_cursorIndexOfMessagesCount)).toInt()
              val _tmpNewMessagesCount: Int
              _tmpNewMessagesCount = (_stmt.getLong(_cursorIndexOfNewMessagesCount)).toInt()
              val _tmpHasNewReaction: Boolean
              val _tmp_6: Int
              _tmp_6 = (_stmt.getLong(_cursorIndexOfHasNewReaction)).toInt()
              _tmpHasNewReaction = _tmp_6 != 0
              val _tmpAutoDeleteDate: Long?
              if (_stmt.isNull(_cursorIndexOfAutoDeleteDate)) {
                _tmpAutoDeleteDate = null
              } else {
                _tmpAutoDeleteDate = _stmt.getLong(_cursorIndexOfAutoDeleteDate)
              }
              val _tmpIsSupport: Boolean
              val _tmp_7: Int
              _tmp_7 = (_stmt.getLong(_cursorIndexOfIsSupport)).toInt()
              _tmpIsSupport = _tmp_7 != 0
              val _tmpProfileIsDeleted: Boolean
              val _tmp_8: Int
              _tmp_8 = (_stmt.getLong(_cursorIndexOfProfileIsDeleted)).toInt()
              _tmpProfileIsDeleted = _tmp_8 != 0
              val _tmpIgnoredByMe: Boolean
              val _tmp_9: Int
              _tmp_9 = (_stmt.getLong(_cursorIndexOfIgnoredByMe)).toInt()
              _tmpIgnoredByMe = _tmp_9 != 0
              val _tmpIgnoredByThem: Boolean
              val _tmp_10: Int
              _tmp_10 = (_stmt.getLong(_cursorIndexOfIgnoredByThem)).toInt()
              _tmpIgnoredByThem = _tmp_10 != 0
              val _tmpIsPossibleIgnore: Boolean?
              val _tmp_11: Int?
              if (_stmt.isNull(_cursorIndexOfIsPossibleIgnore)) {
                _tmp_11 = null
              } else {
                _tmp_11 = (_stmt.getLong(_cursorIndexOfIsPossibleIgnore)).toInt()
              }
              _tmpIsPossibleIgnore = _tmp_11?.let { it != 0 }
              val _tmpIsBot: Boolean
              val _tmp_12: Int
              _tmp_12 = (_stmt.getLong(_cursorIndexOfIsBot)).toInt()
              _tmpIsBot = _tmp_12 != 0
              val _tmpLocalDeleted: Boolean
              val _tmp_13: Int
              _tmp_13 = (_stmt.getLong(_cursorIndexOfLocalDeleted)).toInt()
              _tmpLocalDeleted = _tmp_13 != 0
              _tmpContactBaseDBO =
                  ContactBaseDBO(contactId = _tmpContactId, profileId = _tmpProfileId,
                      name = _tmpName, age = _tmpAge, gender = _tmpGender, isOnline = _tmpIsOnline,
                      squarePhotoUrl = _tmpSquarePhotoUrl, changeTime = _tmpChangeTime,
                      isMuted = _tmpIsMuted, isInFavorites = _tmpIsInFavorites,
                      hasUnread = _tmpHasUnread, messagesCount = _tmpMessagesCount,
                      newMessagesCount = _tmpNewMessagesCount, hasNewReaction = _tmpHasNewReaction,
                      autoDeleteDate = _tmpAutoDeleteDate, isSupport = _tmpIsSupport,
                      profileIsDeleted = _tmpProfileIsDeleted, ignoredByMe = _tmpIgnoredByMe,
                      ignoredByThem = _tmpIgnoredByThem, isPossibleIgnore = _tmpIsPossibleIgnore,
                      isBot = _tmpIsBot, localDeleted = _tmpLocalDeleted)
              val _tmpListInfoCollection: ContactListInfoDBO?
              val _tmpKey_2: Long
              _tmpKey_2 = _stmt.getLong(_cursorIndexOfProfileId)
              // A contact with no list-info row gets null here, not an error.
              val _tmp_14: ContactListInfoDBO? = _collectionListInfo.get(_tmpKey_2)
              _tmpListInfoCollection = _tmp_14
              val _tmpMessageDraftCollection: MessageDraftDBO?
              val _tmpKey_3: Long
              _tmpKey_3 = _stmt.getLong(_cursorIndexOfProfileId)
              val _tmp_15: MessageDraftDBO? = _collectionMessageDraft.get(_tmpKey_3)
              _tmpMessageDraftCollection = _tmp_15
              _item_1 =
                  ContactForListDBO(_tmpContactBaseDBO, _tmpListInfoCollection,
                  _tmpMessageDraftCollection)
              // Appends in the order the second pass yields the rows.
              _result.add(_item_1)
            }
            _result
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Empties Contact2 only. This statement touches none of the four other tables; each has its own
   * deleteAll method below.
   */
  public override suspend fun deleteAllBase() {
    val _sql: String = "DELETE FROM Contact2"
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Empties ContactChatInfo2 and nothing else.
   */
  public override suspend fun deleteAllChat() {
    val _sql: String = "DELETE FROM ContactChatInfo2"
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Empties ContactListInfo2, including every stored last message.
   */
  public override suspend fun deleteAllList() {
    val _sql: String = "DELETE FROM ContactListInfo2"
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Empties ContactMessageDraft2, so every saved draft is lost.
   */
  public override suspend fun deleteAllDraft() {
    val _sql: String = "DELETE FROM ContactMessageDraft2"
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Empties ContactsPagingInfo, so getPaging returns null for every filter until savePaging runs
   * again.
   */
  public override suspend fun deleteAllPaging() {
    val _sql: String = "DELETE FROM ContactsPagingInfo"
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Removes the Contact2 rows for the listed profiles. This statement leaves their chat-info,
   * list-info and draft rows in place. Unlike markDeletedByProfileIds, the rows are removed rather
   * than flagged, and an empty list deletes nothing.
   */
  public override suspend fun deleteByProfileIds(profileId: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM Contact2 WHERE profileId IN (")
    val _inputSize: Int = profileId.size
    // One placeholder per id in the list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            for (_item: Long in profileId) {
              _stmt.bindLong(_argIndex, _item)
              _argIndex++
            }
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Sets ignoredByMe to one value for every listed profile. Example: ids [7, 9] with true give IN
   * (?,?), with 1 at index 1, 7 at index 2 and 9 at index 3.
   */
  public override suspend fun setContactsIsIgnoredByMeByProfileIds(profileIds: List<Long>,
      isIgnoredByMe: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE OR REPLACE Contact2 SET ignoredByMe = ? WHERE profileId IN (")
    val _inputSize: Int = profileIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          // The flag is converted to 1 or 0 before binding, because SQLite has no separate boolean
          // type.
          val _tmp: Int = if (isIgnoredByMe) 1 else 0
          try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, _tmp.toLong())
            // The flag's placeholder comes before the IN list in the SQL, so the ids start at
            // index 2.
            _argIndex = 2
            for (_item: Long in profileIds) {
              _stmt.bindLong(_argIndex, _item)
              _argIndex++
            }
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Mutes or unmutes every listed profile at once. The flag takes index 1 and the ids take indexes
   * 2 to n + 1.
   */
  public override suspend fun setIsMutedByProfileId(profileIds: List<Long>, isMuted: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE OR REPLACE Contact2 SET isMuted = ? WHERE profileId IN (")
    val _inputSize: Int = profileIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          val _tmp: Int = if (isMuted) 1 else 0
          try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 2
            for (_item: Long in profileIds) {
              _stmt.bindLong(_argIndex, _item)
              _argIndex++
            }
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Sets isInFavorites for every listed profile, binding the flag first and then each id in list
   * order.
   */
  public override suspend fun setContactsIsInFavoriteByProfileId(profileIds: List<Long>,
      inFavorite: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE OR REPLACE Contact2 SET isInFavorites = ? WHERE profileId IN (")
    val _inputSize: Int = profileIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          val _tmp: Int = if (inFavorite) 1 else 0
          try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 2
            for (_item: Long in profileIds) {
              _stmt.bindLong(_argIndex, _item)
              _argIndex++
            }
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Sets hasNewReaction for one profile. Example: true binds 1 at index 1 and the profileId at
   * index 2, and a profileId with no row changes nothing.
   */
  public override suspend fun setHasNewReaction(profileId: Long, hasNewReaction: Boolean) {
    val _sql: String = "UPDATE OR REPLACE Contact2 SET hasNewReaction = ? WHERE profileId = ?"
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _argIndex: Int = 1
            val _tmp: Int = if (hasNewReaction) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            val _argIndex_1: Int = 2
            _stmt.bindLong(_argIndex_1, profileId)
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Overwrites all six lastMessage_ columns of one profile's list-info row in a single statement.
   * The embedded message is never left half updated, and a row cleared by clearLastMessage reads
   * back with a last message again afterwards.
   */
  public override suspend fun updateLastMessage(
    profileId: Long,
    id: Long,
    timestamp: Long,
    type: MessageType,
    text: String,
    isIncoming: Boolean,
    isNew: Boolean,
  ) {
    // The line breaks and spaces inside the SQL are ignored by SQLite. The order of the seven
    // placeholders is what the binds below follow.
    val _sql: String = "UPDATE OR REPLACE ContactListInfo2 SET \n            lastMessage_id = ?, \n            lastMessage_timestamp = ?,\n            lastMessage_type = ?,\n            lastMessage_text = ?,\n            lastMessage_isIncoming = ?,\n            lastMessage_isNew = ?\n            WHERE profileId = ?"
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, id)
            _argIndex = 2
            _stmt.bindLong(_argIndex, timestamp)
            _argIndex = 3
            // The type goes through the same converter as the adapter and setLastMessageType.
            _stmt.bindText(_argIndex, converters.fromMessageType(type))
            _argIndex = 4
            _stmt.bindText(_argIndex, text)
            _argIndex = 5
            val _tmp_1: Int = if (isIncoming) 1 else 0
            _stmt.bindLong(_argIndex, _tmp_1.toLong())
            _argIndex = 6
            val _tmp_2: Int = if (isNew) 1 else 0
            _stmt.bindLong(_argIndex, _tmp_2.toLong())
            _argIndex = 7
            // profileId is last because the WHERE clause comes after the six SET assignments.
            _stmt.bindLong(_argIndex, profileId)
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Flags Contact2 rows as locally deleted, or clears the flag, without removing them, so the rows
   * still come back from the read methods with localDeleted set. deleteByProfileIds is the variant
   * that removes the rows.
   */
  public override suspend fun markDeletedByProfileIds(profileIds: List<Long>,
      deleted: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE OR REPLACE Contact2 SET \n            localDeleted = ?\n            WHERE profileId IN (")
    val _inputSize: Int = profileIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          val _tmp: Int = if (deleted) 1 else 0
          try {
            var _argIndex: Int = 1
            // The flag takes index 1, ahead of the ids, matching the single placeholder before IN.
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 2
            for (_item: Long in profileIds) {
              _stmt.bindLong(_argIndex, _item)
              _argIndex++
            }
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Sets all six lastMessage_ columns to NULL, the exact state that fetchRelationshipListInfo
   * reads back as a null lastMessage. Other list-info columns keep their values.
   */
  public override suspend fun clearLastMessage(profileId: Long) {
    val _sql: String = "UPDATE OR REPLACE ContactListInfo2 SET \n            lastMessage_id = NULL, \n            lastMessage_timestamp = NULL,\n            lastMessage_type = NULL,\n            lastMessage_text = NULL,\n            lastMessage_isIncoming = NULL,\n            lastMessage_isNew = NULL\n            WHERE profileId = ?"
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _argIndex: Int = 1
            _stmt.bindLong(_argIndex, profileId)
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Removes the draft for one profile. A profile without a draft is left as it was, and later
   * combined reads return a null draft for it.
   */
  public override suspend fun deleteDraftByProfileId(profileId: Long) {
    val _sql: String = "DELETE FROM ContactMessageDraft2 WHERE profileId = ?"
    return performSuspending(db, false, true) {
      _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _argIndex: Int = 1
            _stmt.bindLong(_argIndex, profileId)
            _stmt.step()
          } finally {
            _stmt.close()
      }
    }

}

  /**
   * Reports the type converters that this class expects to be supplied from outside.
   */
  public companion object {
    /**
     * Returns an empty list because the class builds its own Converters instance in the converters
     * field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
