/*
 * Stores and reads the signed-in account in two tables, Account and AccountData, on top of a
 * RoomDatabase. Writes go through two EntityInsertAdapter objects. Each adapter binds the entity
 * fields, in order, to the positional parameters of an INSERT OR REPLACE. Photos, lists and
 * verification methods become TEXT through the shared Converters instance, and the VIP
 * subscription enums become their constant names through the private helpers at the end. Reads
 * return Flows built by createFlow, which rerun their SELECT when the named table changes and map
 * only the first row, or emit null when the table is empty. Writes run through performBlocking as
 * non-read-only transactions, and clearAll runs the base logic inside a suspending transaction.
 */
package ru.lorrevio.client.db_module.account

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.db_module.account.entity.AccountDataEntity
import ru.lorrevio.client.db_module.account.entity.AccountEntity
import ru.lorrevio.client.db_module.account.entity.VisitedCountriesEntry
import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.graphql.account.Country
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.LexemeOption
import ru.lorrevio.client.model.api.graphql.account.PromoType
import ru.lorrevio.client.model.api.graphql.account.VipSubscriptionInfo
import ru.lorrevio.client.model.api.graphql.account.VipSubscriptionStatus
import ru.lorrevio.client.model.api.graphql.account.VipSubscriptionType
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationMethod

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "COMPATIBILITY", "LocalVariableName", "LongLine")
public class AccountDao_Impl(
  __db: RoomDatabase,
) : AccountDao() {
  /**
   * The database every statement runs against. It is assigned once in init from the constructor
   * argument.
   */
  private val db: RoomDatabase

  /**
   * One instance is shared by both insert adapters, every read and the update methods. The TEXT
   * written by its from-methods must be readable by the matching to-methods, or values will not
   * survive storage.
   */
  private val converters: Converters = Converters()

  /**
   * Inserts one AccountEntity into Account. The 40 columns in the query are bound by position, so
   * the column list and the index used for each field in bind must stay in the same order.
   */
  private val __insertAdapterOfAccountEntity: EntityInsertAdapter<AccountEntity>
    = object : EntityInsertAdapter<AccountEntity>() {
      // OR REPLACE means a row that conflicts with a unique constraint is replaced instead of
      // failing the insert. The number of ? placeholders must equal the number of listed columns,
      // which is 40.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Account` (`id`,`photos`,`name`,`age`,`location`,`about_me`,`about_me_rejected`,`look_for`,`look_for_age_from`,`look_for_age_to`,`dating_goals`,`interests`,`interests_count`,`material_status`,`home_status`,`children`,`education`,`employer`,`employer_rejected`,`job_title`,`job_title_rejected`,`known_languages`,`smoking`,`alcohol`,`appearance`,`constitution`,`orientation`,`height`,`weight`,`balance`,`total_gifts_count`,`gift_image_url`,`has_vip_present`,`visited_countries_count`,`visited_countries`,`available_promos`,`look_for_max_length`,`completenessPercentage`,`problemSubscriptiontype`,`problemSubscriptionstatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each parameter index is the field's 1-based position in the column list above. Nullable
      // fields, and converters that return null, bind SQL NULL, while non-null numbers and
      // booleans are bound directly.
      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        statement.bindLong(1, entity.id)
        // Photos go through the converter. getAccount treats a NULL photos column as an error and
        // throws, so a null from fromAccountPhotos here makes later reads of the whole account
        // fail.
        val _tmp: String? = converters.fromAccountPhotos(entity.photos)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        // Nullable Ints are bound as Long. They are read back with getLong().toInt() unless the
        // column is NULL, so a null age stays null across the round trip.
        val _tmpAge: Int? = entity.age
        if (_tmpAge == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpAge.toLong())
        }
        val _tmpLocation: String? = entity.location
        if (_tmpLocation == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLocation)
        }
        val _tmpAboutMe: String? = entity.aboutMe
        if (_tmpAboutMe == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpAboutMe)
        }
        // Booleans are stored as INTEGER 1 or 0. The read side treats any non-zero value as true,
        // so aboutMeRejected = true binds 1 here and reads back as true.
        val _tmp_1: Int = if (entity.aboutMeRejected) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmpLookFor: List<LexemeOption>? = entity.lookFor
        val _tmp_2: String? = converters.fromLexemeOptionList(_tmpLookFor)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_2)
        }
        // The age range bounds are non-null Ints and are always bound as numbers, never NULL.
        statement.bindLong(9, entity.lookForAgeFrom.toLong())
        statement.bindLong(10, entity.lookForAgeTo.toLong())
        val _tmpDatingGoals: List<String>? = entity.datingGoals
        // datingGoals and knownLanguages both use fromStringList. The two columns therefore share
        // one text format and are decoded by toStringList on read.
        val _tmp_3: String? = converters.fromStringList(_tmpDatingGoals)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_3)
        }
        val _tmpInterests: List<IMatchedInterest>? = entity.interests
        val _tmp_4: String? = converters.fromInterestsList(_tmpInterests)
        if (_tmp_4 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_4)
        }
        statement.bindLong(13, entity.interestsCount.toLong())
        val _tmpMaterialStatus: String? = entity.materialStatus
        if (_tmpMaterialStatus == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpMaterialStatus)
        }
        val _tmpHomeStatus: String? = entity.homeStatus
        if (_tmpHomeStatus == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpHomeStatus)
        }
        val _tmpChildren: String? = entity.children
        if (_tmpChildren == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpChildren)
        }
        val _tmpEducation: String? = entity.education
        if (_tmpEducation == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpEducation)
        }
        val _tmpEmployer: String? = entity.employer
        if (_tmpEmployer == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpEmployer)
        }
        val _tmp_5: Int = if (entity.employerRejected) 1 else 0
        statement.bindLong(19, _tmp_5.toLong())
        val _tmpJobTitle: String? = entity.jobTitle
        if (_tmpJobTitle == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpJobTitle)
        }
        val _tmp_6: Int = if (entity.jobTitleRejected) 1 else 0
        statement.bindLong(21, _tmp_6.toLong())
        val _tmpKnownLanguages: List<String>? = entity.knownLanguages
        val _tmp_7: String? = converters.fromStringList(_tmpKnownLanguages)
        if (_tmp_7 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_7)
        }
        val _tmpSmoking: String? = entity.smoking
        if (_tmpSmoking == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpSmoking)
        }
        val _tmpAlcohol: String? = entity.alcohol
        if (_tmpAlcohol == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpAlcohol)
        }
        val _tmpAppearance: String? = entity.appearance
        if (_tmpAppearance == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpAppearance)
        }
        val _tmpConstitution: String? = entity.constitution
        if (_tmpConstitution == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpConstitution)
        }
        val _tmpOrientation: String? = entity.orientation
        if (_tmpOrientation == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpOrientation)
        }
        val _tmpHeight: Int? = entity.height
        if (_tmpHeight == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpHeight.toLong())
        }
        val _tmpWeight: Int? = entity.weight
        if (_tmpWeight == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpWeight.toLong())
        }
        // The Float balance is widened to Double for a REAL column, and getAccount narrows it back
        // with getDouble().toFloat(). For example, 12.5f is stored as 12.5 and reads back as
        // 12.5f.
        statement.bindDouble(30, entity.balance.toDouble())
        statement.bindLong(31, entity.totalGiftsCount.toLong())
        val _tmpGiftImageUrl: String? = entity.giftImageUrl
        if (_tmpGiftImageUrl == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpGiftImageUrl)
        }
        val _tmp_8: Int = if (entity.hasVipPresent) 1 else 0
        statement.bindLong(33, _tmp_8.toLong())
        statement.bindLong(34, entity.visitedCountriesCount.toLong())
        // The list itself is non-null, but the converter may still return null, which binds NULL.
        // getAccount and getAccountTravels throw when this column is NULL, so a NULL here breaks
        // those reads.
        val _tmpVisitedCountries: List<Country> = entity.visitedCountries
        val _tmp_9: String? = converters.fromCountriesList(_tmpVisitedCountries)
        if (_tmp_9 == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmp_9)
        }
        // availablePromos follows the same rule. getAccount throws if this column is NULL, while
        // getAccountPromos returns the raw text or null without decoding it.
        val _tmpAvailablePromos: List<PromoType> = entity.availablePromos
        val _tmp_10: String? = converters.fromPromoTypesList(_tmpAvailablePromos)
        if (_tmp_10 == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmp_10)
        }
        // This field is stored in the column look_for_max_length, whose name does not match the
        // property name. getAccount reads it back under the same column name.
        statement.bindLong(37, entity.lookForAgeRangeMaxLength.toLong())
        statement.bindLong(38, entity.completenessPercentage.toLong())
        // The optional subscription is flattened into two columns. Both hold enum names when it is
        // present, and both are NULL when it is null. getAccount relies on this pairing to decide
        // whether to rebuild the object.
        val _tmpSubscriptionWithRenewingIssue: VipSubscriptionInfo? =
            entity.subscriptionWithRenewingIssue
        if (_tmpSubscriptionWithRenewingIssue != null) {
          statement.bindText(39,
              __VipSubscriptionType_enumToString(_tmpSubscriptionWithRenewingIssue.type))
          statement.bindText(40,
              __VipSubscriptionStatus_enumToString(_tmpSubscriptionWithRenewingIssue.status))
        } else {
          statement.bindNull(39)
          statement.bindNull(40)
        }
      }
    }

  /**
   * Inserts one AccountDataEntity into AccountData with four positional parameters in the order of
   * the column list. A conflicting row is replaced, as with Account.
   */
  private val __insertAdapterOfAccountDataEntity: EntityInsertAdapter<AccountDataEntity>
    = object : EntityInsertAdapter<AccountDataEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AccountData` (`id`,`verification`,`verification_liveness`,`this_is_me`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountDataEntity) {
        statement.bindLong(1, entity.id)
        // Photo verification and liveness verification use the same converter. They differ only in
        // the column they are bound to, index 2 versus 3.
        val _tmpPhotoVerification: IVerificationMethod? = entity.photoVerification
        val _tmp: String? = converters.fromVerificationMethod(_tmpPhotoVerification)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmpLivenessVerification: IVerificationMethod? =
            entity.livenessVerification
        val _tmp_1: String? = converters.fromVerificationMethod(_tmpLivenessVerification)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        // thisIsMeAvailable is stored in column this_is_me as 1 or 0. getAccountData reads any
        // non-zero value as true.
        val _tmp_2: Int = if (entity.thisIsMeAvailable) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
      }
    }

  /**
   * Runs after the property initializers. The adapters only touch db through the connection passed
   * to insert, so the order is harmless.
   */
  init {
    this.db = __db
  }

  /**
   * Removes every row from Account in a blocking write transaction, since the statement has no
   * WHERE. The statement is stepped once and closed in finally, so it is released even if step
   * throws. Flows that observe Account rerun and then emit null.
   */
  public override fun clearAccount() {
    val _sql: String = "DELETE FROM Account"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as clearAccount, but for AccountData. Flows from getAccountData then emit null.
   */
  public override fun clearAccountData() {
    val _sql: String = "DELETE FROM AccountData"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Wraps the base class's clearAll in one suspending transaction. If any part of it throws, all
   * of its changes roll back together.
   */
  public override suspend fun clearAll(): Unit = performInTransactionSuspending(db) {
    super.clearAll()
  }

  /**
   * Runs the base implementation inside one blocking write transaction. Its steps commit together,
   * and no other reader sees a state between them.
   */
  public override fun clearAndSaveAccount(account: AccountEntity): Unit =
      performBlocking(db, false, true) { _ ->
      super.clearAndSaveAccount(account)
  }

  /**
   * Same as clearAndSaveAccount, but for the AccountData base implementation.
   */
  public override fun clearAndSaveAccountData(account: AccountDataEntity): Unit =
      performBlocking(db, false, true) { _ ->
      super.clearAndSaveAccountData(account)
  }

  /**
   * The Flow reruns this query whenever Account is invalidated and emits a fresh AccountEntity, or
   * null when the table is empty. Column indexes are looked up by name on each run.
   * getColumnIndexOrThrow throws if a column is missing from the result, which ties this code to
   * the table's column names.
   */
  public override fun getAccount(): Flow<AccountEntity?> {
    val _sql: String = "SELECT * FROM Account"
    return createFlow(db, false, arrayOf("Account")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPhotos: Int = getColumnIndexOrThrow(_stmt, "photos")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfAboutMe: Int = getColumnIndexOrThrow(_stmt, "about_me")
        val _columnIndexOfAboutMeRejected: Int = getColumnIndexOrThrow(_stmt, "about_me_rejected")
        val _columnIndexOfLookFor: Int = getColumnIndexOrThrow(_stmt, "look_for")
        val _columnIndexOfLookForAgeFrom: Int = getColumnIndexOrThrow(_stmt, "look_for_age_from")
        val _columnIndexOfLookForAgeTo: Int = getColumnIndexOrThrow(_stmt, "look_for_age_to")
        val _columnIndexOfDatingGoals: Int = getColumnIndexOrThrow(_stmt, "dating_goals")
        val _columnIndexOfInterests: Int = getColumnIndexOrThrow(_stmt, "interests")
        val _columnIndexOfInterestsCount: Int = getColumnIndexOrThrow(_stmt, "interests_count")
        val _columnIndexOfMaterialStatus: Int = getColumnIndexOrThrow(_stmt, "material_status")
        val _columnIndexOfHomeStatus: Int = getColumnIndexOrThrow(_stmt, "home_status")
        val _columnIndexOfChildren: Int = getColumnIndexOrThrow(_stmt, "children")
        val _columnIndexOfEducation: Int = getColumnIndexOrThrow(_stmt, "education")
        val _columnIndexOfEmployer: Int = getColumnIndexOrThrow(_stmt, "employer")
        val _columnIndexOfEmployerRejected: Int = getColumnIndexOrThrow(_stmt, "employer_rejected")
        val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "job_title")
        val _columnIndexOfJobTitleRejected: Int = getColumnIndexOrThrow(_stmt, "job_title_rejected")
        val _columnIndexOfKnownLanguages: Int = getColumnIndexOrThrow(_stmt, "known_languages")
        val _columnIndexOfSmoking: Int = getColumnIndexOrThrow(_stmt, "smoking")
        val _columnIndexOfAlcohol: Int = getColumnIndexOrThrow(_stmt, "alcohol")
        val _columnIndexOfAppearance: Int = getColumnIndexOrThrow(_stmt, "appearance")
        val _columnIndexOfConstitution: Int = getColumnIndexOrThrow(_stmt, "constitution")
        val _columnIndexOfOrientation: Int = getColumnIndexOrThrow(_stmt, "orientation")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfTotalGiftsCount: Int = getColumnIndexOrThrow(_stmt, "total_gifts_count")
        val _columnIndexOfGiftImageUrl: Int = getColumnIndexOrThrow(_stmt, "gift_image_url")
        val _columnIndexOfHasVipPresent: Int = getColumnIndexOrThrow(_stmt, "has_vip_present")
        val _columnIndexOfVisitedCountriesCount: Int = getColumnIndexOrThrow(_stmt, "visited_countries_count")
        val _columnIndexOfVisitedCountries: Int = getColumnIndexOrThrow(_stmt, "visited_countries")
        val _columnIndexOfAvailablePromos: Int = getColumnIndexOrThrow(_stmt, "available_promos")
        val _columnIndexOfLookForAgeRangeMaxLength: Int = getColumnIndexOrThrow(_stmt, "look_for_max_length")
        val _columnIndexOfCompletenessPercentage: Int = getColumnIndexOrThrow(_stmt, "completenessPercentage")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "problemSubscriptiontype")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "problemSubscriptionstatus")
        // Only the first row is mapped. Any further rows are ignored because step is called once.
        val _result: AccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          // Photos are required. If the column is NULL or the converter returns null, error()
          // throws IllegalStateException, and the exception surfaces through the Flow.
          val _tmp: String? = if (_stmt.isNull(_columnIndexOfPhotos)) null else _stmt.getText(_columnIndexOfPhotos)
          val _tmpPhotos: IAccountPhotos = converters.toAccountPhotos(_tmp)
              ?: error("Expected NON-NULL 'ru.lorrevio.client.model.api.graphql.account.IAccountPhotos', but it was NULL.")
          val _tmpName: String? = if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getText(_columnIndexOfName)
          // A nullable integer column is checked with isNull first. Without that check, getLong
          // would read NULL as 0 and a missing age would look like 0.
          val _tmpAge: Int? = if (_stmt.isNull(_columnIndexOfAge)) null else _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpLocation: String? = if (_stmt.isNull(_columnIndexOfLocation)) null else _stmt.getText(_columnIndexOfLocation)
          val _tmpAboutMe: String? = if (_stmt.isNull(_columnIndexOfAboutMe)) null else _stmt.getText(_columnIndexOfAboutMe)
          // A non-zero test rather than a test for 1, so a stored 2 would also read as true.
          val _tmpAboutMeRejected: Boolean = _stmt.getLong(_columnIndexOfAboutMeRejected).toInt() != 0
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfLookFor)) null else _stmt.getText(_columnIndexOfLookFor)
          val _tmpLookFor: List<LexemeOption>? = converters.toLexemeOptionList(_tmp_1)
          val _tmpLookForAgeFrom: Int = _stmt.getLong(_columnIndexOfLookForAgeFrom).toInt()
          val _tmpLookForAgeTo: Int = _stmt.getLong(_columnIndexOfLookForAgeTo).toInt()
          val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfDatingGoals)) null else _stmt.getText(_columnIndexOfDatingGoals)
          val _tmpDatingGoals: List<String>? = converters.toStringList(_tmp_2)
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfInterests)) null else _stmt.getText(_columnIndexOfInterests)
          val _tmpInterests: List<IMatchedInterest>? = converters.toInterestsList(_tmp_3)
          val _tmpInterestsCount: Int = _stmt.getLong(_columnIndexOfInterestsCount).toInt()
          val _tmpMaterialStatus: String? = if (_stmt.isNull(_columnIndexOfMaterialStatus)) null else _stmt.getText(_columnIndexOfMaterialStatus)
          val _tmpHomeStatus: String? = if (_stmt.isNull(_columnIndexOfHomeStatus)) null else _stmt.getText(_columnIndexOfHomeStatus)
          val _tmpChildren: String? = if (_stmt.isNull(_columnIndexOfChildren)) null else _stmt.getText(_columnIndexOfChildren)
          val _tmpEducation: String? = if (_stmt.isNull(_columnIndexOfEducation)) null else _stmt.getText(_columnIndexOfEducation)
          val _tmpEmployer: String? = if (_stmt.isNull(_columnIndexOfEmployer)) null else _stmt.getText(_columnIndexOfEmployer)
          val _tmpEmployerRejected: Boolean = _stmt.getLong(_columnIndexOfEmployerRejected).toInt() != 0
          val _tmpJobTitle: String? = if (_stmt.isNull(_columnIndexOfJobTitle)) null else _stmt.getText(_columnIndexOfJobTitle)
          val _tmpJobTitleRejected: Boolean = _stmt.getLong(_columnIndexOfJobTitleRejected).toInt() != 0
          val _tmp_4: String? = if (_stmt.isNull(_columnIndexOfKnownLanguages)) null else _stmt.getText(_columnIndexOfKnownLanguages)
          val _tmpKnownLanguages: List<String>? = converters.toStringList(_tmp_4)
          val _tmpSmoking: String? = if (_stmt.isNull(_columnIndexOfSmoking)) null else _stmt.getText(_columnIndexOfSmoking)
          val _tmpAlcohol: String? = if (_stmt.isNull(_columnIndexOfAlcohol)) null else _stmt.getText(_columnIndexOfAlcohol)
          val _tmpAppearance: String? = if (_stmt.isNull(_columnIndexOfAppearance)) null else _stmt.getText(_columnIndexOfAppearance)
          val _tmpConstitution: String? = if (_stmt.isNull(_columnIndexOfConstitution)) null else _stmt.getText(_columnIndexOfConstitution)
          val _tmpOrientation: String? = if (_stmt.isNull(_columnIndexOfOrientation)) null else _stmt.getText(_columnIndexOfOrientation)
          val _tmpHeight: Int? = if (_stmt.isNull(_columnIndexOfHeight)) null else _stmt.getLong(_columnIndexOfHeight).toInt()
          val _tmpWeight: Int? = if (_stmt.isNull(_columnIndexOfWeight)) null else _stmt.getLong(_columnIndexOfWeight).toInt()
          val _tmpBalance: Float = _stmt.getDouble(_columnIndexOfBalance).toFloat()
          val _tmpTotalGiftsCount: Int = _stmt.getLong(_columnIndexOfTotalGiftsCount).toInt()
          val _tmpGiftImageUrl: String? = if (_stmt.isNull(_columnIndexOfGiftImageUrl)) null else _stmt.getText(_columnIndexOfGiftImageUrl)
          val _tmpHasVipPresent: Boolean = _stmt.getLong(_columnIndexOfHasVipPresent).toInt() != 0
          val _tmpVisitedCountriesCount: Int = _stmt.getLong(_columnIndexOfVisitedCountriesCount).toInt()
          val _tmp_5: String? = if (_stmt.isNull(_columnIndexOfVisitedCountries)) null else _stmt.getText(_columnIndexOfVisitedCountries)
          // Visited countries are required like photos. A NULL column or a null result from the
          // converter throws here.
          val _tmpVisitedCountries: List<Country> = converters.toCountriesList(_tmp_5)
              ?: error("Expected NON-NULL 'kotlin.collections.List<ru.lorrevio.client.model.api.graphql.account.Country>', but it was NULL.")
          val _tmp_6: String? = if (_stmt.isNull(_columnIndexOfAvailablePromos)) null else _stmt.getText(_columnIndexOfAvailablePromos)
          val _tmpAvailablePromos: List<PromoType> = converters.toPromoTypesList(_tmp_6)
              ?: error("Expected NON-NULL 'kotlin.collections.List<ru.lorrevio.client.model.api.graphql.account.PromoType>', but it was NULL.")
          val _tmpLookForAgeRangeMaxLength: Int = _stmt.getLong(_columnIndexOfLookForAgeRangeMaxLength).toInt()
          val _tmpCompletenessPercentage: Int = _stmt.getLong(_columnIndexOfCompletenessPercentage).toInt()
          // The embedded subscription is absent only when both of its columns are null
          val _tmpSubscriptionWithRenewingIssue: VipSubscriptionInfo?
          if (!(_stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfStatus))) {
            // When at least one subscription column is non-null, both texts are mapped back
            // through the stringToEnum helpers. These throw IllegalArgumentException for any name
            // they do not list.
            val _tmpType: VipSubscriptionType =
                __VipSubscriptionType_stringToEnum(_stmt.getText(_columnIndexOfType))
            val _tmpStatus: VipSubscriptionStatus =
                __VipSubscriptionStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
            _tmpSubscriptionWithRenewingIssue = VipSubscriptionInfo(_tmpType, _tmpStatus)
          } else {
            _tmpSubscriptionWithRenewingIssue = null
          }
          // The arguments are positional. Their order must match AccountEntity's constructor,
          // which is also the column order of the insert adapter.
          _result = AccountEntity(_tmpId, _tmpPhotos, _tmpName, _tmpAge, _tmpLocation, _tmpAboutMe,
              _tmpAboutMeRejected, _tmpLookFor, _tmpLookForAgeFrom, _tmpLookForAgeTo, _tmpDatingGoals,
              _tmpInterests, _tmpInterestsCount, _tmpMaterialStatus, _tmpHomeStatus, _tmpChildren,
              _tmpEducation, _tmpEmployer, _tmpEmployerRejected, _tmpJobTitle, _tmpJobTitleRejected,
              _tmpKnownLanguages, _tmpSmoking, _tmpAlcohol, _tmpAppearance, _tmpConstitution,
              _tmpOrientation, _tmpHeight, _tmpWeight, _tmpBalance, _tmpTotalGiftsCount,
              _tmpGiftImageUrl, _tmpHasVipPresent, _tmpVisitedCountriesCount, _tmpVisitedCountries,
              _tmpAvailablePromos, _tmpLookForAgeRangeMaxLength, _tmpCompletenessPercentage,
              _tmpSubscriptionWithRenewingIssue)
        } else {
          _result = null
        }
        // The value of this block is what the Flow emits for this run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the first AccountData row, or null when the table is empty, and reruns when AccountData
   * is invalidated. A missing column throws through getColumnIndexOrThrow.
   */
  public override fun getAccountData(): Flow<AccountDataEntity?> {
    val _sql: String = "SELECT * FROM AccountData"
    return createFlow(db, false, arrayOf("AccountData")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPhotoVerification: Int = getColumnIndexOrThrow(_stmt, "verification")
        val _columnIndexOfLivenessVerification: Int = getColumnIndexOrThrow(_stmt, "verification_liveness")
        val _columnIndexOfThisIsMeAvailable: Int = getColumnIndexOrThrow(_stmt, "this_is_me")
        val _result: AccountDataEntity?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          // Both verification fields are nullable. A NULL column or a null converter result simply
          // becomes null here, with no error.
          val _tmp: String? = if (_stmt.isNull(_columnIndexOfPhotoVerification)) null else _stmt.getText(_columnIndexOfPhotoVerification)
          val _tmpPhotoVerification: IVerificationMethod? = converters.toVerificationMethod(_tmp)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfLivenessVerification)) null else _stmt.getText(_columnIndexOfLivenessVerification)
          val _tmpLivenessVerification: IVerificationMethod? = converters.toVerificationMethod(_tmp_1)
          val _tmpThisIsMeAvailable: Boolean = _stmt.getLong(_columnIndexOfThisIsMeAvailable).toInt() != 0
          _result = AccountDataEntity(_tmpId, _tmpPhotoVerification, _tmpLivenessVerification,
              _tmpThisIsMeAvailable)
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
   * Reads two columns by position rather than by name: 0 is visited_countries and 1 is
   * visited_countries_count, following the SELECT order. VisitedCountriesEntry takes the count
   * first, which is the reverse of that order. The Flow observes Account, so it also reruns when
   * other Account columns change.
   */
  public override fun getAccountTravels(): Flow<VisitedCountriesEntry?> {
    val _sql: String = "SELECT visited_countries, visited_countries_count FROM Account"
    return createFlow(db, false, arrayOf("Account")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: VisitedCountriesEntry?
        if (_stmt.step()) {
          val _tmp: String? = if (_stmt.isNull(0)) null else _stmt.getText(0)
          // As in getAccount, a NULL visited_countries column throws rather than emitting an empty
          // entry.
          val _tmpVisitedCountries: List<Country> = converters.toCountriesList(_tmp)
              ?: error("Expected NON-NULL 'kotlin.collections.List<ru.lorrevio.client.model.api.graphql.account.Country>', but it was NULL.")
          val _tmpVisitedCountriesCount: Int = _stmt.getLong(1).toInt()
          _result = VisitedCountriesEntry(_tmpVisitedCountriesCount, _tmpVisitedCountries)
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
   * Returns the stored promos text without decoding it through toPromoTypesList. The result is
   * null both when Account is empty and when the column is NULL, so callers cannot tell those two
   * cases apart.
   */
  public override fun getAccountPromos(): Flow<String?> {
    val _sql: String = "SELECT available_promos FROM Account"
    return createFlow(db, false, arrayOf("Account")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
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
   * Unlike getAccount, a NULL photos column or a null converter result is emitted as null instead
   * of throwing.
   */
  public override fun getAccountPhotos(): Flow<IAccountPhotos?> {
    val _sql: String = "SELECT photos FROM Account"
    return createFlow(db, false, arrayOf("Account")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: IAccountPhotos?
        if (_stmt.step()) {
          val _tmp: String? = if (_stmt.isNull(0)) null else _stmt.getText(0)
          _result = converters.toAccountPhotos(_tmp)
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
   * Inserts or replaces the account through the adapter inside a blocking write transaction. Flows
   * on Account are then invalidated and rerun.
   */
  public override fun saveAccount(account: AccountEntity): Unit = performBlocking(db, false, true)
      { _connection ->
      __insertAdapterOfAccountEntity.insert(_connection, account)
  }

  /**
   * Same as saveAccount, but for AccountData with its own adapter.
   */
  public override fun saveAccountData(account: AccountDataEntity): Unit =
      performBlocking(db, false, true) { _connection ->
      __insertAdapterOfAccountDataEntity.insert(_connection, account)
  }

  /**
   * The UPDATE has no WHERE, so it rewrites photos on every Account row. On an empty table nothing
   * changes and no row is created. Call saveAccount first if a row must exist.
   */
  public override fun updatePhotos(photos: IAccountPhotos) {
    val _sql: String = "UPDATE OR REPLACE Account SET photos=?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: String? = converters.fromAccountPhotos(photos)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmp)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes the balance column on every Account row. The Float is widened to Double, as in the
   * insert adapter, and an empty table is left unchanged.
   */
  public override fun updateBalance(newBalance: Float) {
    val _sql: String = "UPDATE OR REPLACE Account SET balance=?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindDouble(1, newBalance.toDouble())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The bind indexes follow the SQL, not the parameter order: the count goes to 1 and the list to
   * 2. A null from the converter stores NULL, which makes getAccount and getAccountTravels throw
   * afterwards.
   */
  public override fun updateTravels(countries: List<Country>, visitedCountriesCount: Int) {
    val _sql: String = "UPDATE OR REPLACE Account SET visited_countries_count=?, visited_countries=?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, visitedCountriesCount.toLong())
        val _tmp: String? = converters.fromCountriesList(countries)
        if (_tmp == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, _tmp)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Replaces available_promos on every Account row. Like the other updates, it does nothing when
   * the table is empty.
   */
  public override fun updatePromos(promos: List<PromoType>) {
    val _sql: String = "UPDATE OR REPLACE Account SET available_promos=?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: String? = converters.fromPromoTypesList(promos)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmp)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores each VipSubscriptionStatus as its constant name. The when is exhaustive over the enum,
   * so a new constant will not compile until it gets a branch here and in the reverse helper
   * below.
   */
  private fun __VipSubscriptionStatus_enumToString(_value: VipSubscriptionStatus): String {
    val _result: String = when (_value) {
      VipSubscriptionStatus.ACTIVE -> "ACTIVE"
      VipSubscriptionStatus.CANCELLED -> "CANCELLED"
      VipSubscriptionStatus.PAUSED -> "PAUSED"
      VipSubscriptionStatus.HOLD -> "HOLD"
      VipSubscriptionStatus.GRACE_PERIOD -> "GRACE_PERIOD"
      VipSubscriptionStatus.EXPIRED -> "EXPIRED"
      VipSubscriptionStatus.UNKNOWN -> "UNKNOWN"
    }
    return _result
  }

  /**
   * The reverse of the status mapping above. Any text outside the seven names throws
   * IllegalArgumentException, which fails the whole getAccount run and surfaces through its Flow.
   */
  private fun __VipSubscriptionStatus_stringToEnum(_value: String): VipSubscriptionStatus {
    val _result: VipSubscriptionStatus = when (_value) {
      "ACTIVE" -> VipSubscriptionStatus.ACTIVE
      "CANCELLED" -> VipSubscriptionStatus.CANCELLED
      "PAUSED" -> VipSubscriptionStatus.PAUSED
      "HOLD" -> VipSubscriptionStatus.HOLD
      "GRACE_PERIOD" -> VipSubscriptionStatus.GRACE_PERIOD
      "EXPIRED" -> VipSubscriptionStatus.EXPIRED
      "UNKNOWN" -> VipSubscriptionStatus.UNKNOWN
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }
    return _result
  }

  /**
   * Stores each VipSubscriptionType as its constant name. As with status, a new constant needs a
   * branch here and in the stringToEnum helper below.
   */
  private fun __VipSubscriptionType_enumToString(_value: VipSubscriptionType): String {
    val _result: String = when (_value) {
      VipSubscriptionType.GOOGLE_PLAY -> "GOOGLE_PLAY"
      VipSubscriptionType.APP_GALLERY -> "APP_GALLERY"
      VipSubscriptionType.APP_STORE -> "APP_STORE"
    }
    return _result
  }

  /**
   * Any text other than the three known names throws IllegalArgumentException while getAccount is
   * reading the row.
   */
  private fun __VipSubscriptionType_stringToEnum(_value: String): VipSubscriptionType {
    val _result: VipSubscriptionType = when (_value) {
      "GOOGLE_PLAY" -> VipSubscriptionType.GOOGLE_PLAY
      "APP_GALLERY" -> VipSubscriptionType.APP_GALLERY
      "APP_STORE" -> VipSubscriptionType.APP_STORE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }
    return _result
  }

  public companion object {
    /**
     * The empty list means this DAO asks for no converter instances from outside. Converters is
     * created directly in the field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
