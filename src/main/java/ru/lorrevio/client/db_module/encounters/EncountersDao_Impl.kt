/*
 * Stores encounter cards and their extra photos in SQLite through Room, and reads them back. Two
 * insert adapters flatten each entity's nested photo and owner objects into prefixed columns,
 * turning booleans into 0/1, enums into their names, and list or profile fields into text through
 * Converters. The encounters flow reads the Encounters table in rowId order, loads the matching
 * EncountersExtraPhotos rows with a second query keyed by photoId, and emits again whenever either
 * table changes. The vote methods move rows through status and hasVote values, while clearUnvoted
 * and normalizeCache prune rows. Three combined operations run the base EncountersDao logic inside
 * one transaction.
 */
package ru.lorrevio.client.db_module.encounters

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlin.reflect.KClass
import ru.lorrevio.client.core_module.encounters.VoteStatus
import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO
import ru.lorrevio.client.db_module.encounters.entity.EncountersEntity
import ru.lorrevio.client.db_module.encounters.entity.EncountersExtraPhotoDBO
import ru.lorrevio.client.db_module.encounters.entity.EncountersWithExtraPhotosEntity
import ru.lorrevio.client.db_module.encounters.entity.VoteStateEntity
import ru.lorrevio.client.db_module.encounters.entity.VotedPhotoEntity
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.profile.Country
import androidx.room.EntityInsertAdapter
import kotlinx.coroutines.flow.Flow
import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray

/**
 * Implements the abstract EncountersDao against one RoomDatabase. Each method opens its own
 * connection scope through performSuspending, createFlow or performInTransactionSuspending, and
 * always closes its prepared statement in a finally block.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class EncountersDao_Impl(
  __db: RoomDatabase,
) : EncountersDao() {
  /**
   * The database that every query and insert in this class runs against. It is assigned once in
   * init.
   */
  private val __db: RoomDatabase

  /**
   * Writes whole EncountersEntity rows into `Encounters`. save uses it.
   */
  private val __insertAdapterOfEncountersEntity: EntityInsertAdapter<EncountersEntity>

  /**
   * Writes EncountersExtraPhotoDBO rows into `EncountersExtraPhotos`. saveExtras uses it.
   */
  private val __insertAdapterOfEncountersExtraPhotoDBO: EntityInsertAdapter<EncountersExtraPhotoDBO>

  /**
   * Holds the text conversions for interests, dating profile and country lists. Writes use the
   * from* functions and reads use the matching to* functions, so the two sides must stay symmetric
   * or stored rows will no longer read back.
   */
  private val __converters: Converters = Converters()
  init {
    this.__db = __db
    // The adapter's SQL names 36 columns in a fixed order. The bind indexes below must match that
    // order exactly, so adding a column means updating the SQL, bind and the read code in
    // encounters together.
    this.__insertAdapterOfEncountersEntity = object : EntityInsertAdapter<EncountersEntity>() {
      // INSERT OR REPLACE makes a row that conflicts on a unique or primary key replace the stored
      // one rather than fail. Saving the same encounter twice therefore overwrites it.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Encounters` (`photoId`,`isFeatureLiked`,`status`,`hasVote`,`votedWithError`,`requestForCommunication`,`rowId`,`photoWithCenter_photoId`,`photoWithCenter_photoUrl`,`photoWithCenter_faceXPercent`,`photoWithCenter_faceYPercent`,`owner_id`,`owner_name`,`owner_gender`,`owner_age`,`owner_locationName`,`owner_locationRegion`,`owner_distance`,`owner_verifiedPhotos`,`owner_verifiedAccount`,`owner_online`,`owner_deleted`,`owner_isPossibleIgnore`,`owner_isVipActive`,`owner_interests`,`owner_dating`,`owner_teamoPoints`,`owner_zodiacSign`,`owner_compatibility`,`owner_incognito`,`owner_favoriteByThem`,`owner_ignoredByMe`,`owner_travelAtlas`,`owner_photosCount`,`owner_deletedOnly`,`owner_banned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds by 1-based position. Non-null booleans become 1 or 0, and nullable fields get
      // bindNull so they read back as null rather than a default.
      public override fun bind(statement: SQLiteStatement, entity: EncountersEntity) {
        statement.bindLong(1, entity.mainPhotoId)
        val _tmp: Int = if (entity.isFeatureLiked) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        // The vote status is stored as its enum name, for example VoteStatus.LIKED becomes
        // "LIKED". The raw SQL in clearUnvoted-adjacent queries such as getLastVotedPhoto and
        // rollForwardVoted compares against these exact strings.
        statement.bindText(3, voteStatusToString(entity.status))
        val _tmp_1: Int = if (entity.hasVote) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.votedWithError) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
        // requestForCommunication is optional, so SQL NULL stands for absence and the flow maps it
        // back to null.
        val _tmpRequestForCommunication: String? = entity.requestForCommunication
        if (_tmpRequestForCommunication == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpRequestForCommunication)
        }
        // rowId may be null on an entity that has not been stored yet. The flow sorts by this
        // column, and normalizeCache and the getLast* queries rank rows by it.
        val _tmpRowId: Int? = entity.rowId
        if (_tmpRowId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpRowId.toLong())
        }
        // The embedded photo is spread over the photoWithCenter_* columns. The face offsets are
        // optional: a null percent is stored as NULL, not 0.
        val _tmpPhotoWithCenter: PhotoWithCenterDBO = entity.photoWithCenter
        statement.bindLong(8, _tmpPhotoWithCenter.photoId)
        statement.bindText(9, _tmpPhotoWithCenter.photoUrl)
        val _tmpFaceXPercent: Int? = _tmpPhotoWithCenter.faceXPercent
        if (_tmpFaceXPercent == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpFaceXPercent.toLong())
        }
        val _tmpFaceYPercent: Int? = _tmpPhotoWithCenter.faceYPercent
        if (_tmpFaceYPercent == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpFaceYPercent.toLong())
        }
        // The owner object is flattened into the owner_* columns, positions 12 to 36.
        val _tmpOwner: Serialization.EncountersOwner = entity.owner
        statement.bindLong(12, _tmpOwner.id)
        statement.bindText(13, _tmpOwner.name)
        // Gender is stored by name, and genderFromString is its inverse when reading.
        statement.bindText(14, genderToString(_tmpOwner.gender))
        val _tmpAge: Int? = _tmpOwner.age
        if (_tmpAge == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpAge.toLong())
        }
        statement.bindText(16, _tmpOwner.locationName)
        statement.bindText(17, _tmpOwner.locationRegion)
        val _tmpDistance: String? = _tmpOwner.distance
        if (_tmpDistance == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpDistance)
        }
        val _tmp_3: Int = if (_tmpOwner.verifiedPhotos) 1 else 0
        statement.bindLong(19, _tmp_3.toLong())
        val _tmp_4: Int = if (_tmpOwner.verifiedAccount) 1 else 0
        statement.bindLong(20, _tmp_4.toLong())
        // online has three states. null is stored as NULL, true as 1 and false as 0, so "unknown"
        // stays apart from "offline".
        val _tmpOnline: Boolean? = _tmpOwner.online
        val _tmp_5: Int? = _tmpOnline?.let { _jvmBoxed -> if (_jvmBoxed) 1 else 0 }
        if (_tmp_5 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmp_5.toLong())
        }
        val _tmp_6: Int = if (_tmpOwner.deleted) 1 else 0
        statement.bindLong(22, _tmp_6.toLong())
        val _tmp_7: Int = if (_tmpOwner.isPossibleIgnore) 1 else 0
        statement.bindLong(23, _tmp_7.toLong())
        val _tmp_8: Int = if (_tmpOwner.isVipActive) 1 else 0
        statement.bindLong(24, _tmp_8.toLong())
        // Interests and the dating profile are stored as text produced by Converters and rebuilt
        // on read by toInterests and toEncountersDatingProfile.
        statement.bindText(25, __converters.fromInterests(_tmpOwner.interests))
        statement.bindText(26, __converters.fromEncountersDatingProfile(_tmpOwner.dating))
        val _tmpTeamoPoints: Int? = _tmpOwner.teamoPoints
        if (_tmpTeamoPoints == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpTeamoPoints.toLong())
        }
        val _tmpZodiacSign: String? = _tmpOwner.zodiacSign
        if (_tmpZodiacSign == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpZodiacSign)
        }
        // compatibility and photosCount are non-null Ints widened to Long for binding. The reader
        // narrows them back with toInt.
        statement.bindLong(29, _tmpOwner.compatibility.toLong())
        val _tmp_9: Int = if (_tmpOwner.incognito) 1 else 0
        statement.bindLong(30, _tmp_9.toLong())
        val _tmp_10: Int = if (_tmpOwner.favoriteByThem) 1 else 0
        statement.bindLong(31, _tmp_10.toLong())
        val _tmp_11: Int = if (_tmpOwner.ignoredByMe) 1 else 0
        statement.bindLong(32, _tmp_11.toLong())
        // The travelAtlas list is stored as text. On read, toCountries may return null, and the
        // flow then throws.
        statement.bindText(33, __converters.fromCountries(_tmpOwner.travelAtlas))
        statement.bindLong(34, _tmpOwner.photosCount.toLong())
        val _tmp_12: Int = if (_tmpOwner.deletedOnly) 1 else 0
        statement.bindLong(35, _tmp_12.toLong())
        val _tmp_13: Int = if (_tmpOwner.banned) 1 else 0
        statement.bindLong(36, _tmp_13.toLong())
      }
    }
    // A smaller adapter for extra photos. mainPhotoId links each extra photo to an Encounters
    // row's photoId, and that link is what the relation fetch queries on.
    this.__insertAdapterOfEncountersExtraPhotoDBO = object : EntityInsertAdapter<EncountersExtraPhotoDBO>() {
      // This also uses INSERT OR REPLACE, so re-saving an extra photo that conflicts on a key
      // replaces it.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `EncountersExtraPhotos` (`mainPhotoId`,`anketaId`,`photoWithCenter_photoId`,`photoWithCenter_photoUrl`,`photoWithCenter_faceXPercent`,`photoWithCenter_faceYPercent`) VALUES (?,?,?,?,?,?)"

      // The bind order follows the column list: the two ids first, then the four photoWithCenter_*
      // fields, with the face percents possibly NULL.
      public override fun bind(statement: SQLiteStatement, entity: EncountersExtraPhotoDBO) {
        statement.bindLong(1, entity.mainPhotoId)
        statement.bindLong(2, entity.anketaId)
        val _tmpPhotoWithCenter: PhotoWithCenterDBO = entity.photoWithCenter
        statement.bindLong(3, _tmpPhotoWithCenter.photoId)
        statement.bindText(4, _tmpPhotoWithCenter.photoUrl)
        val _tmpFaceXPercent: Int? = _tmpPhotoWithCenter.faceXPercent
        if (_tmpFaceXPercent == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpFaceXPercent.toLong())
        }
        val _tmpFaceYPercent: Int? = _tmpPhotoWithCenter.faceYPercent
        if (_tmpFaceYPercent == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpFaceYPercent.toLong())
        }
      }
    }
  }

  /**
   * Maps every Gender constant to its stored text. The when is exhaustive over the enum, so adding
   * a constant forces an update here.
   */
  private fun genderToString(_value: Gender): String = when (_value) {
    Gender.UNKNOWN -> "UNKNOWN"
    Gender.MALE -> "MALE"
    Gender.FEMALE -> "FEMALE"
  }

  /**
   * Inverse of genderToString. Any stored text other than the three names throws
   * IllegalArgumentException, which aborts the whole encounters read.
   */
  private fun genderFromString(value: String): Gender = when (value) {
    "UNKNOWN" -> Gender.UNKNOWN
    "MALE" -> Gender.MALE
    "FEMALE" -> Gender.FEMALE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Maps every VoteStatus to the text stored in the status column and bound into the status
   * updates.
   */
  private fun voteStatusToString(_value: VoteStatus): String = when (_value) {
    VoteStatus.LIKED -> "LIKED"
    VoteStatus.DISLIKED -> "DISLIKED"
    VoteStatus.UNVOTED -> "UNVOTED"
  }

  /**
   * Inverse of voteStatusToString. An unknown status text throws IllegalArgumentException and
   * fails the query that read it.
   */
  private fun voteStatusFromString(value: String): VoteStatus = when (value) {
    "LIKED" -> VoteStatus.LIKED
    "DISLIKED" -> VoteStatus.DISLIKED
    "UNVOTED" -> VoteStatus.UNVOTED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Inserts all encounters in one write transaction (read-only false, transaction true). An empty
   * list writes nothing.
   */
  public override suspend fun save(encounters: List<EncountersEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfEncountersEntity.insert(_connection, encounters)
    }
  }

  /**
   * Same pattern as save, for the extra photos table. It does not check that a matching Encounters
   * row exists.
   */
  public override suspend fun saveExtras(extraPhotos: List<EncountersExtraPhotoDBO>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfEncountersExtraPhotoDBO.insert(_connection, extraPhotos)
    }
  }

  /**
   * Builds a new Flow on each access. The block runs in a transaction, so both passes over
   * Encounters and the extra photos query see one consistent snapshot.
   */
  public override val encounters: Flow<List<EncountersWithExtraPhotosEntity>> get() {
    // Rows come back in ascending rowId order, so the emitted list follows that order.
    val _sql: String = "SELECT * FROM Encounters ORDER BY rowId ASC"
    // Listing both tables makes the flow re-query when either Encounters or EncountersExtraPhotos
    // changes. For example, saveExtras alone triggers a new emission.
    return createFlow(__db, true, arrayOf("EncountersExtraPhotos", "Encounters")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Looks up every column index by name once, before any row is read. getColumnIndexOrThrow
        // fails immediately if a column is missing, so renaming a column without updating this
        // list breaks the read.
        val _columnIndexOfPhotoId: Int = getColumnIndexOrThrow(_stmt, "photoId")
        val _columnIndexOfIsFeatureLiked: Int = getColumnIndexOrThrow(_stmt, "isFeatureLiked")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfHasVote: Int = getColumnIndexOrThrow(_stmt, "hasVote")
        val _columnIndexOfVotedWithError: Int = getColumnIndexOrThrow(_stmt, "votedWithError")
        val _columnIndexOfRequestForCommunication: Int = getColumnIndexOrThrow(_stmt,
            "requestForCommunication")
        val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "rowId")
        val _columnIndexOfPhotoWithCenterPhotoId: Int = getColumnIndexOrThrow(_stmt,
            "photoWithCenter_photoId")
        val _columnIndexOfPhotoWithCenterPhotoUrl: Int = getColumnIndexOrThrow(_stmt,
            "photoWithCenter_photoUrl")
        val _columnIndexOfPhotoWithCenterFaceXPercent: Int = getColumnIndexOrThrow(_stmt,
            "photoWithCenter_faceXPercent")
        val _columnIndexOfPhotoWithCenterFaceYPercent: Int = getColumnIndexOrThrow(_stmt,
            "photoWithCenter_faceYPercent")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "owner_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "owner_name")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "owner_gender")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "owner_age")
        val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "owner_locationName")
        val _columnIndexOfLocationRegion: Int = getColumnIndexOrThrow(_stmt, "owner_locationRegion")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "owner_distance")
        val _columnIndexOfVerifiedPhotos: Int = getColumnIndexOrThrow(_stmt, "owner_verifiedPhotos")
        val _columnIndexOfVerifiedAccount: Int = getColumnIndexOrThrow(_stmt, "owner_verifiedAccount")
        val _columnIndexOfOnline: Int = getColumnIndexOrThrow(_stmt, "owner_online")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "owner_deleted")
        val _columnIndexOfIsPossibleIgnore: Int = getColumnIndexOrThrow(_stmt,
            "owner_isPossibleIgnore")
        val _columnIndexOfIsVipActive: Int = getColumnIndexOrThrow(_stmt, "owner_isVipActive")
        val _columnIndexOfInterests: Int = getColumnIndexOrThrow(_stmt, "owner_interests")
        val _columnIndexOfDating: Int = getColumnIndexOrThrow(_stmt, "owner_dating")
        val _columnIndexOfTeamoPoints: Int = getColumnIndexOrThrow(_stmt, "owner_teamoPoints")
        val _columnIndexOfZodiacSign: Int = getColumnIndexOrThrow(_stmt, "owner_zodiacSign")
        val _columnIndexOfCompatibility: Int = getColumnIndexOrThrow(_stmt, "owner_compatibility")
        val _columnIndexOfIncognito: Int = getColumnIndexOrThrow(_stmt, "owner_incognito")
        val _columnIndexOfFavoriteByThem: Int = getColumnIndexOrThrow(_stmt, "owner_favoriteByThem")
        val _columnIndexOfIgnoredByMe: Int = getColumnIndexOrThrow(_stmt, "owner_ignoredByMe")
        val _columnIndexOfTravelAtlas: Int = getColumnIndexOrThrow(_stmt, "owner_travelAtlas")
        val _columnIndexOfPhotosCount: Int = getColumnIndexOrThrow(_stmt, "owner_photosCount")
        val _columnIndexOfDeletedOnly: Int = getColumnIndexOrThrow(_stmt, "owner_deletedOnly")
        val _columnIndexOfBanned: Int = getColumnIndexOrThrow(_stmt, "owner_banned")
        // Maps each encounter photoId to the list of its extra photos. It starts with empty lists
        // so that encounters without extras still get one.
        val _collectionExtraPhotos: LongSparseArray<MutableList<EncountersExtraPhotoDBO>> =
            LongSparseArray<MutableList<EncountersExtraPhotoDBO>>()
        // First pass: collects every distinct photoId as a key. For rows with photoIds 5, 7 and 5,
        // the map ends up with keys 5 and 7, each holding an empty list.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfPhotoId)
          if (!_collectionExtraPhotos.containsKey(_key)) {
            _collectionExtraPhotos.put(_key, mutableListOf<EncountersExtraPhotoDBO>())
          }
        }
        // Rewinds the statement so the second loop can read the same rows again after the relation
        // fetch.
        _stmt.reset()
        // Fills the empty lists with the matching EncountersExtraPhotos rows in one IN query, or
        // in several chunks for large maps.
        __fetchRelationshipEncountersExtraPhotosAsruMambaClientDbModuleEncountersEntityEncountersExtraPhotoDBO(_connection,
            _collectionExtraPhotos)
        val _result: MutableList<EncountersWithExtraPhotosEntity> =
            mutableListOf<EncountersWithExtraPhotosEntity>()
        // Second pass: rebuilds each EncountersEntity from its columns. It reads the same rows in
        // the same order as the first pass.
        while (_stmt.step()) {
          val _item: EncountersEntity
          val _tmpPhotoId: Long
          _tmpPhotoId = _stmt.getLong(_columnIndexOfPhotoId)
          val _tmpIsFeatureLiked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFeatureLiked).toInt()
          // Any non-zero stored value reads as true, not only 1.
          _tmpIsFeatureLiked = _tmp_1 != 0
          val _tmpStatus: VoteStatus
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfStatus)
          // Throws if the stored status is not one of the three names.
          _tmpStatus = voteStatusFromString(_tmp_2)
          val _tmpHasVote: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHasVote).toInt()
          _tmpHasVote = _tmp_3 != 0
          val _tmpVotedWithError: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVotedWithError).toInt()
          _tmpVotedWithError = _tmp_4 != 0
          val _tmpRequestForCommunication: String?
          if (_stmt.isNull(_columnIndexOfRequestForCommunication)) {
            _tmpRequestForCommunication = null
          } else {
            _tmpRequestForCommunication = _stmt.getText(_columnIndexOfRequestForCommunication)
          }
          // Rebuilds the embedded photo from its four prefixed columns. The null face percents
          // stay null.
          val _tmpPhotoWithCenter: PhotoWithCenterDBO
          val _tmpPhotoId_1: Long
          _tmpPhotoId_1 = _stmt.getLong(_columnIndexOfPhotoWithCenterPhotoId)
          val _tmpPhotoUrl: String
          _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoWithCenterPhotoUrl)
          val _tmpFaceXPercent: Int?
          if (_stmt.isNull(_columnIndexOfPhotoWithCenterFaceXPercent)) {
            _tmpFaceXPercent = null
          } else {
            _tmpFaceXPercent = _stmt.getLong(_columnIndexOfPhotoWithCenterFaceXPercent).toInt()
          }
          val _tmpFaceYPercent: Int?
          if (_stmt.isNull(_columnIndexOfPhotoWithCenterFaceYPercent)) {
            _tmpFaceYPercent = null
          } else {
            _tmpFaceYPercent = _stmt.getLong(_columnIndexOfPhotoWithCenterFaceYPercent).toInt()
          }
          _tmpPhotoWithCenter = PhotoWithCenterDBO(_tmpPhotoId_1,_tmpPhotoUrl,_tmpFaceXPercent,_tmpFaceYPercent)
          val _tmpOwner: Serialization.EncountersOwner
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpGender: Gender
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfGender)
          // Throws if the stored gender text is not UNKNOWN, MALE or FEMALE.
          _tmpGender = genderFromString(_tmp_5)
          val _tmpAge: Int?
          if (_stmt.isNull(_columnIndexOfAge)) {
            _tmpAge = null
          } else {
            _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          }
          val _tmpLocationName: String
          _tmpLocationName = _stmt.getText(_columnIndexOfLocationName)
          val _tmpLocationRegion: String
          _tmpLocationRegion = _stmt.getText(_columnIndexOfLocationRegion)
          val _tmpDistance: String?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getText(_columnIndexOfDistance)
          }
          val _tmpVerifiedPhotos: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfVerifiedPhotos).toInt()
          _tmpVerifiedPhotos = _tmp_6 != 0
          val _tmpVerifiedAccount: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVerifiedAccount).toInt()
          _tmpVerifiedAccount = _tmp_7 != 0
          val _tmpOnline: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfOnline)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfOnline).toInt()
          }
          // NULL becomes null, 0 becomes false, and any other value becomes true. This is the
          // inverse of the nullable bind for online.
          _tmpOnline = _tmp_8?.let { it != 0 }
          val _tmpDeleted: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_9 != 0
          val _tmpIsPossibleIgnore: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfIsPossibleIgnore).toInt()
          _tmpIsPossibleIgnore = _tmp_10 != 0
          val _tmpIsVipActive: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIsVipActive).toInt()
          _tmpIsVipActive = _tmp_11 != 0
          val _tmpInterests: List<Serialization.EncountersInterest>
          val _tmp_12: String
          _tmp_12 = _stmt.getText(_columnIndexOfInterests)
          // Interests and dating are read as non-null text, so these columns are expected to
          // always hold converter output.
          _tmpInterests = __converters.toInterests(_tmp_12)
          val _tmpDating: Serialization.DatingProfile
          val _tmp_13: String
          _tmp_13 = _stmt.getText(_columnIndexOfDating)
          _tmpDating = __converters.toEncountersDatingProfile(_tmp_13)
          val _tmpTeamoPoints: Int?
          if (_stmt.isNull(_columnIndexOfTeamoPoints)) {
            _tmpTeamoPoints = null
          } else {
            _tmpTeamoPoints = _stmt.getLong(_columnIndexOfTeamoPoints).toInt()
          }
          val _tmpZodiacSign: String?
          if (_stmt.isNull(_columnIndexOfZodiacSign)) {
            _tmpZodiacSign = null
          } else {
            _tmpZodiacSign = _stmt.getText(_columnIndexOfZodiacSign)
          }
          val _tmpCompatibility: Int
          _tmpCompatibility = _stmt.getLong(_columnIndexOfCompatibility).toInt()
          val _tmpIncognito: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIncognito).toInt()
          _tmpIncognito = _tmp_14 != 0
          val _tmpFavoriteByThem: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfFavoriteByThem).toInt()
          _tmpFavoriteByThem = _tmp_15 != 0
          val _tmpIgnoredByMe: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfIgnoredByMe).toInt()
          _tmpIgnoredByMe = _tmp_16 != 0
          val _tmpTravelAtlas: List<Country>
          val _tmp_17: String
          _tmp_17 = _stmt.getText(_columnIndexOfTravelAtlas)
          // toCountries returns a nullable list. A null result fails the whole query with
          // IllegalStateException through error.
          val _tmpConvertedTravelAtlas: List<Country>? = __converters.toCountries(_tmp_17)
          if (_tmpConvertedTravelAtlas == null) {
            error("Expected NON-NULL 'kotlin.collections.List<ru.lorrevio.client.model.api.graphql.profile.Country>', but it was NULL.")
          } else {
            _tmpTravelAtlas = _tmpConvertedTravelAtlas
          }
          val _tmpPhotosCount: Int
          _tmpPhotosCount = _stmt.getLong(_columnIndexOfPhotosCount).toInt()
          val _tmpDeletedOnly: Boolean
          val _tmp_18: Int
          _tmp_18 = _stmt.getLong(_columnIndexOfDeletedOnly).toInt()
          _tmpDeletedOnly = _tmp_18 != 0
          val _tmpBanned: Boolean
          val _tmp_19: Int
          _tmp_19 = _stmt.getLong(_columnIndexOfBanned).toInt()
          _tmpBanned = _tmp_19 != 0
          // The constructor arguments are positional and must follow the EncountersOwner parameter
          // order.
          _tmpOwner =
              Serialization.EncountersOwner(_tmpId,_tmpName,_tmpGender,_tmpAge,_tmpLocationName,_tmpLocationRegion,_tmpDistance,_tmpVerifiedPhotos,_tmpVerifiedAccount,_tmpOnline,_tmpDeleted,_tmpIsPossibleIgnore,_tmpIsVipActive,_tmpInterests,_tmpDating,_tmpTeamoPoints,_tmpZodiacSign,_tmpCompatibility,_tmpIncognito,_tmpFavoriteByThem,_tmpIgnoredByMe,_tmpTravelAtlas,_tmpPhotosCount,_tmpDeletedOnly,_tmpBanned)
          // rowId is not a constructor argument here, so it is assigned on the created entity
          // afterwards.
          _item =
              EncountersEntity(_tmpPhotoId,_tmpIsFeatureLiked,_tmpPhotoWithCenter,_tmpStatus,_tmpHasVote,_tmpVotedWithError,_tmpRequestForCommunication,_tmpOwner)
          val _tmpRowId: Int?
          if (_stmt.isNull(_columnIndexOfRowId)) {
            _tmpRowId = null
          } else {
            _tmpRowId = _stmt.getLong(_columnIndexOfRowId).toInt()
          }
          _item.rowId = _tmpRowId
          val _tmpExtraPhotos: MutableList<EncountersExtraPhotoDBO>
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfPhotoId)
          // Looks up this encounter's extras by its photoId. Every photoId read here was added as
          // a key in the first pass, so checkNotNull finds at least an empty list.
          _tmpExtraPhotos = checkNotNull(_collectionExtraPhotos.get(_tmpKey))
          _result.add(EncountersWithExtraPhotosEntity(_item,_tmpExtraPhotos))
        }
        // The result is the block's value, which createFlow emits.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every extra photo and leaves Encounters untouched. The flow re-emits with empty extras
   * lists.
   */
  public override suspend fun clearExtras(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM EncountersExtraPhotos"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every encounter row but not the extra photos, which stay stored until clearExtras
   * runs.
   */
  public override suspend fun clearEncounters(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Encounters"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes rows that were never voted (hasVote 0) and rows flagged with votedWithError 1. Voted
   * rows without an error remain.
   */
  public override suspend fun clearUnvoted(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Encounters WHERE hasVote == 0 OR votedWithError == 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keeps at most the 50 voted rows with the highest rowId and deletes older voted rows. Unvoted
   * rows are never touched. For example, with 70 voted rows, the 20 with the lowest rowIds are
   * removed.
   */
  public override suspend fun normalizeCache(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Encounters WHERE rowId NOT IN (SELECT rowId FROM Encounters WHERE hasVote = 1 ORDER BY rowId DESC LIMIT 50) AND hasVote = 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the photoId of the row with the highest rowId. The result is null when the table is
   * empty or that photoId is NULL.
   */
  public override suspend fun getLastPhotoId(): Long? {
    val _sql: String = "SELECT photoId FROM Encounters ORDER BY rowId DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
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

  public override suspend fun getLastVotedPhoto(): VotedPhotoEntity? {
    // The newest row, by rowId, whose status is anything but UNVOTED. A row where setPhotoStatus
    // set hasVote but left status UNVOTED is skipped.
    val _sql: String = "SELECT photoId, status FROM Encounters WHERE status != 'UNVOTED' ORDER BY rowId DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: VotedPhotoEntity?
        if (_stmt.step()) {
          val _tmpPhotoId: Long
          _tmpPhotoId = _stmt.getLong(0)
          val _tmpStatus: VoteStatus
          val _tmp: String
          _tmp = _stmt.getText(1)
          _tmpStatus = voteStatusFromString(_tmp)
          _result = VotedPhotoEntity(_tmpPhotoId,_tmpStatus)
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
   * Maps an extra photo's own photo id back to the encounter photo it belongs to. The result is
   * null when no extra photo has that id.
   */
  public override suspend fun getMainPhotoId(photoId: Long): Long? {
    // No ORDER BY is given, so if several extra photos share the id, the first row SQLite returns
    // decides the result.
    val _sql: String = "SELECT mainPhotoId FROM EncountersExtraPhotos WHERE photoWithCenter_photoId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, photoId)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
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
   * Flags the row for a later clearUnvoted. If no row has that photoId, nothing changes and no
   * error is raised.
   */
  public override suspend fun setVotedWithError(photoId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Encounters SET votedWithError = 1 WHERE photoId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, photoId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets hasVote to 1 for any status, including UNVOTED. rollForwardVoted later turns such
   * voted-but-UNVOTED rows into DISLIKED.
   */
  public override suspend fun setPhotoStatus(photoId: Long, status: VoteStatus): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Encounters SET status = ?, hasVote = 1 WHERE photoId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, voteStatusToString(status))
      _argIndex = 2
      _stmt.bindLong(_argIndex, photoId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same update as setPhotoStatus, but it matches on owner_id, so every encounter from that user
   * changes at once.
   */
  public override suspend fun setPhotoStatusByUser(userId: Long, status: VoteStatus): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Encounters SET status = ?, hasVote = 1 WHERE owner_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, voteStatusToString(status))
      _argIndex = 2
      _stmt.bindLong(_argIndex, userId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns null both when no row has the photoId and when its status column is NULL.
   */
  public override suspend fun getPhotoStatus(photoId: Long): VoteStatus? {
    val _sql: String = "SELECT status FROM Encounters WHERE photoId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, photoId)
        val _result: VoteStatus?
        if (_stmt.step()) {
          val _tmpStatus: VoteStatus?
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _tmpStatus = _tmp?.let { voteStatusFromString(it) }
          _result = _tmpStatus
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
   * The IN list gets exactly one placeholder per id, bound in list order. Ids with no row are
   * simply missing from the result, and duplicate ids do not duplicate rows.
   */
  public override suspend fun getVoteStates(photoIds: List<Long>): List<VoteStateEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT rowId, photoId, status, hasVote, votedWithError FROM Encounters WHERE photoId IN (")
    val _inputSize: Int = photoIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in photoIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<VoteStateEntity> = mutableListOf<VoteStateEntity>()
        while (_stmt.step()) {
          val _item_1: VoteStateEntity
          val _tmpRowId: Int
          // rowId is read as a non-null Int here, unlike the nullable rowId in the flow.
          _tmpRowId = _stmt.getLong(0).toInt()
          val _tmpPhotoId: Long
          _tmpPhotoId = _stmt.getLong(1)
          val _tmpStatus: VoteStatus
          val _tmp: String
          _tmp = _stmt.getText(2)
          _tmpStatus = voteStatusFromString(_tmp)
          val _tmpHasVote: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(3).toInt()
          _tmpHasVote = _tmp_1 != 0
          val _tmpVotedWithError: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(4).toInt()
          _tmpVotedWithError = _tmp_2 != 0
          _item_1 =
              VoteStateEntity(_tmpRowId,_tmpPhotoId,_tmpStatus,_tmpHasVote,_tmpVotedWithError)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows whose status text is exactly UNVOTED, even if hasVote is already 1.
   */
  public override suspend fun getUnvotedCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM Encounters WHERE status = 'UNVOTED'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) yields one row even on an empty table, giving 0. The else branch is only a
        // fallback.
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
  }

  /**
   * Finishes pending votes: a row with hasVote 1 whose status is still UNVOTED becomes DISLIKED.
   * Rows that are not voted keep UNVOTED.
   */
  public override suspend fun rollForwardVoted(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Encounters SET status = 'DISLIKED' WHERE hasVote == 1 AND status = 'UNVOTED'"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // The base implementations run several queries; wrap them in one transaction.
  public override suspend fun saveAll(encounters: List<EncountersEntity>, extraPhotos: List<EncountersExtraPhotoDBO>): Unit = performInTransactionSuspending(__db) {
    // An exception thrown from the base method rolls back every write it made.
    super@EncountersDao_Impl.saveAll(encounters, extraPhotos)
  }

  /**
   * Runs the base clear-then-save logic in one transaction, so readers of the encounters flow
   * never see the state between the delete and the inserts.
   */
  public override suspend fun clearUnvotedAndSave(encounters: List<EncountersEntity>, extraPhotos: List<EncountersExtraPhotoDBO>): Unit = performInTransactionSuspending(__db) {
    super@EncountersDao_Impl.clearUnvotedAndSave(encounters, extraPhotos)
  }

  /**
   * The base clearAll runs in one transaction. A failure partway leaves both tables as they were.
   */
  public override suspend fun clearAll(): Unit = performInTransactionSuspending(__db) {
    super@EncountersDao_Impl.clearAll()
  }

  /**
   * Fills each list in _map with the extra photos whose mainPhotoId equals its key. Keys with no
   * matches keep their empty list.
   */
  private fun __fetchRelationshipEncountersExtraPhotosAsruMambaClientDbModuleEncountersEntityEncountersExtraPhotoDBO(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<EncountersExtraPhotoDBO>>) {
    // With no encounters there is nothing to look up, so no query runs.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single statement: fetch in chunks.
    if (_map.size() > 999) {
      // recursiveFetchLongSparseArray splits the map into smaller maps and calls this method again
      // on each one. The lists it fills are the same list objects held in the caller's map.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipEncountersExtraPhotosAsruMambaClientDbModuleEncountersEntityEncountersExtraPhotoDBO(_connection,
            _tmpMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SELECT lists the six columns explicitly, which is why the fixed indexes 0 to 5 below are
    // valid.
    _stringBuilder.append("SELECT `mainPhotoId`,`anketaId`,`photoWithCenter_photoId`,`photoWithCenter_photoUrl`,`photoWithCenter_faceXPercent`,`photoWithCenter_faceYPercent` FROM `EncountersExtraPhotos` WHERE `mainPhotoId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Keys are bound in LongSparseArray index order, which is ascending key order. There is one
    // placeholder per key.
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is found by name. If it is absent, the lists stay empty and the method
      // returns without reading rows.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "mainPhotoId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfMainPhotoId: Int = 0
      val _columnIndexOfAnketaId: Int = 1
      val _columnIndexOfPhotoId: Int = 2
      val _columnIndexOfPhotoUrl: Int = 3
      val _columnIndexOfFaceXPercent: Int = 4
      val _columnIndexOfFaceYPercent: Int = 5
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Rows whose mainPhotoId is not a key in the map are skipped.
        val _tmpRelation: MutableList<EncountersExtraPhotoDBO>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: EncountersExtraPhotoDBO
          val _tmpMainPhotoId: Long
          _tmpMainPhotoId = _stmt.getLong(_columnIndexOfMainPhotoId)
          val _tmpAnketaId: Long
          _tmpAnketaId = _stmt.getLong(_columnIndexOfAnketaId)
          val _tmpPhotoWithCenter: PhotoWithCenterDBO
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
          _tmpPhotoWithCenter =
              PhotoWithCenterDBO(_tmpPhotoId,_tmpPhotoUrl,_tmpFaceXPercent,_tmpFaceYPercent)
          _item_1 =
              EncountersExtraPhotoDBO(_tmpMainPhotoId,_tmpAnketaId,_tmpPhotoWithCenter)
          // Appends to the shared list, so each encounter's extras end up in the order this query
          // returns them.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Converters is constructed directly as a field in this class, so no converter types need to
     * be supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
