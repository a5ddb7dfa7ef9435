/*
 * Reads and writes contacts, their chat state, list state, drafts and per-filter paging in a Room
 * database, and maps rows to DBO objects with one shared Converters instance. Most write and
 * compound operations run the parent DAO's logic inside a suspending transaction, while the query
 * methods prepare SQL on a connection themselves. Reads that carry relations work in two passes
 * over one statement. The first pass collects keys into maps whose values start as null, the fetch
 * helpers fill those maps with batched IN queries, and the statement is then reset and stepped
 * again to build results that pick up related objects by key. The two Flow methods re-run their
 * query whenever any of the tables they list is invalidated.
 */
package ru.lorrevio.client.db_module.contacts

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core.contacts.UpdateStrategy
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.core_module.entities.chat.BlockType
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.db_module.Converters
import ru.lorrevio.client.db_module.MambaRoomDatabase
import ru.lorrevio.client.db_module.chat.PhotoRestrictionImpl
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.v5.chat.ContactRequestStatus
import ru.lorrevio.client.v2.network.api.data.INotice
import unnamed.ChatReactionInfo

/**
 * Receives the concrete database, hands it to the parent DAO's constructor, and keeps it as a
 * plain RoomDatabase for the perform and createFlow helpers used by every method below.
 */
public class ContactsDao_Impl(
  __db: MambaRoomDatabase,
) : ContactsDao(__db) {
  /**
   * Assigned once in the init block, then passed as the first argument of every performSuspending,
   * performInTransactionSuspending and createFlow call, so all SQL here runs against this one
   * database.
   */
  private val db: RoomDatabase

  /**
   * One shared Converters instance translates between column values and Kotlin types such as
   * ContactFilter, Gender, notices, reactions and photo restrictions. The companion reports no
   * required converters, so this instance is built here rather than supplied by the database.
   */
  private val converters: Converters = Converters()

  init {
    this.db = __db
  }

  /**
   * Runs the parent's chat-API save logic inside one suspending transaction, so all of its
   * database work commits together, and an exception thrown part way rolls back everything it
   * wrote.
   */
  public override suspend fun saveContact(contact: ContactFromChatApiDBO): Unit = performInTransactionSuspending(db) {
    super@ContactsDao_Impl.saveContact(contact)
  }

  /**
   * Passes the filter, contacts, paging info and update strategy to the parent unchanged. The
   * transaction wrapper makes the parent's inserts or updates for this page visible to readers and
   * Flows only once they all succeed.
   */
  public override suspend fun addContacts(
    filter: ContactFilter,
    contacts: List<ContactFromContactListApiDBO>,
    pagingInfo: ContactListPagingInfoDBO,
    updateStrategy: UpdateStrategy,
  ): Unit = performInTransactionSuspending(db) {
    super@ContactsDao_Impl.addContacts(filter, contacts, pagingInfo, updateStrategy)
  }

  /**
   * The parent's clearing logic runs in a single transaction, so a failure part way leaves the
   * tables as they were before the call.
   */
  public override suspend fun clearAll(): Unit = performInTransactionSuspending(db) {
    super@ContactsDao_Impl.clearAll()
  }

  /**
   * The Boolean result is whatever the parent's implementation returns. It is passed back through
   * the transaction block, and the block commits before the caller receives the value.
   */
  public override suspend fun clearBlockStatuses(profileId: Long): Boolean =
      performInTransactionSuspending(db) {
    super@ContactsDao_Impl.clearBlockStatuses(profileId)
  }

  /**
   * Grouping the parent's clear-then-add work in one transaction means observers of the affected
   * tables never see the filter in its emptied, in-between state.
   */
  public override suspend fun clearFilterAndAddContacts(
    filter: ContactFilter,
    contacts: List<ContactFromContactListApiDBO>,
    pagingInfo: ContactListPagingInfoDBO,
  ): Unit = performInTransactionSuspending(db) {
    super@ContactsDao_Impl.clearFilterAndAddContacts(filter, contacts, pagingInfo)
  }

  /**
   * Removes the draft for the given profile through the parent's logic, wrapped in a transaction
   * like the other writes.
   */
  public override suspend fun deleteDraftMessage(profileId: Long): Unit =
      performInTransactionSuspending(db) {
    super@ContactsDao_Impl.deleteDraftMessage(profileId)
  }

  /**
   * Lists every contact linked to the given filter that has a ContactListInfo2 row and is not
   * flagged localDeleted. Each contact comes with its list state and its draft. The two true flags
   * ask for a read-only connection inside a transaction, so the main query and the two follow-up
   * fetches all see the same snapshot. The query has no ORDER BY, so rows come back in whatever
   * order SQLite produces.
   */
  public override suspend fun getAllContactsFor(filter: ContactFilter): List<ContactForListDBO> = performSuspending(db,
      true, true) { _connection ->
    val _sql: String = """
        |SELECT Contact2.* FROM Contact2 
        |        INNER JOIN ContactFilterRelation ON ContactFilterRelation.profileId = Contact2.profileId 
        |        INNER JOIN ContactListInfo2 ON ContactListInfo2.profileId = Contact2.profileId 
        |        WHERE ContactFilterRelation.'filter' = ?
        |        AND Contact2.localDeleted = 0
        """.trimMargin()
    // The prepared statement is stepped twice, once to collect keys and once to build rows, so it
    // must stay open until the finally block closes it.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Bind positions in SQLite are 1-based. The single placeholder in this query is the filter
    // text.
    var _argIndex: Int = 1
    try {
      // The filter is bound in the text form that the converter produces. This must equal how
      // ContactFilterRelation.filter was stored, or no rows match and the result is an empty list.
      val _tmpFilter: String = converters.fromContactFilter(filter)
      _stmt.bindText(_argIndex, _tmpFilter)
      // Column positions are looked up by name, because the query selects Contact2.*. If a column
      // is missing, getColumnIndexOrThrow throws, so renaming a Contact2 column breaks this read
      // at run time.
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
      // Both maps are keyed by profileId. They start holding null values, which act as
      // placeholders telling the fetch helpers which related rows to load.
      val _collectionCurrentChatState: LongSparseArray<ContactListInfoDBO?> = LongSparseArray<ContactListInfoDBO?>()
      val _collectionLastDraft: LongSparseArray<MessageDraftDBO?> = LongSparseArray<MessageDraftDBO?>()
      // The first pass only gathers keys. A profileId seen twice collapses into one entry, because
      // put overwrites the earlier placeholder.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_cursorIndexOfProfileId)
        _collectionCurrentChatState.put(_tmpKey, null)
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_cursorIndexOfProfileId)
        _collectionLastDraft.put(_tmpKey_1, null)
      }
      // reset rewinds the statement to before its first row while keeping the bound filter, so the
      // second pass reads the same rows again without rebinding.
      _stmt.reset()
      // The helpers replace each placeholder with the row found in ContactListInfo2 or
      // ContactMessageDraft2. A profileId with no matching row keeps its null, which later becomes
      // a null chat state or a null draft.
      fetchContactListInfos(_connection, _collectionCurrentChatState)
      fetchMessageDrafts(_connection, _collectionLastDraft)
      val _result: MutableList<ContactForListDBO>
      _result = mutableListOf()
      // The second pass builds one ContactForListDBO per row from the Contact2 columns plus the
      // related objects that are now loaded.
      while (_stmt.step()) {
        val _item: ContactForListDBO
        val _tmpBase: ContactBaseDBO
        val _tmpContactId: Long
        _tmpContactId = _stmt.getLong(_cursorIndexOfContactId)
        val _tmpProfileId: Long
        _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId)
        val _tmpName: String
        _tmpName = _stmt.getText(_cursorIndexOfName)
        // Age is nullable in the entity, so a NULL column becomes null. Any other value is read as
        // Long and narrowed to Int.
        val _tmpAge: Int?
        if (_stmt.isNull(_cursorIndexOfAge)) {
          _tmpAge = null
        } else {
          _tmpAge = _stmt.getLong(_cursorIndexOfAge).toInt()
        }
        val _tmpGender: Gender?
        val _tmp: Int
        // Gender is read as an integer and passed to converters.toGender, which decides the Gender
        // value and may return null. There is no isNull check first, unlike age.
        _tmp = _stmt.getLong(_cursorIndexOfGender).toInt()
        _tmpGender = converters.toGender(_tmp)
        val _tmpIsOnline: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_cursorIndexOfIsOnline).toInt()
        // Booleans are stored as integers, and any nonzero value counts as true. For example, 1
        // gives true and 0 gives false.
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
        _tmp_2 = _stmt.getLong(_cursorIndexOfIsMuted).toInt()
        _tmpIsMuted = _tmp_2 != 0
        val _tmpIsInFavorites: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_cursorIndexOfIsInFavorites).toInt()
        _tmpIsInFavorites = _tmp_3 != 0
        val _tmpHasUnread: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_cursorIndexOfHasUnread).toInt()
        _tmpHasUnread = _tmp_4 != 0
        val _tmpMessagesCount: Int
        // Both message counters are narrowed from Long to Int. toInt keeps only the low 32 bits of
        // the stored value.
        _tmpMessagesCount = _stmt.getLong(_cursorIndexOfMessagesCount).toInt()
        val _tmpNewMessagesCount: Int
        _tmpNewMessagesCount = _stmt.getLong(_cursorIndexOfNewMessagesCount).toInt()
        val _tmpHasNewReaction: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_cursorIndexOfHasNewReaction).toInt()
        _tmpHasNewReaction = _tmp_5 != 0
        // A NULL autoDeleteDate stays null. This is distinct from 0, which would be read as the
        // Long 0.
        val _tmpAutoDeleteDate: Long?
        if (_stmt.isNull(_cursorIndexOfAutoDeleteDate)) {
          _tmpAutoDeleteDate = null
        } else {
          _tmpAutoDeleteDate = _stmt.getLong(_cursorIndexOfAutoDeleteDate)
        }
        val _tmpIsSupport: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_cursorIndexOfIsSupport).toInt()
        _tmpIsSupport = _tmp_6 != 0
        val _tmpProfileIsDeleted: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_cursorIndexOfProfileIsDeleted).toInt()
        _tmpProfileIsDeleted = _tmp_7 != 0
        val _tmpIgnoredByMe: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_cursorIndexOfIgnoredByMe).toInt()
        _tmpIgnoredByMe = _tmp_8 != 0
        val _tmpIgnoredByThem: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_cursorIndexOfIgnoredByThem).toInt()
        _tmpIgnoredByThem = _tmp_9 != 0
        // isPossibleIgnore has three states. NULL gives null, 0 gives false, and any other integer
        // gives true. The let keeps null from turning into false.
        val _tmpIsPossibleIgnore: Boolean?
        val _tmp_10: Int?
        if (_stmt.isNull(_cursorIndexOfIsPossibleIgnore)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getLong(_cursorIndexOfIsPossibleIgnore).toInt()
        }
        _tmpIsPossibleIgnore = _tmp_10?.let { it != 0 }
        val _tmpIsBot: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_cursorIndexOfIsBot).toInt()
        _tmpIsBot = _tmp_11 != 0
        val _tmpLocalDeleted: Boolean
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_cursorIndexOfLocalDeleted).toInt()
        _tmpLocalDeleted = _tmp_12 != 0
        // Arguments are positional, so their order must match the ContactBaseDBO constructor
        // parameter for parameter. Adding a column means inserting it in the same place here.
        _tmpBase = ContactBaseDBO(_tmpContactId,_tmpProfileId,_tmpName,_tmpAge,_tmpGender,_tmpIsOnline,_tmpSquarePhotoUrl,_tmpChangeTime,_tmpIsMuted,_tmpIsInFavorites,_tmpHasUnread,_tmpMessagesCount,_tmpNewMessagesCount,_tmpHasNewReaction,_tmpAutoDeleteDate,_tmpIsSupport,_tmpProfileIsDeleted,_tmpIgnoredByMe,_tmpIgnoredByThem,_tmpIsPossibleIgnore,_tmpIsBot,_tmpLocalDeleted)
        val _tmpCurrentChatState: ContactListInfoDBO?
        val _tmpKey_2: Long
        _tmpKey_2 = _stmt.getLong(_cursorIndexOfProfileId)
        // The lookup uses the same profileId that was collected in the first pass. get returns
        // null when the helper found no ContactListInfo2 row for it.
        _tmpCurrentChatState = _collectionCurrentChatState.get(_tmpKey_2)
        val _tmpLastDraft: MessageDraftDBO?
        val _tmpKey_3: Long
        _tmpKey_3 = _stmt.getLong(_cursorIndexOfProfileId)
        _tmpLastDraft = _collectionLastDraft.get(_tmpKey_3)
        _item =
            ContactForListDBO(_tmpBase,_tmpCurrentChatState,_tmpLastDraft)
        _result.add(_item)
      }
      // The list is the block's value and is returned after the transaction ends. When no rows
      // match the filter, the result is an empty list.
      _result
    } finally {
      // The statement is closed on both normal return and exception, including exceptions thrown
      // by a converter or by a fetch helper.
      _stmt.close()
    }
  }

  /**
   * Loads one contact for the chat screen by profileId, together with its ContactChatInfo2 state
   * and its draft. Unlike the list reads, this query has no localDeleted condition, so a contact
   * flagged as locally deleted is still returned. The result is null when Contact2 has no row for
   * the id.
   */
  public override suspend fun getContactForChatByProfileId(profileId: Long): ContactForChatDBO? = performSuspending(db,
      true, true) { _connection ->
    val _sql: String = "SELECT * FROM Contact2 WHERE profileId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    try {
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
      // The chat variant fills ChatInfoDBO from ContactChatInfo2, where the list variants fill
      // ContactListInfoDBO. The draft map works the same way in both.
      val _collectionChatInfo: LongSparseArray<ChatInfoDBO?> = LongSparseArray<ChatInfoDBO?>()
      val _collectionCurrentDraft: LongSparseArray<MessageDraftDBO?> = LongSparseArray<MessageDraftDBO?>()
      // Keys are gathered from every row, but only the first row is turned into a result below.
      // With profileId as the only condition, at most that id is collected.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_cursorIndexOfProfileId)
        _collectionChatInfo.put(_tmpKey, null)
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_cursorIndexOfProfileId)
        _collectionCurrentDraft.put(_tmpKey_1, null)
      }
      _stmt.reset()
      // fetchChatInfos can throw when a stored contactType, requestStatus or photoRestriction
      // value fails to convert. That exception ends the whole read.
      fetchChatInfos(_connection, _collectionChatInfo)
      fetchMessageDrafts(_connection, _collectionCurrentDraft)
      val _result: ContactForChatDBO?
      if (_stmt.step()) {
        val _tmpBase: ContactBaseDBO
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
          _tmpAge = _stmt.getLong(_cursorIndexOfAge).toInt()
        }
        val _tmpGender: Gender?
        val _tmp: Int
        _tmp = _stmt.getLong(_cursorIndexOfGender).toInt()
        _tmpGender = converters.toGender(_tmp)
        val _tmpIsOnline: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_cursorIndexOfIsOnline).toInt()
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
        _tmp_2 = _stmt.getLong(_cursorIndexOfIsMuted).toInt()
        _tmpIsMuted = _tmp_2 != 0
        val _tmpIsInFavorites: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_cursorIndexOfIsInFavorites).toInt()
        _tmpIsInFavorites = _tmp_3 != 0
        val _tmpHasUnread: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_cursorIndexOfHasUnread).toInt()
        _tmpHasUnread = _tmp_4 != 0
        val _tmpMessagesCount: Int
        _tmpMessagesCount = _stmt.getLong(_cursorIndexOfMessagesCount).toInt()
        val _tmpNewMessagesCount: Int
        _tmpNewMessagesCount = _stmt.getLong(_cursorIndexOfNewMessagesCount).toInt()
        val _tmpHasNewReaction: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_cursorIndexOfHasNewReaction).toInt()
        _tmpHasNewReaction = _tmp_5 != 0
        val _tmpAutoDeleteDate: Long?
        if (_stmt.isNull(_cursorIndexOfAutoDeleteDate)) {
          _tmpAutoDeleteDate = null
        } else {
          _tmpAutoDeleteDate = _stmt.getLong(_cursorIndexOfAutoDeleteDate)
        }
        val _tmpIsSupport: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_cursorIndexOfIsSupport).toInt()
        _tmpIsSupport = _tmp_6 != 0
        val _tmpProfileIsDeleted: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_cursorIndexOfProfileIsDeleted).toInt()
        _tmpProfileIsDeleted = _tmp_7 != 0
        val _tmpIgnoredByMe: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_cursorIndexOfIgnoredByMe).toInt()
        _tmpIgnoredByMe = _tmp_8 != 0
        val _tmpIgnoredByThem: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_cursorIndexOfIgnoredByThem).toInt()
        _tmpIgnoredByThem = _tmp_9 != 0
        val _tmpIsPossibleIgnore: Boolean?
        val _tmp_10: Int?
        if (_stmt.isNull(_cursorIndexOfIsPossibleIgnore)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getLong(_cursorIndexOfIsPossibleIgnore).toInt()
        }
        _tmpIsPossibleIgnore = _tmp_10?.let { it != 0 }
        val _tmpIsBot: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_cursorIndexOfIsBot).toInt()
        _tmpIsBot = _tmp_11 != 0
        val _tmpLocalDeleted: Boolean
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_cursorIndexOfLocalDeleted).toInt()
        _tmpLocalDeleted = _tmp_12 != 0
        // The same positional ContactBaseDBO construction as in the list read. Keep the argument
        // order in step with the constructor.
        _tmpBase = ContactBaseDBO(_tmpContactId,_tmpProfileId,_tmpName,_tmpAge,_tmpGender,_tmpIsOnline,_tmpSquarePhotoUrl,_tmpChangeTime,_tmpIsMuted,_tmpIsInFavorites,_tmpHasUnread,_tmpMessagesCount,_tmpNewMessagesCount,_tmpHasNewReaction,_tmpAutoDeleteDate,_tmpIsSupport,_tmpProfileIsDeleted,_tmpIgnoredByMe,_tmpIgnoredByThem,_tmpIsPossibleIgnore,_tmpIsBot,_tmpLocalDeleted)
        val _tmpCurrentChatState: ChatInfoDBO?
        val _tmpKey_2: Long
        _tmpKey_2 = _stmt.getLong(_cursorIndexOfProfileId)
        // A contact whose profileId has no ContactChatInfo2 row gets a null chat state here rather
        // than an error.
        _tmpCurrentChatState = _collectionChatInfo.get(_tmpKey_2)
        val _tmpCurrentDraft: MessageDraftDBO?
        val _tmpKey_3: Long
        _tmpKey_3 = _stmt.getLong(_cursorIndexOfProfileId)
        _tmpCurrentDraft = _collectionCurrentDraft.get(_tmpKey_3)
        // Pairs the base contact with the chat state and the draft, either of which may be null.
        _result = ContactForChatDBO(_tmpBase,_tmpCurrentChatState,_tmpCurrentDraft)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same lookup by profileId as the chat variant, but it returns list-shaped data: the
   * ContactListInfo2 state and the draft. There is no localDeleted filter, and the result is null
   * when no Contact2 row exists.
   */
  public override suspend fun getContactForListByProfileId(profileId: Long): ContactForListDBO? = performSuspending(db,
      true, true) { _connection ->
    val _sql: String = "SELECT * FROM Contact2 WHERE profileId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    try {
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
      // Placeholder maps for the list state and the draft, keyed by profileId and filled after the
      // first pass.
      val _collectionCurrentChatState: LongSparseArray<ContactListInfoDBO?> = LongSparseArray<ContactListInfoDBO?>()
      val _collectionLastDraft: LongSparseArray<MessageDraftDBO?> = LongSparseArray<MessageDraftDBO?>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_cursorIndexOfProfileId)
        _collectionCurrentChatState.put(_tmpKey, null)
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_cursorIndexOfProfileId)
        _collectionLastDraft.put(_tmpKey_1, null)
      }
      _stmt.reset()
      // Loads the ContactListInfo2 row for the collected id. That includes its embedded last
      // message, which is null only when every lastMessage column is NULL.
      fetchContactListInfos(_connection, _collectionCurrentChatState)
      fetchMessageDrafts(_connection, _collectionLastDraft)
      val _result: ContactForListDBO?
      if (_stmt.step()) {
        val _tmpBase: ContactBaseDBO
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
          _tmpAge = _stmt.getLong(_cursorIndexOfAge).toInt()
        }
        val _tmpGender: Gender?
        val _tmp: Int
        _tmp = _stmt.getLong(_cursorIndexOfGender).toInt()
        _tmpGender = converters.toGender(_tmp)
        val _tmpIsOnline: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_cursorIndexOfIsOnline).toInt()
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
        _tmp_2 = _stmt.getLong(_cursorIndexOfIsMuted).toInt()
        _tmpIsMuted = _tmp_2 != 0
        val _tmpIsInFavorites: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_cursorIndexOfIsInFavorites).toInt()
        _tmpIsInFavorites = _tmp_3 != 0
        val _tmpHasUnread: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_cursorIndexOfHasUnread).toInt()
        _tmpHasUnread = _tmp_4 != 0
        val _tmpMessagesCount: Int
        _tmpMessagesCount = _stmt.getLong(_cursorIndexOfMessagesCount).toInt()
        val _tmpNewMessagesCount: Int
        _tmpNewMessagesCount = _stmt.getLong(_cursorIndexOfNewMessagesCount).toInt()
        val _tmpHasNewReaction: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_cursorIndexOfHasNewReaction).toInt()
        _tmpHasNewReaction = _tmp_5 != 0
        val _tmpAutoDeleteDate: Long?
        if (_stmt.isNull(_cursorIndexOfAutoDeleteDate)) {
          _tmpAutoDeleteDate = null
        } else {
          _tmpAutoDeleteDate = _stmt.getLong(_cursorIndexOfAutoDeleteDate)
        }
        val _tmpIsSupport: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_cursorIndexOfIsSupport).toInt()
        _tmpIsSupport = _tmp_6 != 0
        val _tmpProfileIsDeleted: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_cursorIndexOfProfileIsDeleted).toInt()
        _tmpProfileIsDeleted = _tmp_7 != 0
        val _tmpIgnoredByMe: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_cursorIndexOfIgnoredByMe).toInt()
        _tmpIgnoredByMe = _tmp_8 != 0
        val _tmpIgnoredByThem: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_cursorIndexOfIgnoredByThem).toInt()
        _tmpIgnoredByThem = _tmp_9 != 0
        val _tmpIsPossibleIgnore: Boolean?
        val _tmp_10: Int?
        if (_stmt.isNull(_cursorIndexOfIsPossibleIgnore)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getLong(_cursorIndexOfIsPossibleIgnore).toInt()
        }
        _tmpIsPossibleIgnore = _tmp_10?.let { it != 0 }
        val _tmpIsBot: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_cursorIndexOfIsBot).toInt()
        _tmpIsBot = _tmp_11 != 0
        val _tmpLocalDeleted: Boolean
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_cursorIndexOfLocalDeleted).toInt()
        _tmpLocalDeleted = _tmp_12 != 0
        _tmpBase = ContactBaseDBO(_tmpContactId,_tmpProfileId,_tmpName,_tmpAge,_tmpGender,_tmpIsOnline,_tmpSquarePhotoUrl,_tmpChangeTime,_tmpIsMuted,_tmpIsInFavorites,_tmpHasUnread,_tmpMessagesCount,_tmpNewMessagesCount,_tmpHasNewReaction,_tmpAutoDeleteDate,_tmpIsSupport,_tmpProfileIsDeleted,_tmpIgnoredByMe,_tmpIgnoredByThem,_tmpIsPossibleIgnore,_tmpIsBot,_tmpLocalDeleted)
        val _tmpCurrentChatState: ContactListInfoDBO?
        val _tmpKey_2: Long
        _tmpKey_2 = _stmt.getLong(_cursorIndexOfProfileId)
        _tmpCurrentChatState = _collectionCurrentChatState.get(_tmpKey_2)
        val _tmpLastDraft: MessageDraftDBO?
        val _tmpKey_3: Long
        _tmpKey_3 = _stmt.getLong(_cursorIndexOfProfileId)
        _tmpLastDraft = _collectionLastDraft.get(_tmpKey_3)
        // Builds the list item the same way getAllContactsFor does, so both paths give the same
        // shape for one contact.
        _result = ContactForListDBO(_tmpBase,_tmpCurrentChatState,_tmpLastDraft)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Counts the rows produced by joining the filter relations with Contact2 and ContactListInfo2
   * for the given filter. The WHERE clause tests only the filter, so rows with localDeleted set
   * are included in this count. Contacts without a ContactListInfo2 row are not counted, because
   * of the inner join.
   */
  public override suspend fun getContactsForListCount(filter: ContactFilter): Int =
      performSuspending(db, true, true) { _connection ->
    val _sql: String = """
        |SELECT COUNT(*) FROM Contact2 
        |        INNER JOIN ContactFilterRelation ON ContactFilterRelation.profileId = Contact2.profileId 
        |        INNER JOIN ContactListInfo2 ON ContactListInfo2.profileId = Contact2.profileId 
        |        WHERE ContactFilterRelation.'filter' = ? 
        |        ORDER BY ContactListInfo2.sortTime DESC
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    try {
      // Binds the same converter text for the filter as the other filter queries, so every method
      // matches rows the same way.
      val _tmpFilter: String = converters.fromContactFilter(filter)
      _stmt.bindText(_argIndex, _tmpFilter)
      val _result: Int
      // COUNT(*) returns a single row, and its value is read from column 0. If no row comes back,
      // the result falls back to 0.
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits the paging info for a filter together with that filter's contacts. The Flow re-runs this
   * block whenever Contact2, ContactListInfo2, ContactMessageDraft2, ContactFilterRelation or
   * ContactsPagingInfo changes. It emits null when the filter has no ContactsPagingInfo row. The
   * LEFT JOINs keep the paging row present even when the filter has no contacts.
   */
  public override fun getContactsForListData(filter: ContactFilter): Flow<ContactListDataDBO?> =
      createFlow(db, true, arrayOf("Contact2","ContactListInfo2","ContactMessageDraft2","ContactFilterRelation","ContactsPagingInfo")) {
    _connection ->
    val _sql: String = """
        |SELECT ContactsPagingInfo.* FROM ContactsPagingInfo 
        |        LEFT JOIN ContactFilterRelation ON ContactFilterRelation.'filter' = ContactsPagingInfo.'filter'
        |        LEFT JOIN Contact2 ON Contact2.profileId = ContactFilterRelation.profileId
        |            AND Contact2.localDeleted = 0
        |        LEFT JOIN ContactListInfo2 ON ContactListInfo2.profileId = Contact2.profileId 
        |        WHERE ContactsPagingInfo.'filter' = ? 
        |        ORDER BY ContactListInfo2.sortTime DESC
        """.trimMargin()
    // Each joined contact adds another row that repeats the same ContactsPagingInfo columns. Only
    // those columns are read, so the extra rows matter only as duplicate keys in the first pass.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    try {
      val _tmpFilter: String = converters.fromContactFilter(filter)
      _stmt.bindText(_argIndex, _tmpFilter)
      // Only the five ContactsPagingInfo columns are resolved. The joined Contact2 and
      // ContactListInfo2 columns are never read from this statement.
      val _cursorIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
      val _cursorIndexOfHasNextPage: Int = getColumnIndexOrThrow(_stmt, "hasNextPage")
      val _cursorIndexOfEndCursor: Int = getColumnIndexOrThrow(_stmt, "endCursor")
      val _cursorIndexOfLastChangeTime: Int = getColumnIndexOrThrow(_stmt, "lastChangeTime")
      val _cursorIndexOfIsEmpty: Int = getColumnIndexOrThrow(_stmt, "isEmpty")
      // Maps each filter text to a list that will hold its contacts. This is a one-to-many
      // relation, so lists are used instead of single values.
      val _collectionContacts: ArrayMap<String, MutableList<ContactForListWithFilterDBO>> =
          ArrayMap<String, MutableList<ContactForListWithFilterDBO>>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_cursorIndexOfFilter)
        // The containsKey check stops a repeated filter value from the joined rows replacing a
        // list that already exists.
        if (!_collectionContacts.containsKey(_tmpKey)) {
          _collectionContacts.put(_tmpKey, mutableListOf<ContactForListWithFilterDBO>())
        }
      }
      _stmt.reset()
      // Fills each list from a separate query on ContactFilterRelation keyed only by filter. The
      // localDeleted condition and the ORDER BY in the main query therefore do not shape the
      // contents or order of that list.
      fetchFilterRelations(_connection, _collectionContacts)
      val _result: ContactListDataDBO?
      if (_stmt.step()) {
        val _tmpPaging: ContactListPagingInfoDBO
        val _tmpFilter_1: ContactFilter
        val _tmpFilter_2: String
        _tmpFilter_2 = _stmt.getText(_cursorIndexOfFilter)
        // The stored filter text must convert back to a ContactFilter. If the converter returns
        // null, error throws IllegalStateException and the Flow fails instead of emitting.
        val _tmp_1: ContactFilter? = converters.toContactFilter(_tmpFilter_2)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'ru.lorrevio.client.core_module.entities.ContactFilter', but it was NULL.")
        } else {
          _tmpFilter_1 = _tmp_1
        }
        val _tmpHasNextPage: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_cursorIndexOfHasNextPage).toInt()
        _tmpHasNextPage = _tmp_2 != 0
        val _tmpEndCursor: String
        _tmpEndCursor = _stmt.getText(_cursorIndexOfEndCursor)
        // A NULL lastChangeTime stays null. Any other value is narrowed to Int with toInt, which
        // keeps only its low 32 bits.
        val _tmpLastChangeTime: Int?
        if (_stmt.isNull(_cursorIndexOfLastChangeTime)) {
          _tmpLastChangeTime = null
        } else {
          _tmpLastChangeTime = _stmt.getLong(_cursorIndexOfLastChangeTime).toInt()
        }
        val _tmpIsEmpty: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_cursorIndexOfIsEmpty).toInt()
        _tmpIsEmpty = _tmp_3 != 0
        // Positional arguments in the order filter, hasNextPage, endCursor, lastChangeTime,
        // isEmpty. They must match the ContactListPagingInfoDBO constructor.
        _tmpPaging = ContactListPagingInfoDBO(_tmpFilter_1,_tmpHasNextPage,_tmpEndCursor,_tmpLastChangeTime,_tmpIsEmpty)
        val _tmpContacts: List<ContactForListWithFilterDBO>
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_cursorIndexOfFilter)
        // getValue throws when the key is absent, but every filter read here was inserted during
        // the first pass, so the list is found, though it may be empty.
        _tmpContacts = _collectionContacts.getValue(_tmpKey_1)
        _result = ContactListDataDBO(_tmpPaging, _tmpContacts)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The observable form of getContactForChatByProfileId. It re-queries whenever ContactChatInfo2,
   * ContactMessageDraft2 or Contact2 changes, and emits null while no Contact2 row exists for the
   * id. ContactListInfo2 is not in the watched set, because the chat shape does not read it.
   */
  public override fun getFlowForChatByProfileId(profileId: Long): Flow<ContactForChatDBO?> =
      createFlow(db, true, arrayOf("ContactChatInfo2","ContactMessageDraft2","Contact2")) { _connection ->
    val _sql: String = "SELECT * FROM Contact2 WHERE profileId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    try {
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
      // The same two placeholder maps as the one-shot chat read. They are rebuilt on every
      // emission, so nothing carries over between runs.
      val _collectionChatInfo: LongSparseArray<ChatInfoDBO?> = LongSparseArray<ChatInfoDBO?>()
      val _collectionCurrentDraft: LongSparseArray<MessageDraftDBO?> = LongSparseArray<MessageDraftDBO?>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_cursorIndexOfProfileId)
        _collectionChatInfo.put(_tmpKey, null)
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_cursorIndexOfProfileId)
        _collectionCurrentDraft.put(_tmpKey_1, null)
      }
      _stmt.reset()
      // Because these fetches run inside the Flow's block, each emission loads fresh chat info and
      // drafts for the collected profileId.
      fetchChatInfos(_connection, _collectionChatInfo)
      fetchMessageDrafts(_connection, _collectionCurrentDraft)
      val _result: ContactForChatDBO?
      if (_stmt.step()) {
        val _tmpBase: ContactBaseDBO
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
          _tmpAge = _stmt.getLong(_cursorIndexOfAge).toInt()
        }
        val _tmpGender: Gender?
        val _tmp: Int
        _tmp = _stmt.getLong(_cursorIndexOfGender).toInt()
        _tmpGender = converters.toGender(_tmp)
        val _tmpIsOnline: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_cursorIndexOfIsOnline).toInt()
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
        _tmp_2 = _stmt.getLong(_cursorIndexOfIsMuted).toInt()
        _tmpIsMuted = _tmp_2 != 0
        val _tmpIsInFavorites: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_cursorIndexOfIsInFavorites).toInt()
        _tmpIsInFavorites = _tmp_3 != 0
        val _tmpHasUnread: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_cursorIndexOfHasUnread).toInt()
        _tmpHasUnread = _tmp_4 != 0
        val _tmpMessagesCount: Int
        _tmpMessagesCount = _stmt.getLong(_cursorIndexOfMessagesCount).toInt()
        val _tmpNewMessagesCount: Int
        _tmpNewMessagesCount = _stmt.getLong(_cursorIndexOfNewMessagesCount).toInt()
        val _tmpHasNewReaction: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_cursorIndexOfHasNewReaction).toInt()
        _tmpHasNewReaction = _tmp_5 != 0
        val _tmpAutoDeleteDate: Long?
        if (_stmt.isNull(_cursorIndexOfAutoDeleteDate)) {
          _tmpAutoDeleteDate = null
        } else {
          _tmpAutoDeleteDate = _stmt.getLong(_cursorIndexOfAutoDeleteDate)
        }
        val _tmpIsSupport: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_cursorIndexOfIsSupport).toInt()
        _tmpIsSupport = _tmp_6 != 0
        val _tmpProfileIsDeleted: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_cursorIndexOfProfileIsDeleted).toInt()
        _tmpProfileIsDeleted = _tmp_7 != 0
        val _tmpIgnoredByMe: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_cursorIndexOfIgnoredByMe).toInt()
        _tmpIgnoredByMe = _tmp_8 != 0
        val _tmpIgnoredByThem: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_cursorIndexOfIgnoredByThem).toInt()
        _tmpIgnoredByThem = _tmp_9 != 0
        val _tmpIsPossibleIgnore: Boolean?
        val _tmp_10: Int?
        if (_stmt.isNull(_cursorIndexOfIsPossibleIgnore)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getLong(_cursorIndexOfIsPossibleIgnore).toInt()
        }
        _tmpIsPossibleIgnore = _tmp_10?.let { it != 0 }
        val _tmpIsBot: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_cursorIndexOfIsBot).toInt()
        _tmpIsBot = _tmp_11 != 0
        val _tmpLocalDeleted: Boolean
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_cursorIndexOfLocalDeleted).toInt()
        _tmpLocalDeleted = _tmp_12 != 0
        _tmpBase = ContactBaseDBO(_tmpContactId,_tmpProfileId,_tmpName,_tmpAge,_tmpGender,_tmpIsOnline,_tmpSquarePhotoUrl,_tmpChangeTime,_tmpIsMuted,_tmpIsInFavorites,_tmpHasUnread,_tmpMessagesCount,_tmpNewMessagesCount,_tmpHasNewReaction,_tmpAutoDeleteDate,_tmpIsSupport,_tmpProfileIsDeleted,_tmpIgnoredByMe,_tmpIgnoredByThem,_tmpIsPossibleIgnore,_tmpIsBot,_tmpLocalDeleted)
        val _tmpCurrentChatState: ChatInfoDBO?
        val _tmpKey_2: Long
        _tmpKey_2 = _stmt.getLong(_cursorIndexOfProfileId)
        _tmpCurrentChatState = _collectionChatInfo.get(_tmpKey_2)
        val _tmpCurrentDraft: MessageDraftDBO?
        val _tmpKey_3: Long
        _tmpKey_3 = _stmt.getLong(_cursorIndexOfProfileId)
        _tmpCurrentDraft = _collectionCurrentDraft.get(_tmpKey_3)
        // The emitted object pairs the base contact with its chat info and draft, and both related
        // fields may be null.
        _result = ContactForChatDBO(_tmpBase,_tmpCurrentChatState,_tmpCurrentDraft)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads paging info through the parent's logic inside a transaction. The result is null when the
   * parent finds none.
   */
  public override suspend fun getPaging(filter: ContactFilter): ContactListPagingInfoDBO? =
      performInTransactionSuspending(db) {
    super@ContactsDao_Impl.getPaging(filter)
  }

  /**
   * Sets or clears the deleted mark for the listed profiles through the parent's logic. The list
   * reads and the paging Flow query test localDeleted, so changes here alter what they return.
   */
  public override suspend fun markContactsDeletedByProfileIds(profileIds: List<Long>,
      deleted: Boolean): Unit = performInTransactionSuspending(db) {
    super@ContactsDao_Impl.markContactsDeletedByProfileIds(profileIds, deleted)
  }

  /**
   * The profileId and the message ids are handed to the parent unchanged, and the parent's update
   * runs as one transaction.
   */
  public override suspend fun markLastMessageRemoved(profileId: Long, messageIds: List<Long>):
      Unit = performInTransactionSuspending(db) {
    super@ContactsDao_Impl.markLastMessageRemoved(profileId, messageIds)
  }

  /**
   * Parent logic that works on one profile's filter membership. The transaction makes its steps
   * take effect together.
   */
  public override suspend fun moveToAllIfInMatch(profileId: Long): Unit =
      performInTransactionSuspending(db) {
    super@ContactsDao_Impl.moveToAllIfInMatch(profileId)
  }

  /**
   * Removes the listed profiles through the parent's logic in one transaction, so a failure part
   * way keeps every listed contact.
   */
  public override suspend fun removeContactsByProfileIds(profileIds: List<Long>): Unit =
      performInTransactionSuspending(db) {
    super@ContactsDao_Impl.removeContactsByProfileIds(profileIds)
  }

  /**
   * The overload for contacts from the contact-list API. The chat-API overload is separate, and
   * both run in a transaction.
   */
  public override suspend fun saveContact(contact: ContactFromContactListApiDBO): Unit =
      performInTransactionSuspending(db) {
    super@ContactsDao_Impl.saveContact(contact)
  }

  /**
   * Stores a draft through the parent. Drafts are read back from ContactMessageDraft2 by profileId
   * in fetchMessageDrafts.
   */
  public override suspend fun saveDraftMessage(draftMessage: MessageDraftDBO): Unit =
      performInTransactionSuspending(db) {
    super@ContactsDao_Impl.saveDraftMessage(draftMessage)
  }

  /**
   * Marks everything as read through the parent's logic, run as one transaction.
   */
  public override suspend fun setAllHadRead(): Unit = performInTransactionSuspending(db) {
    super@ContactsDao_Impl.setAllHadRead()
  }

  /**
   * Passes the flag through to the parent. hasNewReaction is later read from Contact2 as an
   * integer, where any nonzero value means true.
   */
  public override suspend fun setHasNewReaction(profileId: Long, hasNewReaction: Boolean): Unit =
      performInTransactionSuspending(db) {
    super@ContactsDao_Impl.setHasNewReaction(profileId, hasNewReaction)
  }

  /**
   * Applies one hasUnread value to every listed profile within a single transaction.
   */
  public override suspend fun setHasUnreadByProfileIds(profileIds: List<Long>, hasUnread: Boolean):
      Unit = performInTransactionSuspending(db) {
    super@ContactsDao_Impl.setHasUnreadByProfileIds(profileIds, hasUnread)
  }

  /**
   * Sets the favourite flag for all listed profiles in one transaction.
   */
  public override suspend fun setIsInFavoriteByProfileId(profileIds: List<Long>,
      isInFavorite: Boolean): Unit = performInTransactionSuspending(db) {
    super@ContactsDao_Impl.setIsInFavoriteByProfileId(profileIds, isInFavorite)
  }

  /**
   * Sets the ignore state for the listed profiles through the parent's logic in one transaction.
   */
  public override suspend fun setIsInIgnoreByProfileId(profileIds: List<Long>, isInIgnored: Boolean):
      Unit = performInTransactionSuspending(db) {
    super@ContactsDao_Impl.setIsInIgnoreByProfileId(profileIds, isInIgnored)
  }

  /**
   * Sets the muted flag for the listed profiles in one transaction.
   */
  public override suspend fun setIsMutedByProfileId(profileIds: List<Long>, isMuted: Boolean):
      Unit = performInTransactionSuspending(db) {
    super@ContactsDao_Impl.setIsMutedByProfileId(profileIds, isMuted)
  }

  /**
   * A null lastMessage is passed through unchanged to the parent. fetchContactListInfos reads the
   * embedded message as absent only when all of its columns are NULL.
   */
  public override suspend fun setLastMessage(profileId: Long, lastMessage: LastMessageDBO?): Unit =
      performInTransactionSuspending(db) {
    super@ContactsDao_Impl.setLastMessage(profileId, lastMessage)
  }

  /**
   * Updates the unread flag on the outgoing message for one profile through the parent, in one
   * transaction.
   */
  public override suspend fun setOutcomingMessageIsUnread(profileId: Long, isUnread: Boolean):
      Unit = performInTransactionSuspending(db) {
    super@ContactsDao_Impl.setOutcomingMessageIsUnread(profileId, isUnread)
  }

  /**
   * Parent logic for one message of one profile, run in a transaction.
   */
  public override suspend fun unrestrictMessagePhoto(profileId: Long, messageId: Long): Unit =
      performInTransactionSuspending(db) {
    super@ContactsDao_Impl.unrestrictMessagePhoto(profileId, messageId)
  }

  /**
   * Replaces or refreshes the first page for a filter through the parent. The transaction means
   * paging info and contacts become visible together to the paging Flow.
   */
  public override suspend fun updateFirstPage(
    filter: ContactFilter,
    contacts: List<ContactFromContactListApiDBO>,
    pagingInfo: ContactListPagingInfoDBO,
  ): Unit = performInTransactionSuspending(db) {
    super@ContactsDao_Impl.updateFirstPage(filter, contacts, pagingInfo)
  }

  /**
   * Writes the photo restriction for one profile's ContactChatInfo2 row. The false and true flags
   * ask for a writable connection inside a transaction. When no row has that profileId, the update
   * changes nothing and reports nothing. fetchChatInfos reads this column with getText and has no
   * isNull check.
   */
  public override suspend fun updatePhotoRestrictionStatus(profileId: Long,
      status: PhotoRestrictionImpl?) {
    performSuspending(db, false, true) { _connection ->
      val _sql: String = "UPDATE ContactChatInfo2 SET photoRestriction = ? WHERE profileId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        // A null status skips the converter and leads to binding NULL. A non-null status is turned
        // into text first.
        val _tmpStatus: String?
        if (status == null) {
          _tmpStatus = null
        } else {
          _tmpStatus = converters.fromPhotoRestriction(status)
        }
        // The converter's result is checked as well, so a null from fromPhotoRestriction also
        // stores NULL rather than failing.
        if (_tmpStatus == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpStatus)
        }
        // The second placeholder is the profileId in the WHERE clause. Bind positions follow the
        // order of the question marks in the SQL.
        _argIndex = 2
        _stmt.bindLong(_argIndex, profileId)
        // step runs the UPDATE once. Its Boolean result is not used, because an UPDATE returns no
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps stored requestStatus text to the enum by exact, case-sensitive match. For example, "SENT"
   * gives SENT, while "sent" or any unlisted word throws IllegalArgumentException, which aborts
   * the fetchChatInfos read that called it.
   */
  private fun contactRequestStatusFromString(`value`: String): ContactRequestStatus {
    when (`value`) {
      "DECLINE" -> return ContactRequestStatus.DECLINE
      "UNSENT" -> return ContactRequestStatus.UNSENT
      "APPROVE" -> return ContactRequestStatus.APPROVE
      "RECEIVED" -> return ContactRequestStatus.RECEIVED
      "SENT" -> return ContactRequestStatus.SENT
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
  }

  /**
   * Maps stored contactType text to Contact.Type by exact match. An unknown or differently cased
   * value throws IllegalArgumentException, so every stored value must be one of the four names
   * listed.
   */
  private fun contactTypeFromString(`value`: String): Contact.Type {
    when (`value`) {
      "SUPPORT" -> return Contact.Type.SUPPORT
      "EMAIL" -> return Contact.Type.EMAIL
      "ANKETA" -> return Contact.Type.ANKETA
      "WEB_APP" -> return Contact.Type.WEB_APP
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
  }

  /**
   * Fills the given map, keyed by profileId, with Contact2 rows. fetchFilterRelations uses it for
   * the required base of each relation. Keys with no matching row keep their null value. An empty
   * map returns at once with no query.
   */
  private fun fetchContactBases(_connection: SQLiteConnection, _map: LongSparseArray<ContactBaseDBO?>) {
    if (_map.isEmpty()) return
    // More than 999 keys are split into batches of at most 999, keeping the bound parameters
    // within SQLite's limit. Each batch goes back through this method, and the results are merged
    // into _map. For example, 2500 keys are handled as batches of 999, 999 and 502.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchContactBases(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are listed explicitly, so their positions are fixed. The hard-coded indices 0 to
    // 21 below depend on this order, and the two must change together.
    _stringBuilder.append("SELECT `contactId`,`profileId`,`name`,`age`,`gender`,`isOnline`,`squarePhotoUrl`,`changeTime`,`isMuted`,`isInFavorites`,`hasUnread`,`messagesCount`,`newMessagesCount`,`hasNewReaction`,`autoDeleteDate`,`isSupport`,`profileIsDeleted`,`ignoredByMe`,`ignoredByThem`,`isPossibleIgnore`,`isBot`,`localDeleted` FROM `Contact2` WHERE `profileId` IN (")
    val _inputSize: Int = _map.size()
    // Appends one question mark per key, separated by commas. For three keys the clause becomes IN
    // (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds the keys in the map's index order to positions 1 to n, matching the placeholders just
    // added.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // When profileId is not in the result columns, the method returns early and every value
      // stays null. The statement is still closed by the finally block.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "profileId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfContactId: Int = 0
      val _cursorIndexOfProfileId: Int = 1
      val _cursorIndexOfName: Int = 2
      val _cursorIndexOfAge: Int = 3
      val _cursorIndexOfGender: Int = 4
      val _cursorIndexOfIsOnline: Int = 5
      val _cursorIndexOfSquarePhotoUrl: Int = 6
      val _cursorIndexOfChangeTime: Int = 7
      val _cursorIndexOfIsMuted: Int = 8
      val _cursorIndexOfIsInFavorites: Int = 9
      val _cursorIndexOfHasUnread: Int = 10
      val _cursorIndexOfMessagesCount: Int = 11
      val _cursorIndexOfNewMessagesCount: Int = 12
      val _cursorIndexOfHasNewReaction: Int = 13
      val _cursorIndexOfAutoDeleteDate: Int = 14
      val _cursorIndexOfIsSupport: Int = 15
      val _cursorIndexOfProfileIsDeleted: Int = 16
      val _cursorIndexOfIgnoredByMe: Int = 17
      val _cursorIndexOfIgnoredByThem: Int = 18
      val _cursorIndexOfIsPossibleIgnore: Int = 19
      val _cursorIndexOfIsBot: Int = 20
      val _cursorIndexOfLocalDeleted: Int = 21
      while (_stmt.step()) {
        val _key: Long
        _key = _stmt.getLong(_itemKeyIndex)
        // Skips rows whose key was not requested. The IN clause already limits the rows, so this
        // is a guard.
        if (_map.containsKey(_key)) {
          val _item: ContactBaseDBO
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
            _tmpAge = _stmt.getLong(_cursorIndexOfAge).toInt()
          }
          val _tmpGender: Gender?
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfGender).toInt()
          _tmpGender = converters.toGender(_tmp)
          val _tmpIsOnline: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfIsOnline).toInt()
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
          _tmp_2 = _stmt.getLong(_cursorIndexOfIsMuted).toInt()
          _tmpIsMuted = _tmp_2 != 0
          val _tmpIsInFavorites: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfIsInFavorites).toInt()
          _tmpIsInFavorites = _tmp_3 != 0
          val _tmpHasUnread: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_cursorIndexOfHasUnread).toInt()
          _tmpHasUnread = _tmp_4 != 0
          val _tmpMessagesCount: Int
          _tmpMessagesCount = _stmt.getLong(_cursorIndexOfMessagesCount).toInt()
          val _tmpNewMessagesCount: Int
          _tmpNewMessagesCount = _stmt.getLong(_cursorIndexOfNewMessagesCount).toInt()
          val _tmpHasNewReaction: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_cursorIndexOfHasNewReaction).toInt()
          _tmpHasNewReaction = _tmp_5 != 0
          val _tmpAutoDeleteDate: Long?
          if (_stmt.isNull(_cursorIndexOfAutoDeleteDate)) {
            _tmpAutoDeleteDate = null
          } else {
            _tmpAutoDeleteDate = _stmt.getLong(_cursorIndexOfAutoDeleteDate)
          }
          val _tmpIsSupport: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_cursorIndexOfIsSupport).toInt()
          _tmpIsSupport = _tmp_6 != 0
          val _tmpProfileIsDeleted: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_cursorIndexOfProfileIsDeleted).toInt()
          _tmpProfileIsDeleted = _tmp_7 != 0
          val _tmpIgnoredByMe: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_cursorIndexOfIgnoredByMe).toInt()
          _tmpIgnoredByMe = _tmp_8 != 0
          val _tmpIgnoredByThem: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_cursorIndexOfIgnoredByThem).toInt()
          _tmpIgnoredByThem = _tmp_9 != 0
          val _tmpIsPossibleIgnore: Boolean?
          val _tmp_10: Int?
          if (_stmt.isNull(_cursorIndexOfIsPossibleIgnore)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfIsPossibleIgnore).toInt()
          }
          _tmpIsPossibleIgnore = _tmp_10?.let { it != 0 }
          val _tmpIsBot: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_cursorIndexOfIsBot).toInt()
          _tmpIsBot = _tmp_11 != 0
          val _tmpLocalDeleted: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_cursorIndexOfLocalDeleted).toInt()
          _tmpLocalDeleted = _tmp_12 != 0
          _item = ContactBaseDBO(_tmpContactId,_tmpProfileId,_tmpName,_tmpAge,_tmpGender,_tmpIsOnline,_tmpSquarePhotoUrl,_tmpChangeTime,_tmpIsMuted,_tmpIsInFavorites,_tmpHasUnread,_tmpMessagesCount,_tmpNewMessagesCount,_tmpHasNewReaction,_tmpAutoDeleteDate,_tmpIsSupport,_tmpProfileIsDeleted,_tmpIgnoredByMe,_tmpIgnoredByThem,_tmpIsPossibleIgnore,_tmpIsBot,_tmpLocalDeleted)
          // Replaces the placeholder with the loaded contact. If two rows shared a profileId, the
          // later row would overwrite the earlier one.
          _map.put(_key, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the map, keyed by profileId, with ContactChatInfo2 rows for the chat-shaped reads. An
   * empty map does nothing, more than 999 keys are batched the same way as the other fetches, and
   * keys with no row stay null.
   */
  private fun fetchChatInfos(_connection: SQLiteConnection, _map: LongSparseArray<ChatInfoDBO?>) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchChatInfos(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The explicit column order fixes the positions used below, 0 for contactIdOwner through 24
    // for incognitoCanView.
    _stringBuilder.append("SELECT `contactIdOwner`,`profileId`,`contactType`,`initiatedByOwner`,`lastReaction`,`profileHasVerifiedPhoto`,`profileLastVisit`,`profileIsMyContact`,`isChatBlocked`,`chatBlockedReason`,`chatBlockedKey`,`isStopChat`,`isIncognito`,`urlFormat`,`isPrivatePhotoEnabled`,`spaceTimeLocation`,`city`,`distance`,`stopChatNotice`,`privatePhotoDisablingReason`,`requestStatus`,`photoRestriction`,`isCallAvailable`,`hideInput`,`incognitoCanView` FROM `ContactChatInfo2` WHERE `profileId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // When profileId is not in the result, the method returns without filling anything, and the
      // finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "profileId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfContactIdOwner: Int = 0
      val _cursorIndexOfProfileId: Int = 1
      val _cursorIndexOfContactType: Int = 2
      val _cursorIndexOfInitiatedByOwner: Int = 3
      val _cursorIndexOfLastReaction: Int = 4
      val _cursorIndexOfProfileHasVerifiedPhoto: Int = 5
      val _cursorIndexOfProfileLastVisit: Int = 6
      val _cursorIndexOfProfileIsMyContact: Int = 7
      val _cursorIndexOfIsChatBlocked: Int = 8
      val _cursorIndexOfChatBlockedReason: Int = 9
      val _cursorIndexOfChatBlockedKey: Int = 10
      val _cursorIndexOfIsStopChat: Int = 11
      val _cursorIndexOfIsIncognito: Int = 12
      val _cursorIndexOfUrlFormat: Int = 13
      val _cursorIndexOfIsPrivatePhotoEnabled: Int = 14
      val _cursorIndexOfSpaceTimeLocation: Int = 15
      val _cursorIndexOfCity: Int = 16
      val _cursorIndexOfDistance: Int = 17
      val _cursorIndexOfStopChatNotice: Int = 18
      val _cursorIndexOfPrivatePhotoDisablingReason: Int = 19
      val _cursorIndexOfRequestStatus: Int = 20
      val _cursorIndexOfPhotoRestriction: Int = 21
      val _cursorIndexOfIsCallAvailable: Int = 22
      val _cursorIndexOfHideInput: Int = 23
      val _cursorIndexOfIncognitoCanView: Int = 24
      while (_stmt.step()) {
        val _key: Long
        _key = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_key)) {
          val _item: ChatInfoDBO
          val _tmpContactIdOwner: Long
          _tmpContactIdOwner = _stmt.getLong(_cursorIndexOfContactIdOwner)
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId)
          val _tmpContactType: Contact.Type
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfContactType)
          // contactType is read with no null check and parsed strictly, so an unknown name throws
          // out of the whole read.
          _tmpContactType = contactTypeFromString(_tmp)
          val _tmpInitiatedByOwner: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfInitiatedByOwner).toInt()
          _tmpInitiatedByOwner = _tmp_1 != 0
          val _tmpLastReaction: ChatReactionInfo?
          val _tmp_2: String?
          if (_stmt.isNull(_cursorIndexOfLastReaction)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfLastReaction)
          }
          // The reaction text, which may be null, goes straight to converters.toMessageReaction.
          // That converter decides what a null or malformed value becomes.
          _tmpLastReaction = converters.toMessageReaction(_tmp_2)
          val _tmpProfileHasVerifiedPhoto: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfProfileHasVerifiedPhoto).toInt()
          _tmpProfileHasVerifiedPhoto = _tmp_3 != 0
          val _tmpProfileLastVisit: String?
          if (_stmt.isNull(_cursorIndexOfProfileLastVisit)) {
            _tmpProfileLastVisit = null
          } else {
            _tmpProfileLastVisit = _stmt.getText(_cursorIndexOfProfileLastVisit)
          }
          val _tmpProfileIsMyContact: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_cursorIndexOfProfileIsMyContact).toInt()
          _tmpProfileIsMyContact = _tmp_4 != 0
          val _tmpIsChatBlocked: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_cursorIndexOfIsChatBlocked).toInt()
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
          // A nullable block key is handed to converters.toBlockKeyType, which turns it into a
          // BlockType or null.
          _tmpChatBlockedKey = converters.toBlockKeyType(_tmp_6)
          val _tmpIsStopChat: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_cursorIndexOfIsStopChat).toInt()
          _tmpIsStopChat = _tmp_7 != 0
          val _tmpIsIncognito: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_cursorIndexOfIsIncognito).toInt()
          _tmpIsIncognito = _tmp_8 != 0
          val _tmpUrlFormat: String?
          if (_stmt.isNull(_cursorIndexOfUrlFormat)) {
            _tmpUrlFormat = null
          } else {
            _tmpUrlFormat = _stmt.getText(_cursorIndexOfUrlFormat)
          }
          val _tmpIsPrivatePhotoEnabled: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_cursorIndexOfIsPrivatePhotoEnabled).toInt()
          _tmpIsPrivatePhotoEnabled = _tmp_9 != 0
          val _tmpSpaceTimeLocation: String?
          if (_stmt.isNull(_cursorIndexOfSpaceTimeLocation)) {
            _tmpSpaceTimeLocation = null
          } else {
            _tmpSpaceTimeLocation = _stmt.getText(_cursorIndexOfSpaceTimeLocation)
          }
          val _tmpCity: String
          // city is read with getText and no isNull check, unlike the nullable text columns around
          // it.
          _tmpCity = _stmt.getText(_cursorIndexOfCity)
          val _tmpDistance: String?
          if (_stmt.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getText(_cursorIndexOfDistance)
          }
          val _tmpStopChatNotice: INotice?
          val _tmp_10: String?
          if (_stmt.isNull(_cursorIndexOfStopChatNotice)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfStopChatNotice)
          }
          // Both notice columns use the same converter, and a NULL column is passed to it as null.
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
          val _tmp_12: String?
          if (_stmt.isNull(_cursorIndexOfRequestStatus)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_cursorIndexOfRequestStatus)
          }
          // A NULL requestStatus becomes null without going through the strict parser. Only
          // non-null text can throw.
          if (_tmp_12 == null) {
            _tmpRequestStatus = null
          } else {
            _tmpRequestStatus = contactRequestStatusFromString(_tmp_12)
          }
          val _tmpPhotoRestriction: PhotoRestrictionImpl?
          val _tmp_13: String
          // photoRestriction is read as non-null text before conversion, although
          // updatePhotoRestrictionStatus can store NULL in this column.
          _tmp_13 = _stmt.getText(_cursorIndexOfPhotoRestriction)
          _tmpPhotoRestriction = converters.toPhotoRestriction(_tmp_13)
          val _tmpIsCallAvailable: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_cursorIndexOfIsCallAvailable).toInt()
          _tmpIsCallAvailable = _tmp_14 != 0
          val _tmpHideInput: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_cursorIndexOfHideInput).toInt()
          _tmpHideInput = _tmp_15 != 0
          val _tmpIncognitoCanView: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_cursorIndexOfIncognitoCanView).toInt()
          _tmpIncognitoCanView = _tmp_16 != 0
          // Positional arguments in the exact column order of the query. They must match the
          // ChatInfoDBO constructor.
          _item = ChatInfoDBO(_tmpContactIdOwner,_tmpProfileId,_tmpContactType,_tmpInitiatedByOwner,_tmpLastReaction,_tmpProfileHasVerifiedPhoto,_tmpProfileLastVisit,_tmpProfileIsMyContact,_tmpIsChatBlocked,_tmpChatBlockedReason,_tmpChatBlockedKey,_tmpIsStopChat,_tmpIsIncognito,_tmpUrlFormat,_tmpIsPrivatePhotoEnabled,_tmpSpaceTimeLocation,_tmpCity,_tmpDistance,_tmpStopChatNotice,_tmpPrivatePhotoDisablingReason,_tmpRequestStatus,_tmpPhotoRestriction,_tmpIsCallAvailable,_tmpHideInput,_tmpIncognitoCanView)
          _map.put(_key, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists keyed by filter text with ContactForListWithFilterDBO objects, one per
   * ContactFilterRelation row. Each object joins the relation to its Contact2 base, its list state
   * and its draft. It loads those three through its own placeholder maps and the other fetch
   * helpers, so it nests a second two-pass read.
   */
  private fun fetchFilterRelations(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ContactForListWithFilterDBO>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) return
    // More than 999 filter keys are split into batches like the other fetches. The true flag tells
    // the batching helper that the values are collections, so the lists are merged rather than
    // treated as single values.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchFilterRelations(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `profileId`,`filter` FROM `ContactFilterRelation` WHERE `filter` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Filter keys are bound as text in the key set's iteration order, matching the placeholders.
    for (element in __mapKeySet) {
      _stmt.bindText(_argIndex, element)
      _argIndex++
    }
    try {
      // The key column is filter, not profileId, because rows are grouped into lists per filter.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "filter")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfProfileId: Int = 0
      val _cursorIndexOfFilter: Int = 1
      // Three placeholder maps, all keyed by the relation's profileId: the Contact2 base, the
      // ContactListInfo2 state and the draft.
      val _tmpRelationMap: LongSparseArray<ContactBaseDBO?> = LongSparseArray<ContactBaseDBO?>()
      val _tmpRelationMap_1: LongSparseArray<ContactListInfoDBO?> = LongSparseArray<ContactListInfoDBO?>()
      val _tmpRelationMap_2: LongSparseArray<MessageDraftDBO?> = LongSparseArray<MessageDraftDBO?>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_cursorIndexOfProfileId)
        _tmpRelationMap.put(_tmpKey, null)
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_cursorIndexOfProfileId)
        _tmpRelationMap_1.put(_tmpKey_1, null)
        val _tmpKey_2: Long
        _tmpKey_2 = _stmt.getLong(_cursorIndexOfProfileId)
        _tmpRelationMap_2.put(_tmpKey_2, null)
      }
      // Rewinds the relation query after the keys are collected, so the same relation rows can be
      // read again once the related data is loaded.
      _stmt.reset()
      // The order of these three calls does not matter, since each fills only its own map. All
      // three must finish before the second pass reads from them.
      fetchContactBases(_connection, _tmpRelationMap)
      fetchContactListInfos(_connection, _tmpRelationMap_1)
      fetchMessageDrafts(_connection, _tmpRelationMap_2)
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_itemKeyIndex)
        // Rows for a filter that has no list in the map are skipped.
        val _tmpRelation: MutableList<ContactForListWithFilterDBO>? = _map.get(_key)
        if (_tmpRelation != null) {
          val _item: ContactForListWithFilterDBO
          val _tmpJoin: ContactFilterJoinDBO
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId)
          val _tmpFilter: ContactFilter
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfFilter)
          // Each relation's filter text must convert back to a non-null ContactFilter, or error
          // throws IllegalStateException.
          val _tmp_1: ContactFilter? = converters.toContactFilter(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'ru.lorrevio.client.core_module.entities.ContactFilter', but it was NULL.")
          } else {
            _tmpFilter = _tmp_1
          }
          _tmpJoin = ContactFilterJoinDBO(_tmpProfileId,_tmpFilter)
          val _tmpBase: ContactBaseDBO?
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_cursorIndexOfProfileId)
          _tmpBase = _tmpRelationMap.get(_tmpKey_1)
          // The base contact is required. A ContactFilterRelation row whose profileId has no
          // Contact2 row makes this throw and fails the whole getContactsForListData emission.
          if (_tmpBase == null) {
            error("Relationship item 'base' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'profileId' and entityColumn named 'profileId'.")
          }
          val _tmpCurrentChatState: ContactListInfoDBO?
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_cursorIndexOfProfileId)
          // The list state and the draft are optional and stay null when their tables have no row
          // for the profile.
          _tmpCurrentChatState = _tmpRelationMap_1.get(_tmpKey_2)
          val _tmpLastDraft: MessageDraftDBO?
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(_cursorIndexOfProfileId)
          _tmpLastDraft = _tmpRelationMap_2.get(_tmpKey_3)
          _item = ContactForListWithFilterDBO(_tmpJoin,_tmpBase,_tmpCurrentChatState,_tmpLastDraft)
          // Items are appended in the order SQLite returns the relation rows. That order is not
          // the sortTime order of the calling query.
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the map, keyed by profileId, with ContactListInfo2 rows, including the last-message
   * fields stored in the same row with a lastMessage_ prefix. An empty map returns at once, more
   * than 999 keys are batched, and keys with no row stay null.
   */
  private
      fun fetchContactListInfos(_connection: SQLiteConnection,
      _map: LongSparseArray<ContactListInfoDBO?>) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchContactListInfos(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns 12 to 17 are the prefixed last-message fields. Their positions back the
    // _cursorIndexOfId to _cursorIndexOfIsNew_1 indices below.
    _stringBuilder.append("SELECT `contactIdOwner`,`profileId`,`hasSuperlike`,`sortTime`,`isVerified`,`hasVerifiedPhotos`,`isNew`,`isIncognito`,`isFavoriteByThem`,`isBanned`,`historyWasErasedFrom`,`isNewConversation`,`lastMessage_id`,`lastMessage_timestamp`,`lastMessage_type`,`lastMessage_text`,`lastMessage_isIncoming`,`lastMessage_isNew` FROM `ContactListInfo2` WHERE `profileId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // When profileId is missing from the result, the method returns with the map unchanged, and
      // the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "profileId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfContactIdOwner: Int = 0
      val _cursorIndexOfProfileId: Int = 1
      val _cursorIndexOfHasSuperlike: Int = 2
      val _cursorIndexOfSortTime: Int = 3
      val _cursorIndexOfIsVerified: Int = 4
      val _cursorIndexOfHasVerifiedPhotos: Int = 5
      val _cursorIndexOfIsNew: Int = 6
      val _cursorIndexOfIsIncognito: Int = 7
      val _cursorIndexOfIsFavoriteByThem: Int = 8
      val _cursorIndexOfIsBanned: Int = 9
      val _cursorIndexOfHistoryWasErasedFrom: Int = 10
      val _cursorIndexOfIsNewConversation: Int = 11
      val _cursorIndexOfId: Int = 12
      val _cursorIndexOfTimestamp: Int = 13
      val _cursorIndexOfType: Int = 14
      val _cursorIndexOfText: Int = 15
      val _cursorIndexOfIsIncoming: Int = 16
      // The _1 suffix separates the message's isNew flag in column 17 from the row's own isNew in
      // column 6.
      val _cursorIndexOfIsNew_1: Int = 17
      while (_stmt.step()) {
        val _key: Long
        _key = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_key)) {
          val _item: ContactListInfoDBO
          val _tmpContactIdOwner: Long
          _tmpContactIdOwner = _stmt.getLong(_cursorIndexOfContactIdOwner)
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId)
          val _tmpHasSuperlike: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfHasSuperlike).toInt()
          _tmpHasSuperlike = _tmp != 0
          val _tmpSortTime: Long
          // sortTime is the column that the count and paging queries name in their ORDER BY
          // clauses.
          _tmpSortTime = _stmt.getLong(_cursorIndexOfSortTime)
          val _tmpIsVerified: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfIsVerified).toInt()
          _tmpIsVerified = _tmp_1 != 0
          val _tmpHasVerifiedPhotos: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfHasVerifiedPhotos).toInt()
          _tmpHasVerifiedPhotos = _tmp_2 != 0
          val _tmpIsNew: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_3 != 0
          val _tmpIsIncognito: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_cursorIndexOfIsIncognito).toInt()
          _tmpIsIncognito = _tmp_4 != 0
          val _tmpIsFavoriteByThem: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_cursorIndexOfIsFavoriteByThem).toInt()
          _tmpIsFavoriteByThem = _tmp_5 != 0
          val _tmpIsBanned: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_cursorIndexOfIsBanned).toInt()
          _tmpIsBanned = _tmp_6 != 0
          // A NULL historyWasErasedFrom stays null rather than becoming 0.
          val _tmpHistoryWasErasedFrom: Long?
          if (_stmt.isNull(_cursorIndexOfHistoryWasErasedFrom)) {
            _tmpHistoryWasErasedFrom = null
          } else {
            _tmpHistoryWasErasedFrom = _stmt.getLong(_cursorIndexOfHistoryWasErasedFrom)
          }
          val _tmpIsNewConversation: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_cursorIndexOfIsNewConversation).toInt()
          _tmpIsNewConversation = _tmp_7 != 0
          val _tmpLastMessage: LastMessageDBO?
          // The embedded last message is absent only when all of its columns are NULL
          if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfTimestamp) &&
              _stmt.isNull(_cursorIndexOfType) && _stmt.isNull(_cursorIndexOfText) &&
              _stmt.isNull(_cursorIndexOfIsIncoming) && _stmt.isNull(_cursorIndexOfIsNew_1)) {
            _tmpLastMessage = null
          } else {
            // When at least one last-message column is non-NULL, every field is read. A NULL text
            // column in that case is read with getText and no isNull check.
            val _tmp_8: Long
            _tmp_8 = _stmt.getLong(_cursorIndexOfId)
            val _tmp_9: Long
            _tmp_9 = _stmt.getLong(_cursorIndexOfTimestamp)
            val _tmp_10: MessageType?
            val _tmp_11: String
            _tmp_11 = _stmt.getText(_cursorIndexOfType)
            // The message type text is converted by converters.toMessageType, which may return
            // null for the nullable field.
            _tmp_10 = converters.toMessageType(_tmp_11)
            val _tmp_12: String
            _tmp_12 = _stmt.getText(_cursorIndexOfText)
            val _tmp_13: Boolean
            _tmp_13 = _stmt.getLong(_cursorIndexOfIsIncoming).toInt() != 0
            val _tmp_14: Boolean
            _tmp_14 = _stmt.getLong(_cursorIndexOfIsNew_1).toInt() != 0
            _tmpLastMessage = LastMessageDBO(_tmp_8,_tmp_9,_tmp_10,_tmp_12,_tmp_13,_tmp_14)
          }
          _item = ContactListInfoDBO(_tmpContactIdOwner,_tmpProfileId,_tmpHasSuperlike,_tmpSortTime,_tmpIsVerified,_tmpHasVerifiedPhotos,_tmpIsNew,_tmpIsIncognito,_tmpIsFavoriteByThem,_tmpIsBanned,_tmpHistoryWasErasedFrom,_tmpIsNewConversation,_tmpLastMessage)
          // Replaces the placeholder with the loaded list state. If a profileId had several rows,
          // the last one read would remain.
          _map.put(_key, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the map, keyed by profileId, with drafts from ContactMessageDraft2, one draft per key.
   * An empty map does nothing, more than 999 keys are batched, and profiles without a draft keep
   * null.
   */
  private fun fetchMessageDrafts(_connection: SQLiteConnection, _map: LongSparseArray<MessageDraftDBO?>) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchMessageDrafts(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `contactIdOwner`,`profileId`,`text` FROM `ContactMessageDraft2` WHERE `profileId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // When profileId is not among the result columns, the method returns and no drafts are
      // attached.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "profileId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfContactIdOwner: Int = 0
      val _cursorIndexOfProfileId: Int = 1
      val _cursorIndexOfText: Int = 2
      while (_stmt.step()) {
        val _key: Long
        _key = _stmt.getLong(_itemKeyIndex)
        // Only requested keys are filled. The later of any two rows with the same profileId wins.
        if (_map.containsKey(_key)) {
          val _item: MessageDraftDBO
          val _tmpContactIdOwner: Long
          _tmpContactIdOwner = _stmt.getLong(_cursorIndexOfContactIdOwner)
          val _tmpProfileId: Long
          _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId)
          val _tmpText: String
          _tmpText = _stmt.getText(_cursorIndexOfText)
          _item = MessageDraftDBO(_tmpContactIdOwner,_tmpProfileId,_tmpText)
          _map.put(_key, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reports no type converters for the database to supply. The Converters this class needs is the
   * instance created in its own field.
   */
  public companion object {
    public
        fun getRequiredConverters():
        List<KClass<out Any>> = emptyList()
  }
}
