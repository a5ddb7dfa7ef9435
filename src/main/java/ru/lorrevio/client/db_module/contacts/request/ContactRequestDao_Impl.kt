/*
 * Persists incoming contact requests and their extra photos in two SQLite tables, and reads them
 * back through a Room database. Writes convert each request's enum status to its name and its
 * profile, statuses, details, URLs and message to text through the shared Converters instance.
 * Each request row's `photoId` column links it to rows in `ContactRequestExtraPhotos` whose
 * `mainPhotoId` matches. The observable list reads the request rows, batch-loads the matching
 * extra photos into a map keyed by that id, and pairs each request with its list. saveAll and
 * clearAll run the parent class's logic inside one transaction.
 */
package ru.lorrevio.client.db_module.contacts.request

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core.contacts.request.RequestStatus
import ru.lorrevio.client.db_module.contacts.request.Serialization.ContactRequestMessage
import ru.lorrevio.client.db_module.contacts.request.entity.ContactRequestEntity
import ru.lorrevio.client.db_module.contacts.request.entity.ContactRequestWithExtraPhotosEntity
import ru.lorrevio.client.db_module.encounters.Converters
import ru.lorrevio.client.db_module.encounters.entity.ContactRequestExtraPhotoEntity
import ru.lorrevio.client.model.api.v6.PhotoUrls
import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.model.api.v6.ProfileDetails
import ru.lorrevio.client.model.api.v6.ProfileStatuses

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
internal class ContactRequestDao_Impl(
  __db: RoomDatabase,
) : ContactRequestDao() {
  /**
   * Database that every query and insert below runs against; set once in init from the constructor
   * argument.
   */
  private val __db: RoomDatabase

  /**
   * Inserts request rows with INSERT OR IGNORE, so a row that would break a table constraint is
   * skipped and the existing row stays unchanged.
   */
  private val __insertAdapterOfContactRequestEntity:
      EntityInsertAdapter<ContactRequestEntity>

  /**
   * Inserts extra-photo rows with INSERT OR REPLACE, so a conflicting row is swapped out for the
   * new one.
   */
  private val __insertAdapterOfContactRequestExtraPhotoEntity:
      EntityInsertAdapter<ContactRequestExtraPhotoEntity>

  /**
   * Single converter instance shared by the insert binding and the read path, so serialization and
   * parsing use the same formats.
   */
  private val converters: Converters = Converters()
  init {
    this.__db = __db
    this.__insertAdapterOfContactRequestEntity = object : EntityInsertAdapter<ContactRequestEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `ContactRequest` (`userId`,`photoId`,`status`,`profile`,`statuses`,`profileDetails`,`urls`,`message`,`rowId`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Binds the entity's mainPhotoId to the `photoId` column, which is the key the read path
      // later uses to find extra photos. A converter result of null becomes SQL NULL, and so does
      // a null rowId; otherwise rowId is widened to a Long.
      protected override fun bind(statement: SQLiteStatement, entity: ContactRequestEntity) {
        statement.bindLong(1, entity.userId)
        statement.bindLong(2, entity.mainPhotoId)
        val _tmp: String = __RequestStatus_enumToString(entity.status)
        statement.bindText(3, _tmp)
        val _tmp_1: String? = converters.fromProfile(entity.profile)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmp_2: String? = converters.fromProfileStatuses(entity.statuses)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_2)
        }
        val _tmp_3: ProfileDetails? = entity.profileDetails
        val _tmp_4: String? = converters.fromProfileDetails(_tmp_3)
        if (_tmp_4 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_4)
        }
        val _tmp_5: PhotoUrls? = entity.urls
        val _tmp_6: String? = converters.fromPhotoUrls(_tmp_5)
        if (_tmp_6 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_6)
        }
        val _tmp_7: String? = converters.fromEncountersMessage(entity.message)
        if (_tmp_7 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_7)
        }
        val _tmp_8: Int? = entity.rowId
        if (_tmp_8 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_8.toLong())
        }
      }
    }
    this.__insertAdapterOfContactRequestExtraPhotoEntity = object :
        EntityInsertAdapter<ContactRequestExtraPhotoEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ContactRequestExtraPhotos` (`photoId`,`mainPhotoId`,`anketaId`,`square`,`squareLarge`,`squareSmall`,`huge`,`xhuge`) VALUES (?,?,?,?,?,?,?,?)"

      // The four size URLs before xhuge are bound as non-null text; only xHuge may be stored as
      // NULL.
      protected override fun bind(statement: SQLiteStatement, entity: ContactRequestExtraPhotoEntity) {
        statement.bindLong(1, entity.photoId)
        statement.bindLong(2, entity.mainPhotoId)
        statement.bindLong(3, entity.anketaId)
        statement.bindText(4, entity.square)
        statement.bindText(5, entity.squareLarge)
        statement.bindText(6, entity.squareSmall)
        statement.bindText(7, entity.huge)
        val _tmp: String? = entity.xHuge
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
      }
    }
  }

  /**
   * Runs the batch insert on a writer connection; conflicting requests are ignored, as set by the
   * adapter's query.
   */
  public override suspend fun save(encounters: List<ContactRequestEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfContactRequestEntity.insert(_connection, encounters)
  }

  public override suspend fun saveExtras(extraPhotos: List<ContactRequestExtraPhotoEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfContactRequestExtraPhotoEntity.insert(_connection, extraPhotos)
  }

  /**
   * Calls the parent class's saveAll inside one transaction, so its steps commit together or not
   * at all.
   */
  public override suspend fun saveAll(
    requests: List<ContactRequestEntity>,
    extraPhotos: List<ContactRequestExtraPhotoEntity>,
    clearCache: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    super.saveAll(requests, extraPhotos, clearCache)
  }

  /**
   * Calls the parent class's clearAll inside one transaction.
   */
  public override suspend fun clearAll(): Unit = performInTransactionSuspending(__db) {
    super.clearAll()
  }

  /**
   * Updates every row with the given userId; if no row matches, nothing changes and no error is
   * raised.
   */
  public override suspend fun setRequestStatus(initiatorUserId: Long, status: RequestStatus): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "UPDATE ContactRequest SET status = ? WHERE userId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _tmp: String = __RequestStatus_enumToString(status)
          _stmt.bindText(1, _tmp)
          _stmt.bindLong(2, initiatorUserId)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }

  /**
   * Deletes all request rows but leaves `ContactRequestExtraPhotos` untouched.
   */
  public override suspend fun clearRequests(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM ContactRequest"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }

  /**
   * Returns a Flow that reruns the query whenever either observed table changes, so edits to extra
   * photos also produce a new list. Rows come out in ascending rowId order.
   */
  public override fun getContactRequests(): Flow<List<ContactRequestWithExtraPhotosEntity>> {
    val _sql: String = "SELECT * FROM ContactRequest ORDER BY rowId ASC"
    return createFlow(__db, true, arrayOf("ContactRequestExtraPhotos", "ContactRequest")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfPhotoId: Int = getColumnIndexOrThrow(_stmt, "photoId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
        val _columnIndexOfStatuses: Int = getColumnIndexOrThrow(_stmt, "statuses")
        val _columnIndexOfProfileDetails: Int = getColumnIndexOrThrow(_stmt, "profileDetails")
        val _columnIndexOfUrls: Int = getColumnIndexOrThrow(_stmt, "urls")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "rowId")
        // Map from each request's photoId to the list of extra photos that will be filled in for
        // it.
        val _collectionExtraPhotos: LongSparseArray<MutableList<ContactRequestExtraPhotoEntity>> = LongSparseArray<MutableList<ContactRequestExtraPhotoEntity>>()
        // First pass collects each distinct photoId once. For example, two requests that share
        // photoId 7 produce a single key, 7, whose list is shared by both results.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfPhotoId)
          if (!_collectionExtraPhotos.containsKey(_key)) {
            _collectionExtraPhotos.put(_key, mutableListOf<ContactRequestExtraPhotoEntity>())
          }
        }
        // Rewinds the statement so the second pass can read the same rows again after the extra
        // photos have been loaded.
        _stmt.reset()
        __fetchRelationshipContactRequestExtraPhotosAsRuMambaClientDbModuleEncountersEntityContactRequestExtraPhotoEntity(_connection, _collectionExtraPhotos)
        val _result: MutableList<ContactRequestWithExtraPhotosEntity> = mutableListOf<ContactRequestWithExtraPhotosEntity>()
        while (_stmt.step()) {
          val _item: ContactRequestWithExtraPhotosEntity
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpPhotoId: Long
          _tmpPhotoId = _stmt.getLong(_columnIndexOfPhotoId)
          val _tmpStatus: RequestStatus
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatus)
          // Status text must be one of the three enum names, or the conversion throws.
          _tmpStatus = __RequestStatus_stringToEnum(_tmp)
          val _tmpProfile: Profile
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfProfile)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProfile)
          }
          val _tmp_2: Profile? = converters.toProfile(_tmp_1)
          if (_tmp_2 == null) {
            // Profile, statuses and message are required: if the column is NULL or the converter
            // returns null, reading the list fails with an IllegalStateException.
            error("Expected NON-NULL 'ru.lorrevio.client.model.api.v6.Profile', but it was NULL.")
          } else {
            _tmpProfile = _tmp_2
          }
          val _tmpStatuses: ProfileStatuses
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfStatuses)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStatuses)
          }
          val _tmp_4: ProfileStatuses? = converters.toProfileStatuses(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'ru.lorrevio.client.model.api.v6.ProfileStatuses', but it was NULL.")
          } else {
            _tmpStatuses = _tmp_4
          }
          val _tmpProfileDetails: ProfileDetails?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfProfileDetails)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfProfileDetails)
          }
          // Details and URLs may legitimately stay null.
          _tmpProfileDetails = converters.toProfileDetails(_tmp_5)
          val _tmpUrls: PhotoUrls?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfUrls)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfUrls)
          }
          _tmpUrls = converters.toPhotoUrls(_tmp_6)
          val _tmpMessage: ContactRequestMessage
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmp_8: ContactRequestMessage? = converters.toEncountersMessage(_tmp_7)
          if (_tmp_8 == null) {
            error("Expected NON-NULL 'ru.lorrevio.client.db_module.contacts.request.Serialization.ContactRequestMessage', but it was NULL.")
          } else {
            _tmpMessage = _tmp_8
          }
          _item = ContactRequestWithExtraPhotosEntity(ContactRequestEntity(_tmpUserId,_tmpPhotoId,_tmpStatus,_tmpProfile,_tmpStatuses,_tmpProfileDetails,_tmpUrls,_tmpMessage).apply{
              if (_stmt.isNull(_columnIndexOfRowId)) {
                this.rowId = null
              } else {
                // The stored value is read as a Long and truncated to Int.
                this.rowId = _stmt.getLong(_columnIndexOfRowId).toInt()
              }
          },
              checkNotNull(_collectionExtraPhotos.get(_stmt.getLong(_columnIndexOfPhotoId))))
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null both when no row has this userId and when the status column is NULL. If several
   * rows match, only the first is used.
   */
  public override suspend fun getRequestStatus(initiatorUserId: Long): RequestStatus? {
    val _sql: String = "SELECT status FROM ContactRequest WHERE userId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, initiatorUserId)
        val _result: RequestStatus?
        if (_stmt.step()) {
          val _tmp: RequestStatus?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            val _tmp_1: String
            _tmp_1 = _stmt.getText(0)
            _tmp = __RequestStatus_stringToEnum(_tmp_1)
          }
          _result = _tmp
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
   * Counts rows whose stored status text is exactly 'PENDING', the same string the enum converter
   * writes.
   */
  public override suspend fun getPendingRequestsCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM ContactRequest WHERE status = 'PENDING'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // COUNT(*) always yields one row, so this fallback of 0 is only defensive.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private
      /**
       * Fills the lists in the given map with extra photos whose mainPhotoId equals a map key,
       * using one IN query per batch.
       */
      fun __fetchRelationshipContactRequestExtraPhotosAsRuMambaClientDbModuleEncountersEntityContactRequestExtraPhotoEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ContactRequestExtraPhotoEntity>>) {
    // No keys means there is nothing to look up, so no query is run.
    if (_map.isEmpty()) {
      return
    }
    // Over 999 keys would exceed the usual SQLite limit on bound parameters, so the map is split
    // into smaller maps and this helper runs on each. The results land in the same list objects
    // the caller holds.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipContactRequestExtraPhotosAsRuMambaClientDbModuleEncountersEntityContactRequestExtraPhotoEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `photoId`,`mainPhotoId`,`anketaId`,`square`,`squareLarge`,`squareSmall`,`huge`,`xhuge` FROM `ContactRequestExtraPhotos` WHERE `mainPhotoId` IN (")
    val _inputSize: Int = _map.size()
    // One placeholder is added per key; with 3 keys the clause becomes IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // SQLite parameters are 1-based, while map positions are 0-based.
    for (i in 0 until _inputSize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "mainPhotoId")
      // If the key column is not in the result, the lists are left empty.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions match the column order of the SELECT built above.
      val _columnIndexOfPhotoId: Int = 0
      val _columnIndexOfMainPhotoId: Int = 1
      val _columnIndexOfAnketaId: Int = 2
      val _columnIndexOfSquare: Int = 3
      val _columnIndexOfSquareLarge: Int = 4
      val _columnIndexOfSquareSmall: Int = 5
      val _columnIndexOfHuge: Int = 6
      val _columnIndexOfXHuge: Int = 7
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ContactRequestExtraPhotoEntity>? = _map.get(_tmpKey)
        // Rows whose key is not in this map are skipped.
        if (_tmpRelation != null) {
          val _item_1: ContactRequestExtraPhotoEntity
          val _tmpPhotoId: Long
          _tmpPhotoId = _stmt.getLong(_columnIndexOfPhotoId)
          val _tmpMainPhotoId: Long
          _tmpMainPhotoId = _stmt.getLong(_columnIndexOfMainPhotoId)
          val _tmpAnketaId: Long
          _tmpAnketaId = _stmt.getLong(_columnIndexOfAnketaId)
          val _tmpSquare: String
          _tmpSquare = _stmt.getText(_columnIndexOfSquare)
          val _tmpSquareLarge: String
          _tmpSquareLarge = _stmt.getText(_columnIndexOfSquareLarge)
          val _tmpSquareSmall: String
          _tmpSquareSmall = _stmt.getText(_columnIndexOfSquareSmall)
          val _tmpHuge: String
          _tmpHuge = _stmt.getText(_columnIndexOfHuge)
          val _tmpXHuge: String?
          if (_stmt.isNull(_columnIndexOfXHuge)) {
            _tmpXHuge = null
          } else {
            _tmpXHuge = _stmt.getText(_columnIndexOfXHuge)
          }
          _item_1 =
              ContactRequestExtraPhotoEntity(_tmpPhotoId,_tmpMainPhotoId,_tmpAnketaId,_tmpSquare,_tmpSquareLarge,_tmpSquareSmall,_tmpHuge,_tmpXHuge)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Stores each status as its exact enum name; the `when` covers all three values.
   */
  private fun __RequestStatus_enumToString(_value: RequestStatus): String = when (_value) {
    RequestStatus.PENDING -> "PENDING"
    RequestStatus.APPROVED -> "APPROVED"
    RequestStatus.DECLINED -> "DECLINED"
  }

  /**
   * Reverses the conversion above; any other text, including different letter case, throws
   * IllegalArgumentException.
   */
  private fun __RequestStatus_stringToEnum(_value: String): RequestStatus {
    return when (_value) {
      "PENDING" -> RequestStatus.PENDING
      "APPROVED" -> RequestStatus.APPROVED
      "DECLINED" -> RequestStatus.DECLINED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  public companion object {
    /**
     * The list is empty: this class creates its own Converters instance in a field rather than
     * receiving one.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
