/*
 * Defines the on-disk schema behind MambaRoomDatabase and hands out its data-access objects. Room
 * drives everything through the delegate that createOpenDelegate returns. createAllTables builds
 * 28 tables, their indices and a hash row on a fresh file. onOpen switches on foreign-key
 * enforcement and starts change tracking. onValidateSchema checks every live table against the
 * layout this class expects. The same table names also appear in dropAllTables,
 * createInvalidationTracker and clearAllTables, so a table added in one place is only dropped,
 * checked, observed and cleared if it is listed in all of them. The DAO implementations are built
 * on first request and all share this one database object.
 */
package ru.lorrevio.client.db_module

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import ru.lorrevio.client.db_module.account.AccountDao
import ru.lorrevio.client.db_module.account.AccountDao_Impl
import ru.lorrevio.client.db_module.chat.ChatDao
import ru.lorrevio.client.db_module.chat.ChatDao_Impl
import ru.lorrevio.client.db_module.contacts.ContactsDao
import ru.lorrevio.client.db_module.contacts.ContactsDao_Impl
import ru.lorrevio.client.db_module.contacts.ContactsFiltersJoinPrivateDao
import ru.lorrevio.client.db_module.contacts.ContactsFiltersJoinPrivateDao_Impl
import ru.lorrevio.client.db_module.contacts.ContactsPrivateDao
import ru.lorrevio.client.db_module.contacts.ContactsPrivateDao_Impl
import ru.lorrevio.client.db_module.contacts.request.ContactRequestDao
import ru.lorrevio.client.db_module.contacts.request.ContactRequestDao_Impl
import ru.lorrevio.client.db_module.encounters.EncountersDao
import ru.lorrevio.client.db_module.encounters.EncountersDao_Impl
import ru.lorrevio.client.db_module.event.AccountEventDao
import ru.lorrevio.client.db_module.event.AccountEventDao_Impl
import ru.lorrevio.client.db_module.notice.NoticeTimeoutDao
import ru.lorrevio.client.db_module.notice.NoticeTimeoutDao_Impl
import ru.lorrevio.client.db_module.registration.RegistrationFiltersDao
import ru.lorrevio.client.db_module.registration.RegistrationFiltersDao_Impl
import ru.lorrevio.client.db_module.sales.OrderDao
import ru.lorrevio.client.db_module.sales.OrderDao_Impl
import ru.lorrevio.client.db_module.search.SearchResultDao
import ru.lorrevio.client.db_module.search.SearchResultDao_Impl
import ru.lorrevio.client.db_module.sharing.SharedContactDao
import ru.lorrevio.client.db_module.sharing.SharedContactDao_Impl
import ru.lorrevio.client.db_module.vip.VipPermissionDao
import ru.lorrevio.client.db_module.vip.VipPermissionDao_Impl
import ru.lorrevio.client.db_module.waves.SearchWaveDao
import ru.lorrevio.client.db_module.waves.SearchWaveDao_Impl
import ru.lorrevio.client.db_module.waves.WaveSearchResultDao
import ru.lorrevio.client.db_module.stream.StreamListDao
import ru.lorrevio.client.db_module.stream.StreamListDao_Impl
import ru.lorrevio.client.db_module.visitor.VisitorDao
import ru.lorrevio.client.db_module.visitor.VisitorDao_Impl
import ru.lorrevio.client.db_module.waves.WaveSearchResultDao_Impl
import androidx.room.migration.AutoMigrationSpec
import unnamed.EventCollectorEventDao
import unnamed.EventCollectorEventDao_Impl
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.execSQL
import androidx.room.util.performSuspending
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.dropFtsSyncTriggers
import kotlin.reflect.KClass

/**
 * The concrete MambaRoomDatabase. The suppressions silence complexity and size lint rules, which
 * this long class would otherwise trip. Its only mutable state is the set of lazily built DAOs.
 * Everything else is schema text and table-name lists that Room reads when it opens, validates,
 * observes or clears the database.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod", "LargeClass")
public class MambaRoomDatabase_Impl : MambaRoomDatabase() {
  /**
   * Every DAO field below follows this pattern. Kotlin's lazy runs its block once, on first access
   * through the matching accessor, and its default synchronized mode makes concurrent first calls
   * share that one instance. The implementation receives this database object, so all DAOs work
   * against the same connection pool and the same invalidation tracker.
   */
  private val _chatDao: Lazy<ChatDao> = lazy {
    ChatDao_Impl(this)
  }

  private val _orderDao: Lazy<OrderDao> = lazy {
    OrderDao_Impl(this)
  }

  private val _accountEventDao: Lazy<AccountEventDao> = lazy {
    AccountEventDao_Impl(this)
  }

  private val _registrationFiltersDao: Lazy<RegistrationFiltersDao> = lazy {
    RegistrationFiltersDao_Impl(this)
  }

  private val _accountDao: Lazy<AccountDao> = lazy {
    AccountDao_Impl(this)
  }

  private val _searchResultDao: Lazy<SearchResultDao> = lazy {
    SearchResultDao_Impl(this)
  }

  private val _encountersDao: Lazy<EncountersDao> = lazy {
    EncountersDao_Impl(this)
  }

  private val _sharedContactDao: Lazy<SharedContactDao> = lazy {
    SharedContactDao_Impl(this)
  }

  private val _eventCollectorDao: Lazy<EventCollectorEventDao> = lazy {
    EventCollectorEventDao_Impl(this)
  }

  private val _noticeTimeoutDao: Lazy<NoticeTimeoutDao> = lazy {
    NoticeTimeoutDao_Impl(this)
  }

  private val _contactRequestDao: Lazy<ContactRequestDao> = lazy {
    ContactRequestDao_Impl(this)
  }

  private val _contactsPrivateDao: Lazy<ContactsPrivateDao> = lazy {
    ContactsPrivateDao_Impl(this)
  }

  private val _contactsFiltersJoinPrivateDao: Lazy<ContactsFiltersJoinPrivateDao> = lazy {
    ContactsFiltersJoinPrivateDao_Impl(this)
  }

  private val _contactsDao: Lazy<ContactsDao> = lazy {
    ContactsDao_Impl(this)
  }

  private val _vipPermissionDao: Lazy<VipPermissionDao> = lazy {
    VipPermissionDao_Impl(this)
  }

  private val _searchWaveDao: Lazy<SearchWaveDao> = lazy {
    SearchWaveDao_Impl(this)
  }

  private val _waveSearchResultDao: Lazy<WaveSearchResultDao> = lazy {
    WaveSearchResultDao_Impl(this)
  }

  private val _visitorDao: Lazy<VisitorDao> = lazy {
    VisitorDao_Impl(this)
  }

  private val _streamListDao: Lazy<StreamListDao> = lazy {
    StreamListDao_Impl(this)
  }

  /**
   * Room calls this to get the callbacks that create, drop, open, migrate and validate the schema.
   * The returned object is the only link between Room's open logic and the table layout written
   * out below.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The second argument is the same string that createAllTables writes into room_master_table.
    // On later opens Room compares the stored string with this one and refuses to open a file
    // whose recorded schema identity differs. The third string is a second identity hash that Room
    // also accepts. The first argument, 76, is passed as the delegate's version, which Room checks
    // against the version stored in the file before it decides whether migrations run.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(76,
        "95529d8667cab399d2a0e55906b63cd8", "628d917b875014790e5f1cdba1a50680") {
      // Every statement uses IF NOT EXISTS, so running this on a file that already holds some of
      // the tables skips them instead of failing. The column lists must agree with the Column maps
      // in onValidateSchema. A migrated database is judged against those maps, not against these
      // statements, so the two can drift apart without any error at creation time.
      override fun createAllTables(connection: SQLiteConnection) {
        // Contact2 is keyed by profileId, not contactId. A second row for the same profileId
        // therefore conflicts with the first, while two profiles may share one contactId. Its
        // nullable columns are age, squarePhotoUrl, autoDeleteDate and isPossibleIgnore; all other
        // columns need a value on every insert. This table is the parent that
        // ContactFilterRelation's foreign key points at.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Contact2` (`contactId` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `name` TEXT NOT NULL, `age` INTEGER, `gender` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `squarePhotoUrl` TEXT, `changeTime` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `isInFavorites` INTEGER NOT NULL, `hasUnread` INTEGER NOT NULL, `messagesCount` INTEGER NOT NULL, `newMessagesCount` INTEGER NOT NULL, `hasNewReaction` INTEGER NOT NULL, `autoDeleteDate` INTEGER, `isSupport` INTEGER NOT NULL, `profileIsDeleted` INTEGER NOT NULL, `ignoredByMe` INTEGER NOT NULL, `ignoredByThem` INTEGER NOT NULL, `isPossibleIgnore` INTEGER, `isBot` INTEGER NOT NULL, `localDeleted` INTEGER NOT NULL, PRIMARY KEY(`profileId`))")
        // Validation lists both Contact2 indices by name, flag and column. Renaming or dropping
        // either one here without changing its Index entry in onValidateSchema makes a migrated
        // database report Contact2 as mismatched.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact2_contactId` ON `Contact2` (`contactId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact2_profileId` ON `Contact2` (`profileId`)")
        // ContactMessageDraft2 holds one draft per profileId, because that column alone is the
        // key. Saving again for the same profile collides with the existing row rather than adding
        // a second draft. contactIdOwner is stored but neither keyed nor indexed, so filtering by
        // it scans the whole table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactMessageDraft2` (`contactIdOwner` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`profileId`))")
        // ContactListInfo2 is also keyed by profileId alone. historyWasErasedFrom and all six
        // lastMessage_ columns are nullable, so a row can exist with no last-message data at all.
        // Code that reads these columns must accept NULL in any of them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactListInfo2` (`contactIdOwner` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `hasSuperlike` INTEGER NOT NULL, `sortTime` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `hasVerifiedPhotos` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isIncognito` INTEGER NOT NULL, `isFavoriteByThem` INTEGER NOT NULL, `isBanned` INTEGER NOT NULL, `historyWasErasedFrom` INTEGER, `isNewConversation` INTEGER NOT NULL, `lastMessage_id` INTEGER, `lastMessage_timestamp` INTEGER, `lastMessage_type` TEXT, `lastMessage_text` TEXT, `lastMessage_isIncoming` INTEGER, `lastMessage_isNew` INTEGER, PRIMARY KEY(`profileId`))")
        // ContactChatInfo2 is keyed by profileId, like the other Contact…2 tables. Of its TEXT
        // columns only contactType, city and photoRestriction are NOT NULL, so an insert that
        // leaves any of those three unset fails. The other text fields may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactChatInfo2` (`contactIdOwner` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `contactType` TEXT NOT NULL, `initiatedByOwner` INTEGER NOT NULL, `lastReaction` TEXT, `profileHasVerifiedPhoto` INTEGER NOT NULL, `profileLastVisit` TEXT, `profileIsMyContact` INTEGER NOT NULL, `isChatBlocked` INTEGER NOT NULL, `chatBlockedReason` TEXT, `chatBlockedKey` TEXT, `isStopChat` INTEGER NOT NULL, `isIncognito` INTEGER NOT NULL, `urlFormat` TEXT, `isPrivatePhotoEnabled` INTEGER NOT NULL, `spaceTimeLocation` TEXT, `city` TEXT NOT NULL, `distance` TEXT, `stopChatNotice` TEXT, `privatePhotoDisablingReason` TEXT, `requestStatus` TEXT, `photoRestriction` TEXT NOT NULL, `isCallAvailable` INTEGER NOT NULL, `hideInput` INTEGER NOT NULL, `incognitoCanView` INTEGER NOT NULL, PRIMARY KEY(`profileId`))")
        // ContactsPagingInfo keeps one row per filter string, and that text column is the whole
        // primary key. endCursor is NOT NULL, so a state with no cursor still has to be written as
        // some text value. lastChangeTime may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactsPagingInfo` (`filter` TEXT NOT NULL, `hasNextPage` INTEGER NOT NULL, `endCursor` TEXT NOT NULL, `lastChangeTime` INTEGER, `isEmpty` INTEGER NOT NULL, PRIMARY KEY(`filter`))")
        // ContactFilterRelation's composite key (profileId, filter) lets one profile belong to
        // several filters, but only once each. For example, (7, "a") and (7, "b") can coexist,
        // while a second (7, "a") conflicts. With enforcement on, changing a Contact2 profileId
        // rewrites the matching rows here (ON UPDATE CASCADE). Deleting a Contact2 row that still
        // has relations fails at the end of the statement (ON DELETE NO ACTION) unless the
        // relations are removed first.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactFilterRelation` (`profileId` INTEGER NOT NULL, `filter` TEXT NOT NULL, PRIMARY KEY(`profileId`, `filter`), FOREIGN KEY(`profileId`) REFERENCES `Contact2`(`profileId`) ON UPDATE CASCADE ON DELETE NO ACTION )")
        // The composite primary key leads with profileId, so it cannot serve lookups by filter
        // alone. The index on filter covers that case. The profileId index also gives the
        // foreign-key check an index to use when Contact2 rows change.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ContactFilterRelation_profileId` ON `ContactFilterRelation` (`profileId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ContactFilterRelation_filter` ON `ContactFilterRelation` (`filter`)")
        // rowId is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. Inserting NULL there makes
        // SQLite assign the next key, and a key freed by a deleted row is never handed out again.
        // The two unique indices that follow turn userId and photoId into extra natural keys
        // alongside rowId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactRequest` (`userId` INTEGER NOT NULL, `photoId` INTEGER NOT NULL, `status` TEXT NOT NULL, `profile` TEXT NOT NULL, `statuses` TEXT NOT NULL, `profileDetails` TEXT, `urls` TEXT, `message` TEXT NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT)")
        // Because this index is unique, a second request row with a userId that is already present
        // violates it. Whether that aborts or replaces the old row depends on the conflict
        // strategy of the insert that writes it. The photoId index below applies the same rule to
        // photos.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ContactRequest_userId` ON `ContactRequest` (`userId`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ContactRequest_photoId` ON `ContactRequest` (`photoId`)")
        // ContactRequestExtraPhotos is keyed by photoId. mainPhotoId is only indexed, not
        // constrained, so many extra photos can point at one main photo. No foreign key ties
        // mainPhotoId to any other table, so rows here outlive whatever they point at unless they
        // are deleted explicitly.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactRequestExtraPhotos` (`photoId` INTEGER NOT NULL, `mainPhotoId` INTEGER NOT NULL, `anketaId` INTEGER NOT NULL, `square` TEXT NOT NULL, `squareLarge` TEXT NOT NULL, `squareSmall` TEXT NOT NULL, `huge` TEXT NOT NULL, `xhuge` TEXT, PRIMARY KEY(`photoId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ContactRequestExtraPhotos_mainPhotoId` ON `ContactRequestExtraPhotos` (`mainPhotoId`)")
        // Message is keyed by the numeric id. uuid is nullable but unique through the next index.
        // replied_photo_id and every replied_message_ column are nullable, so a row may carry none
        // of that reply data.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER NOT NULL, `temp_id` INTEGER NOT NULL, `uuid` TEXT, `time_created` INTEGER NOT NULL, `is_incoming` INTEGER NOT NULL, `is_unread` INTEGER NOT NULL, `message` TEXT, `type` TEXT NOT NULL, `attachment` TEXT, `folder_id` INTEGER NOT NULL, `contact_id` INTEGER NOT NULL, `recipient_id` INTEGER NOT NULL, `sender_id` INTEGER NOT NULL, `readable_message` TEXT, `related_recipient_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `removeAllowed` INTEGER NOT NULL, `removeByRecipient` INTEGER NOT NULL, `replyAllowed` INTEGER NOT NULL, `reactionAllowed` INTEGER NOT NULL, `is_edited` INTEGER NOT NULL, `replied_photo_id` INTEGER, `replied_message_id` INTEGER, `replied_message_uuid` TEXT, `replied_message_recipientId` INTEGER, `replied_message_isIncoming` INTEGER, `replied_message_senderId` INTEGER, `replied_message_message` TEXT, `replied_message_type` TEXT, `replied_message_attachment` TEXT, PRIMARY KEY(`id`))")
        // Reaction's foreign key needs this index. SQLite requires the referenced parent column to
        // be a primary key or to have a unique index; otherwise writes to Reaction raise a foreign
        // key mismatch error. SQLite treats NULLs as distinct in a unique index, so any number of
        // messages may have a NULL uuid, but two equal non-null uuids conflict.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Message_uuid` ON `Message` (`uuid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_id` ON `Message` (`id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Reaction` (`uuid` TEXT NOT NULL, `reaction_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `type` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `read_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `reaction_id`, `user_id`), FOREIGN KEY(`uuid`) REFERENCES `Message`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Reaction_uuid` ON `Reaction` (`uuid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Reaction_reaction_id` ON `Reaction` (`reaction_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Reaction_user_id` ON `Reaction` (`user_id`)")
        // SaleOrders is keyed by the text column mamba_order_id, so each order id is stored once.
        // store_sku_id and store_order_id are nullable, so an order row can exist without either
        // store identifier.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SaleOrders` (`mamba_order_id` TEXT NOT NULL, `payment_type` TEXT NOT NULL, `store_sku_id` TEXT, `store_order_id` TEXT, PRIMARY KEY(`mamba_order_id`))")
        // Every SearchWaves column is NOT NULL, so a wave row must be complete when written.
        // position has no index, so ordering waves by it sorts the whole table, which is cheap
        // only while the table stays small.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SearchWaves` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `alias` TEXT NOT NULL, `interestsJson` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `coverGradientColor` TEXT NOT NULL, `position` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // WaveSearchResult's composite key (waveId, id) lets one user id appear once per wave. For
        // example, id 9 can sit under wave 1 and again under wave 2, but not twice under wave 1.
        // All four photo_ columns are nullable, so a result may have no photo.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WaveSearchResult` (`waveId` INTEGER NOT NULL, `waveAlias` TEXT NOT NULL, `id` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `userName` TEXT NOT NULL, `userAge` INTEGER NOT NULL, `isUserOnline` INTEGER NOT NULL, `isReal` INTEGER NOT NULL, `incognito` INTEGER NOT NULL, `photo_photoId` INTEGER, `photo_photoUrl` TEXT, `photo_faceXPercent` INTEGER, `photo_faceYPercent` INTEGER, PRIMARY KEY(`waveId`, `id`))")
        // Reads for one wave ordered by sortIndex can use this two-column index directly: SQLite
        // matches waveId by equality and then walks sortIndex in order. A query that filters only
        // on sortIndex cannot use it, because waveId comes first.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WaveSearchResult_waveId_sortIndex` ON `WaveSearchResult` (`waveId`, `sortIndex`)")
        // This index serves lookups by waveAlias, which is neither part of the key nor unique.
        // Many rows for the same wave therefore share one alias value.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WaveSearchResult_waveAlias` ON `WaveSearchResult` (`waveAlias`)")
        // AccountEvent is keyed by the text column encryptedId. Most profile_ columns are NOT
        // NULL. The exceptions are profile_name, profile_age, profile_isOnline,
        // profile_isPhotosVerified, profile_locationName and the four profile_photoWithCenter_
        // columns, which may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AccountEvent` (`encryptedId` TEXT NOT NULL, `hit_timestamp` INTEGER NOT NULL, `hit_type` TEXT NOT NULL, `came_from` TEXT NOT NULL, `time` TEXT NOT NULL, `date_verbous` TEXT NOT NULL, `hit_type_string` TEXT NOT NULL, `is_new_hit` INTEGER NOT NULL, `is_invisible` INTEGER NOT NULL, `is_incognito` INTEGER NOT NULL, `profile_userId` INTEGER NOT NULL, `profile_gender` INTEGER NOT NULL, `profile_encryptedId` TEXT NOT NULL, `profile_deleted` INTEGER NOT NULL, `profile_name` TEXT, `profile_age` INTEGER, `profile_isOnline` INTEGER, `profile_isPhotosVerified` INTEGER, `profile_isLiked` INTEGER NOT NULL, `profile_isVoteable` INTEGER NOT NULL, `profile_hasMatch` INTEGER NOT NULL, `profile_locationName` TEXT, `profile_photoWithCenter_photoId` INTEGER, `profile_photoWithCenter_photoUrl` TEXT, `profile_photoWithCenter_faceXPercent` INTEGER, `profile_photoWithCenter_faceYPercent` INTEGER, PRIMARY KEY(`encryptedId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AccountEvent_encryptedId` ON `AccountEvent` (`encryptedId`)")
        // AccountEventType holds one row per (encryptedId, groupType) pair, so an event can carry
        // several group types but each only once. Its foreign key uses NO ACTION for both update
        // and delete. With enforcement on, an AccountEvent row cannot be deleted or have its
        // encryptedId changed while rows here still reference it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AccountEventType` (`encryptedId` TEXT NOT NULL, `groupType` INTEGER NOT NULL, PRIMARY KEY(`encryptedId`, `groupType`), FOREIGN KEY(`encryptedId`) REFERENCES `AccountEvent`(`encryptedId`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AccountEventType_encryptedId` ON `AccountEventType` (`encryptedId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AccountEventType_groupType` ON `AccountEventType` (`groupType`)")
        // RegistrationFilters is keyed by the integer id, and all three text columns are NOT NULL.
        // A row is therefore written whole or rejected.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RegistrationFilters` (`id` INTEGER NOT NULL, `searchGender` TEXT NOT NULL, `profileGender` TEXT NOT NULL, `profileGoal` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_RegistrationFilters_id` ON `RegistrationFilters` (`id`)")
        // Account has 40 columns, and balance is the only REAL column anywhere in this schema.
        // photos, visited_countries and available_promos are NOT NULL TEXT, while most other
        // profile fields are nullable. problemSubscriptiontype and problemSubscriptionstatus have
        // no separator between their parts and must be referenced exactly as spelled.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER NOT NULL, `photos` TEXT NOT NULL, `name` TEXT, `age` INTEGER, `location` TEXT, `about_me` TEXT, `about_me_rejected` INTEGER NOT NULL, `look_for` TEXT, `look_for_age_from` INTEGER NOT NULL, `look_for_age_to` INTEGER NOT NULL, `dating_goals` TEXT, `interests` TEXT, `interests_count` INTEGER NOT NULL, `material_status` TEXT, `home_status` TEXT, `children` TEXT, `education` TEXT, `employer` TEXT, `employer_rejected` INTEGER NOT NULL, `job_title` TEXT, `job_title_rejected` INTEGER NOT NULL, `known_languages` TEXT, `smoking` TEXT, `alcohol` TEXT, `appearance` TEXT, `constitution` TEXT, `orientation` TEXT, `height` INTEGER, `weight` INTEGER, `balance` REAL NOT NULL, `total_gifts_count` INTEGER NOT NULL, `gift_image_url` TEXT, `has_vip_present` INTEGER NOT NULL, `visited_countries_count` INTEGER NOT NULL, `visited_countries` TEXT NOT NULL, `available_promos` TEXT NOT NULL, `look_for_max_length` INTEGER NOT NULL, `completenessPercentage` INTEGER NOT NULL, `problemSubscriptiontype` TEXT, `problemSubscriptionstatus` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Account_id` ON `Account` (`id`)")
        // AccountData is keyed by id. this_is_me is its only NOT NULL column besides the key; both
        // verification columns may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AccountData` (`id` INTEGER NOT NULL, `verification` TEXT, `verification_liveness` TEXT, `this_is_me` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AccountData_id` ON `AccountData` (`id`)")
        // Search is keyed by id and indexed on sortIndex. Each id appears once in the results, and
        // reads ordered by sortIndex can walk the index. Column names such as placeCodeplaceCode
        // and photoWithCenterphotoId join prefix and field with no separator, unlike the
        // underscore style in Encounters and AccountEvent.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Search` (`sortIndex` INTEGER NOT NULL, `id` INTEGER NOT NULL, `userName` TEXT NOT NULL, `userAge` INTEGER NOT NULL, `userGender` TEXT NOT NULL, `isUserOnline` INTEGER NOT NULL, `isNewYearFrameEnabled` INTEGER NOT NULL, `distanceText` TEXT NOT NULL, `isReal` INTEGER NOT NULL, `isInFavorite` INTEGER NOT NULL, `mismatches` TEXT NOT NULL, `incognito` INTEGER NOT NULL, `placeCodeplaceCode` INTEGER NOT NULL, `photoWithCenterphotoId` INTEGER, `photoWithCenterphotoUrl` TEXT, `photoWithCenterfaceXPercent` INTEGER, `photoWithCenterfaceYPercent` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Search_sortIndex` ON `Search` (`sortIndex`)")
        // Encounters has two identities. rowId is the AUTOINCREMENT key and grows with each
        // insert, while photoId is kept unique by the next index. Most owner_ columns are NOT
        // NULL; owner_age, owner_distance, owner_online, owner_teamoPoints and owner_zodiacSign
        // may be NULL, as may requestForCommunication and both face-percent columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Encounters` (`photoId` INTEGER NOT NULL, `isFeatureLiked` INTEGER NOT NULL, `status` TEXT NOT NULL, `hasVote` INTEGER NOT NULL, `votedWithError` INTEGER NOT NULL, `requestForCommunication` TEXT, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT, `photoWithCenter_photoId` INTEGER NOT NULL, `photoWithCenter_photoUrl` TEXT NOT NULL, `photoWithCenter_faceXPercent` INTEGER, `photoWithCenter_faceYPercent` INTEGER, `owner_id` INTEGER NOT NULL, `owner_name` TEXT NOT NULL, `owner_gender` TEXT NOT NULL, `owner_age` INTEGER, `owner_locationName` TEXT NOT NULL, `owner_locationRegion` TEXT NOT NULL, `owner_distance` TEXT, `owner_verifiedPhotos` INTEGER NOT NULL, `owner_verifiedAccount` INTEGER NOT NULL, `owner_online` INTEGER, `owner_deleted` INTEGER NOT NULL, `owner_isPossibleIgnore` INTEGER NOT NULL, `owner_isVipActive` INTEGER NOT NULL, `owner_interests` TEXT NOT NULL, `owner_dating` TEXT NOT NULL, `owner_teamoPoints` INTEGER, `owner_zodiacSign` TEXT, `owner_compatibility` INTEGER NOT NULL, `owner_incognito` INTEGER NOT NULL, `owner_favoriteByThem` INTEGER NOT NULL, `owner_ignoredByMe` INTEGER NOT NULL, `owner_travelAtlas` TEXT NOT NULL, `owner_photosCount` INTEGER NOT NULL, `owner_deletedOnly` INTEGER NOT NULL, `owner_banned` INTEGER NOT NULL)")
        // Because photoId is unique, writing a second encounter with a photoId already present
        // violates this index, even though the new row would get a fresh rowId. The writer's
        // conflict strategy decides whether that fails or replaces the earlier row.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Encounters_photoId` ON `Encounters` (`photoId`)")
        // EventCollector is keyed by eventId, and properties is its only nullable column.
        // timestamp is stored as TEXT, so sorting by it compares strings: "10" sorts before "9"
        // unless every value has the same width.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EventCollector` (`eventId` TEXT NOT NULL, `eventType` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `properties` TEXT, PRIMARY KEY(`eventId`))")
        // EncountersExtraPhotos is keyed by photoWithCenter_photoId, not by mainPhotoId. A photo
        // id can therefore be stored once even if it belongs under two main photos, and a later
        // write for it collides with the earlier one. mainPhotoId is indexed for lookups by main
        // photo.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EncountersExtraPhotos` (`mainPhotoId` INTEGER NOT NULL, `anketaId` INTEGER NOT NULL, `photoWithCenter_photoId` INTEGER NOT NULL, `photoWithCenter_photoUrl` TEXT NOT NULL, `photoWithCenter_faceXPercent` INTEGER, `photoWithCenter_faceYPercent` INTEGER, PRIMARY KEY(`photoWithCenter_photoId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_EncountersExtraPhotos_mainPhotoId` ON `EncountersExtraPhotos` (`mainPhotoId`)")
        // SharedContact is keyed by type, so it holds at most one entry per type. value and url
        // are nullable, and isEmpty is a separate NOT NULL integer stored alongside them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SharedContact` (`type` TEXT NOT NULL, `isEmpty` INTEGER NOT NULL, `value` TEXT, `url` TEXT, PRIMARY KEY(`type`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SharedContact_type` ON `SharedContact` (`type`)")
        // Both numeric columns default to 0, so an insert that names only noticeId gives
        // timeoutSec 0 and lastShowTimestampMs 0. The validation map records the same defaults as
        // the string "0". Removing DEFAULT 0 here without changing that map makes a migrated table
        // fail validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NoticeTimeout` (`noticeId` TEXT NOT NULL, `timeoutSec` INTEGER NOT NULL DEFAULT 0, `lastShowTimestampMs` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`noticeId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_NoticeTimeout_noticeId` ON `NoticeTimeout` (`noticeId`)")
        // VipPermission is keyed by type. limitValue, periodLength and periodUnit are all
        // nullable, so a permission row may exist without any limit or period.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VipPermission` (`type` TEXT NOT NULL, `limitValue` INTEGER, `periodLength` INTEGER, `periodUnit` TEXT, PRIMARY KEY(`type`))")
        // VipPackageMeta is keyed by an integer id. expiresAt is TEXT, so comparing expiry values
        // in SQL compares strings, not numbers or times.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VipPackageMeta` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `packageId` TEXT, `expiresAt` TEXT, PRIMARY KEY(`id`))")
        // Visitor rows are written by VisitorDao_Impl; the columns follow its insert statement and
        // the user fields are embedded with the "user" prefix.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Visitor` (`id` INTEGER NOT NULL, `hit_timestamp` INTEGER NOT NULL, `hit_type` TEXT, `came_from` TEXT, `time` TEXT, `date_verbous` TEXT, `hit_type_string` TEXT, `is_new_hit` INTEGER NOT NULL, `useruserId` INTEGER, `userisInvisible` INTEGER, `usergender` INTEGER, `usersquarePhotoUrl` TEXT, `userisOnlineString` TEXT, `userencryptedId` TEXT, `userdeleted` INTEGER, `username` TEXT, `userage` INTEGER, `userisOnline` INTEGER, `userisPhotosVerified` INTEGER, `userlocationName` TEXT, PRIMARY KEY(`id`, `hit_timestamp`))")
        // The primary key (id, hit_timestamp) already starts with id. This separate index is also
        // listed by name in the validation map, so the two must stay in step. One id can appear
        // many times, once per hit_timestamp, for example (5, 1000) and (5, 2000).
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Visitor_id` ON `Visitor` (`id`)")
        // StreamList rows are written by StreamListDao_Impl (StreamImpl, its author embedded with the
        // "profileAuthor" prefix); rowId is the autogenerated key the list is ordered by.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `StreamList` (`id` INTEGER NOT NULL, `viewersCount` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `backgroundUrl` TEXT, `duration` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT, `profileAuthoranketaId` INTEGER NOT NULL, `profileAuthorgender` TEXT, `profileAuthorage` INTEGER NOT NULL, `profileAuthoruserName` TEXT, `profileAuthorisVip` INTEGER NOT NULL, `profileAuthorlocationName` TEXT, `profileAuthorisOnline` INTEGER NOT NULL, `profileAuthorhasVerifiedPhoto` INTEGER NOT NULL, `profileAuthorthemeId` INTEGER)")
        // id must be unique even though it is not the key. Writing a stream whose id is already
        // present violates this index, so each stream id occupies one row at most.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StreamList_id` ON `StreamList` (`id`)")
        // room_master_table holds Room's identity hash in a single row and is created after all
        // entity tables. dropAllTables does not drop it, so it survives a destructive rebuild.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one row under id 42 even when createAllTables runs again
        // after dropAllTables. The string written here must equal the second argument of the
        // RoomOpenDelegate constructor, or the next open reports an identity mismatch.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95529d8667cab399d2a0e55906b63cd8')")
      }

      // Drops the 28 entity tables but not room_master_table. On a destructive rebuild, Room calls
      // this before createAllTables recreates the schema, so every table dropped here must also be
      // created there, or it disappears for good.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Contact2`")
        connection.execSQL("DROP TABLE IF EXISTS `ContactMessageDraft2`")
        connection.execSQL("DROP TABLE IF EXISTS `ContactListInfo2`")
        connection.execSQL("DROP TABLE IF EXISTS `ContactChatInfo2`")
        connection.execSQL("DROP TABLE IF EXISTS `ContactsPagingInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `ContactFilterRelation`")
        connection.execSQL("DROP TABLE IF EXISTS `ContactRequest`")
        connection.execSQL("DROP TABLE IF EXISTS `ContactRequestExtraPhotos`")
        connection.execSQL("DROP TABLE IF EXISTS `Message`")
        connection.execSQL("DROP TABLE IF EXISTS `Reaction`")
        connection.execSQL("DROP TABLE IF EXISTS `SaleOrders`")
        connection.execSQL("DROP TABLE IF EXISTS `SearchWaves`")
        connection.execSQL("DROP TABLE IF EXISTS `WaveSearchResult`")
        connection.execSQL("DROP TABLE IF EXISTS `AccountEvent`")
        connection.execSQL("DROP TABLE IF EXISTS `AccountEventType`")
        connection.execSQL("DROP TABLE IF EXISTS `RegistrationFilters`")
        connection.execSQL("DROP TABLE IF EXISTS `Account`")
        connection.execSQL("DROP TABLE IF EXISTS `AccountData`")
        connection.execSQL("DROP TABLE IF EXISTS `Search`")
        connection.execSQL("DROP TABLE IF EXISTS `Encounters`")
        connection.execSQL("DROP TABLE IF EXISTS `EventCollector`")
        connection.execSQL("DROP TABLE IF EXISTS `EncountersExtraPhotos`")
        connection.execSQL("DROP TABLE IF EXISTS `SharedContact`")
        connection.execSQL("DROP TABLE IF EXISTS `NoticeTimeout`")
        connection.execSQL("DROP TABLE IF EXISTS `VipPermission`")
        connection.execSQL("DROP TABLE IF EXISTS `VipPackageMeta`")
        connection.execSQL("DROP TABLE IF EXISTS `Visitor`")
        connection.execSQL("DROP TABLE IF EXISTS `StreamList`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs each time Room opens a connection to the database. It runs after creation or
      // migration has finished, so the schema is already in its final shape.
      override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        this@MambaRoomDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      // Removes Room's FTS sync triggers before a migration runs, so they cannot fire against
      // tables being altered. createAllTables defines no FTS tables.
      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing is restored after migration. The schema has no FTS tables, so there are no sync
      // triggers to put back after onPreMigrate removes them.
      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the 28 tables in the same order createAllTables builds them and returns at the
      // first table whose live layout differs. For each table it builds the expected TableInfo
      // from Column, ForeignKey and Index values, reads the actual layout from the connection with
      // read, and compares the two with equals. A failure returns false with a message naming the
      // table and its entity class, followed by both layouts, so Expected can be compared against
      // Found.
      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Column takes the name, declared type, notNull, primary-key position and default value.
        // Position 0 means the column is outside the key; 1 marks the first key column. Here only
        // profileId carries 1, matching PRIMARY KEY(profileId). Room compares columns by SQLite
        // type affinity rather than by the exact spelling of the type.
        val columnsContact2: MutableMap<String, Column> = mutableMapOf(
            "contactId" to Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "profileId" to Column("profileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), 
            "name" to Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "age" to Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "gender" to Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "isOnline" to Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "squarePhotoUrl" to Column("squarePhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "changeTime" to Column("changeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "isMuted" to Column("isMuted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "isInFavorites" to Column("isInFavorites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "hasUnread" to Column("hasUnread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "messagesCount" to Column("messagesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "newMessagesCount" to Column("newMessagesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "hasNewReaction" to Column("hasNewReaction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "autoDeleteDate" to Column("autoDeleteDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "isSupport" to Column("isSupport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "profileIsDeleted" to Column("profileIsDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "ignoredByMe" to Column("ignoredByMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "ignoredByThem" to Column("ignoredByThem", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "isPossibleIgnore" to Column("isPossibleIgnore", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "isBot" to Column("isBot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "localDeleted" to Column("localDeleted", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY)
        )
        // An empty set still takes part in the comparison. If the live table had gained a foreign
        // key, equals would report Contact2 as changed.
        val foreignKeysContact2: MutableSet<ForeignKey> = mutableSetOf()
        // Index takes a name, a unique flag, the columns and their sort orders. Both entries here
        // are non-unique with ASC order, matching the two CREATE INDEX statements for Contact2.
        val indicesContact2: MutableSet<Index> = mutableSetOf(Index("index_Contact2_contactId", false,
            listOf("contactId"), listOf("ASC")), Index("index_Contact2_profileId", false,
            listOf("profileId"), listOf("ASC")))
        val infoContact2: TableInfo = TableInfo("Contact2", columnsContact2, foreignKeysContact2,
            indicesContact2)
        // read returns the layout of whatever table named Contact2 exists on this connection. A
        // missing table yields a layout with no columns, which fails the comparison.
        val existingContact2: TableInfo = read(connection, "Contact2")
        // The method returns as soon as one table differs, so only the first mismatch in check
        // order is reported even when several tables differ.
        if (!infoContact2.equals(existingContact2)) {
          // trimMargin strips each line up to and including its leading |. The text then reads:
          // the table and entity line, " Expected:", the expected layout, " Found:" and the live
          // layout, each on its own line.
          return ValidationResult(false, """
              |Contact2(ru.lorrevio.client.db_module.contacts.ContactBaseDBO).
              | Expected:
              |""".trimMargin() + infoContact2 + """
              |
              | Found:
              |""".trimMargin() + existingContact2)
        }
        // Only profileId carries key position 1. contactIdOwner is notNull but outside the key.
        // The index set is empty, so an index added to this table without a matching entry here
        // would also count as a difference.
        val columnsContactMessageDraft2: MutableMap<String, Column> = mutableMapOf(
            "contactIdOwner" to Column("contactIdOwner", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "profileId" to Column("profileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "text" to Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val foreignKeysContactMessageDraft2: MutableSet<ForeignKey> = mutableSetOf()
        val indicesContactMessageDraft2: MutableSet<Index> = mutableSetOf()
        val infoContactMessageDraft2: TableInfo = TableInfo("ContactMessageDraft2",
            columnsContactMessageDraft2, foreignKeysContactMessageDraft2,
            indicesContactMessageDraft2)
        val existingContactMessageDraft2: TableInfo = read(connection, "ContactMessageDraft2")
        if (!infoContactMessageDraft2.equals(existingContactMessageDraft2)) {
          return ValidationResult(false, """
              |ContactMessageDraft2(ru.lorrevio.client.db_module.contacts.MessageDraftDBO).
              | Expected:
              |""".trimMargin() + infoContactMessageDraft2 + """
              |
              | Found:
              |""".trimMargin() + existingContactMessageDraft2)
        }
        // These 18 columns have profileId as the only key column. historyWasErasedFrom and the six
        // lastMessage_ entries are the ones with notNull false, mirroring the CREATE statement.
        val columnsContactListInfo2: MutableMap<String, Column> = mutableMapOf(
            "contactIdOwner" to Column("contactIdOwner", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "profileId" to Column("profileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "hasSuperlike" to Column("hasSuperlike", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "sortTime" to Column("sortTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "isVerified" to Column("isVerified", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "hasVerifiedPhotos" to Column("hasVerifiedPhotos", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "isNew" to Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "isIncognito" to Column("isIncognito", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "isFavoriteByThem" to Column("isFavoriteByThem", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "isBanned" to Column("isBanned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "historyWasErasedFrom" to Column("historyWasErasedFrom", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "isNewConversation" to Column("isNewConversation", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "lastMessage_id" to Column("lastMessage_id", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "lastMessage_timestamp" to Column("lastMessage_timestamp", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "lastMessage_type" to Column("lastMessage_type", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "lastMessage_text" to Column("lastMessage_text", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "lastMessage_isIncoming" to Column("lastMessage_isIncoming", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "lastMessage_isNew" to Column("lastMessage_isNew", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY)
        )
        val foreignKeysContactListInfo2: MutableSet<ForeignKey> = mutableSetOf()
        val indicesContactListInfo2: MutableSet<Index> = mutableSetOf()
        val infoContactListInfo2: TableInfo = TableInfo("ContactListInfo2", columnsContactListInfo2,
            foreignKeysContactListInfo2, indicesContactListInfo2)
        val existingContactListInfo2: TableInfo = read(connection, "ContactListInfo2")
        if (!infoContactListInfo2.equals(existingContactListInfo2)) {
          return ValidationResult(false, """
              |ContactListInfo2(ru.lorrevio.client.db_module.contacts.ContactListInfoDBO).
              | Expected:
              |""".trimMargin() + infoContactListInfo2 + """
              |
              | Found:
              |""".trimMargin() + existingContactListInfo2)
        }
        // All 25 ContactChatInfo2 columns are listed. A column present in the live table but
        // absent from this map is also a mismatch. Adding a field to this table therefore means
        // adding it to the CREATE statement, to this map and to databases that already exist.
        val columnsContactChatInfo2: MutableMap<String, Column> = mutableMapOf(
            "contactIdOwner" to Column("contactIdOwner", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "profileId" to Column("profileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "contactType" to Column("contactType", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "initiatedByOwner" to Column("initiatedByOwner", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "lastReaction" to Column("lastReaction", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "profileHasVerifiedPhoto" to Column("profileHasVerifiedPhoto", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "profileLastVisit" to Column("profileLastVisit", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "profileIsMyContact" to Column("profileIsMyContact", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "isChatBlocked" to Column("isChatBlocked", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "chatBlockedReason" to Column("chatBlockedReason", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "chatBlockedKey" to Column("chatBlockedKey", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "isStopChat" to Column("isStopChat", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "isIncognito" to Column("isIncognito", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "urlFormat" to Column("urlFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "isPrivatePhotoEnabled" to Column("isPrivatePhotoEnabled", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "spaceTimeLocation" to Column("spaceTimeLocation", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "city" to Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "distance" to Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "stopChatNotice" to Column("stopChatNotice", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "privatePhotoDisablingReason" to Column("privatePhotoDisablingReason", "TEXT", false, 0,
                null, TableInfo.CREATED_FROM_ENTITY), 
            "requestStatus" to Column("requestStatus", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "photoRestriction" to Column("photoRestriction", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "isCallAvailable" to Column("isCallAvailable", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "hideInput" to Column("hideInput", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "incognitoCanView" to Column("incognitoCanView", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY)
        )
        val foreignKeysContactChatInfo2: MutableSet<ForeignKey> = mutableSetOf()
        val indicesContactChatInfo2: MutableSet<Index> = mutableSetOf()
        val infoContactChatInfo2: TableInfo = TableInfo("ContactChatInfo2", columnsContactChatInfo2,
            foreignKeysContactChatInfo2, indicesContactChatInfo2)
        val existingContactChatInfo2: TableInfo = read(connection, "ContactChatInfo2")
        if (!infoContactChatInfo2.equals(existingContactChatInfo2)) {
          return ValidationResult(false, """
              |ContactChatInfo2(ru.lorrevio.client.db_module.contacts.ChatInfoDBO).
              | Expected:
              |""".trimMargin() + infoContactChatInfo2 + """
              |
              | Found:
              |""".trimMargin() + existingContactChatInfo2)
        }
        // filter is TEXT with key position 1, so validation expects a text primary key. A live
        // table keyed by an integer column would not match.
        val columnsContactsPagingInfo: MutableMap<String, Column> = mutableMapOf(
            "filter" to Column("filter", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY), 
            "hasNextPage" to Column("hasNextPage", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "endCursor" to Column("endCursor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "lastChangeTime" to Column("lastChangeTime", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "isEmpty" to Column("isEmpty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val foreignKeysContactsPagingInfo: MutableSet<ForeignKey> = mutableSetOf()
        val indicesContactsPagingInfo: MutableSet<Index> = mutableSetOf()
        val infoContactsPagingInfo: TableInfo = TableInfo("ContactsPagingInfo",
            columnsContactsPagingInfo, foreignKeysContactsPagingInfo, indicesContactsPagingInfo)
        val existingContactsPagingInfo: TableInfo = read(connection, "ContactsPagingInfo")
        if (!infoContactsPagingInfo.equals(existingContactsPagingInfo)) {
          return ValidationResult(false, """
              |ContactsPagingInfo(ru.lorrevio.client.db_module.contacts.ContactListPagingInfoDBO).
              | Expected:
              |""".trimMargin() + infoContactsPagingInfo + """
              |
              | Found:
              |""".trimMargin() + existingContactsPagingInfo)
        }
        // Key positions 1 and 2 follow the order in PRIMARY KEY(profileId, filter). Swapping them
        // in either place makes the live and expected layouts differ.
        val columnsContactFilterRelation: MutableMap<String, Column> = mutableMapOf(
            "profileId" to Column("profileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "filter" to Column("filter", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        )
        // ForeignKey arguments are the referenced table, onDelete, onUpdate, the local columns and
        // the referenced columns. "NO ACTION", "CASCADE" therefore matches ON DELETE NO ACTION ON
        // UPDATE CASCADE, even though the CREATE statement names the update action first.
        val foreignKeysContactFilterRelation: MutableSet<ForeignKey> = mutableSetOf(
            ForeignKey("Contact2", "NO ACTION", "CASCADE", listOf("profileId"), listOf("profileId")))
        val indicesContactFilterRelation: MutableSet<Index> = mutableSetOf(Index("index_ContactFilterRelation_profileId",
            false, listOf("profileId"), listOf("ASC")),
            Index("index_ContactFilterRelation_filter", false, listOf("filter"), listOf("ASC")))
        val infoContactFilterRelation: TableInfo = TableInfo("ContactFilterRelation",
            columnsContactFilterRelation, foreignKeysContactFilterRelation,
            indicesContactFilterRelation)
        val existingContactFilterRelation: TableInfo = read(connection, "ContactFilterRelation")
        if (!infoContactFilterRelation.equals(existingContactFilterRelation)) {
          return ValidationResult(false, """
              |ContactFilterRelation(ru.lorrevio.client.db_module.contacts.ContactFilterJoinDBO).
              | Expected:
              |""".trimMargin() + infoContactFilterRelation + """
              |
              | Found:
              |""".trimMargin() + existingContactFilterRelation)
        }
        // rowId has notNull false and key position 1, which is how an INTEGER PRIMARY KEY
        // AUTOINCREMENT column declared without NOT NULL reads back. Marking it notNull true here
        // would never match the table that createAllTables builds.
        val columnsContactRequest: MutableMap<String, Column> = mutableMapOf(
            "userId" to Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "photoId" to Column("photoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "status" to Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "profile" to Column("profile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "statuses" to Column("statuses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "profileDetails" to Column("profileDetails", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "urls" to Column("urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "message" to Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "rowId" to Column("rowId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val foreignKeysContactRequest: MutableSet<ForeignKey> = mutableSetOf()
        // Both indices are expected with unique set to true. A live index of the same name that is
        // not unique fails validation.
        val indicesContactRequest: MutableSet<Index> = mutableSetOf(Index("index_ContactRequest_userId",
            true, listOf("userId"), listOf("ASC")), Index("index_ContactRequest_photoId", true,
            listOf("photoId"), listOf("ASC")))
        val infoContactRequest: TableInfo = TableInfo("ContactRequest", columnsContactRequest,
            foreignKeysContactRequest, indicesContactRequest)
        val existingContactRequest: TableInfo = read(connection, "ContactRequest")
        if (!infoContactRequest.equals(existingContactRequest)) {
          return ValidationResult(false, """
              |ContactRequest(ru.lorrevio.client.db_module.contacts.request.entity.ContactRequestEntity).
              | Expected:
              |""".trimMargin() + infoContactRequest + """
              |
              | Found:
              |""".trimMargin() + existingContactRequest)
        }
        // xhuge is the only nullable size column. The other four size URLs and both id columns
        // must be present on every row.
        val columnsContactRequestExtraPhotos: MutableMap<String, Column> = mutableMapOf(
            "photoId" to Column("photoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), 
            "mainPhotoId" to Column("mainPhotoId", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "anketaId" to Column("anketaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "square" to Column("square", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "squareLarge" to Column("squareLarge", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "squareSmall" to Column("squareSmall", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), 
            "huge" to Column("huge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 
            "xhuge" to Column("xhuge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val foreignKeysContactRequestExtraPhotos: MutableSet<ForeignKey> = mutableSetOf()
        val indicesContactRequestExtraPhotos: MutableSet<Index> = mutableSetOf(Index("index_ContactRequestExtraPhotos_mainPhotoId",
            false, listOf("mainPhotoId"), listOf("ASC")))
        val infoContactRequestExtraPhotos: TableInfo = TableInfo("ContactRequestExtraPhotos",
            columnsContactRequestExtraPhotos, foreignKeysContactRequestExtraPhotos,
            indicesContactRequestExtraPhotos)
        val existingContactRequestExtraPhotos: TableInfo = read(connection,
            "ContactRequestExtraPhotos")
        if (!infoContactRequestExtraPhotos.equals(existingContactRequestExtraPhotos)) {
          return ValidationResult(false, """
              |ContactRequestExtraPhotos(ru.lorrevio.client.db_module.encounters.entity.ContactRequestExtraPhotoEntity).
              | Expected:
              |""".trimMargin() + infoContactRequestExtraPhotos + """
              |
              | Found:
              |""".trimMargin() + existingContactRequestExtraPhotos)
        }
        // Message has 30 columns, keyed on id alone. uuid has notNull false to match the CREATE
        // statement, even though it carries a unique index and is the parent column of Reaction's
        // foreign key.
        val columnsMessage: MutableMap<String, Column> = mutableMapOf("id" to Column("id", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY), "temp_id" to Column("temp_id", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "uuid" to Column("uuid", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "time_created" to Column("time_created", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "is_incoming" to Column("is_incoming",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "is_unread" to Column("is_unread",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "message" to Column("message",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "type" to Column("type", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "attachment" to Column("attachment", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "folder_id" to Column("folder_id",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "contact_id" to
            Column("contact_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "recipient_id" to Column("recipient_id", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "sender_id" to Column("sender_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "readable_message" to Column("readable_message",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "related_recipient_id" to
            Column("related_recipient_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "status" to Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "removeAllowed" to Column("removeAllowed", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "removeByRecipient" to Column("removeByRecipient",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "replyAllowed" to
            Column("replyAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "reactionAllowed" to Column("reactionAllowed", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "is_edited" to Column("is_edited", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "replied_photo_id" to Column("replied_photo_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "replied_message_id" to
            Column("replied_message_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "replied_message_uuid" to Column("replied_message_uuid", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "replied_message_recipientId" to
            Column("replied_message_recipientId", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "replied_message_isIncoming" to
            Column("replied_message_isIncoming", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "replied_message_senderId" to
            Column("replied_message_senderId", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "replied_message_message" to
            Column("replied_message_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "replied_message_type" to Column("replied_message_type", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "replied_message_attachment" to
            Column("replied_message_attachment", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysMessage: MutableSet<ForeignKey> = mutableSetOf()
        // The expected set must name index_Message_uuid as unique. If that uniqueness were lost in
        // a live table, validation fails here before Reaction is checked.
        val indicesMessage: MutableSet<Index> = mutableSetOf(Index("index_Message_uuid", true,
            listOf("uuid"), listOf("ASC")), Index("index_Message_id", false, listOf("id"),
            listOf("ASC")))
        val infoMessage: TableInfo = TableInfo("Message", columnsMessage, foreignKeysMessage,
            indicesMessage)
        val existingMessage: TableInfo = read(connection, "Message")
        if (!infoMessage.equals(existingMessage)) {
          return ValidationResult(false, """
              |Message(ru.lorrevio.client.db_module.chat.MessageImpl).
              | Expected:
              |""".trimMargin() + infoMessage + """
              |
              | Found:
              |""".trimMargin() + existingMessage)
        }
        // Key positions 1, 2 and 3 on uuid, reaction_id and user_id reproduce the column order in
        // PRIMARY KEY(uuid, reaction_id, user_id).
        val columnsReaction: MutableMap<String, Column> = mutableMapOf("uuid" to Column("uuid", "TEXT",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY), "reaction_id" to
            Column("reaction_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY), "value" to
            Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "type" to
            Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "user_id" to
            Column("user_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY),
            "created_at" to Column("created_at", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "read_at" to Column("read_at", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Here onDelete is "CASCADE" and onUpdate is "NO ACTION", the reverse of
        // ContactFilterRelation's pair, matching ON UPDATE NO ACTION ON DELETE CASCADE.
        val foreignKeysReaction: MutableSet<ForeignKey> = mutableSetOf(ForeignKey("Message", "CASCADE",
            "NO ACTION", listOf("uuid"), listOf("uuid")))
        val indicesReaction: MutableSet<Index> = mutableSetOf(Index("index_Reaction_uuid", false,
            listOf("uuid"), listOf("ASC")), Index("index_Reaction_reaction_id", false,
            listOf("reaction_id"), listOf("ASC")), Index("index_Reaction_user_id", false,
            listOf("user_id"), listOf("ASC")))
        val infoReaction: TableInfo = TableInfo("Reaction", columnsReaction, foreignKeysReaction,
            indicesReaction)
        val existingReaction: TableInfo = read(connection, "Reaction")
        if (!infoReaction.equals(existingReaction)) {
          return ValidationResult(false, """
              |Reaction(ru.lorrevio.client.db_module.chat.MessageReactionImpl).
              | Expected:
              |""".trimMargin() + infoReaction + """
              |
              | Found:
              |""".trimMargin() + existingReaction)
        }
        // mamba_order_id is a TEXT key at position 1. The two store_ columns are expected with
        // notNull false, and no indices or foreign keys are expected.
        val columnsSaleOrders: MutableMap<String, Column> = mutableMapOf("mamba_order_id" to
            Column("mamba_order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "payment_type" to Column("payment_type", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "store_sku_id" to Column("store_sku_id", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY), "store_order_id" to Column("store_order_id", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysSaleOrders: MutableSet<ForeignKey> = mutableSetOf()
        val indicesSaleOrders: MutableSet<Index> = mutableSetOf()
        val infoSaleOrders: TableInfo = TableInfo("SaleOrders", columnsSaleOrders,
            foreignKeysSaleOrders, indicesSaleOrders)
        val existingSaleOrders: TableInfo = read(connection, "SaleOrders")
        if (!infoSaleOrders.equals(existingSaleOrders)) {
          return ValidationResult(false, """
              |SaleOrders(ru.lorrevio.client.db_module.sales.OrderImpl).
              | Expected:
              |""".trimMargin() + infoSaleOrders + """
              |
              | Found:
              |""".trimMargin() + existingSaleOrders)
        }
        // Every SearchWaves column is expected with notNull true and only id is a key column. A
        // nullable column in the live table therefore counts as a difference.
        val columnsSearchWaves: MutableMap<String, Column> = mutableMapOf("id" to Column("id",
            "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "name" to Column("name", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "description" to Column("description",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "alias" to Column("alias", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "interestsJson" to
            Column("interestsJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "coverUrl" to Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "coverGradientColor" to Column("coverGradientColor", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "position" to Column("position", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "updatedAt" to Column("updatedAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysSearchWaves: MutableSet<ForeignKey> = mutableSetOf()
        val indicesSearchWaves: MutableSet<Index> = mutableSetOf()
        val infoSearchWaves: TableInfo = TableInfo("SearchWaves", columnsSearchWaves,
            foreignKeysSearchWaves, indicesSearchWaves)
        val existingSearchWaves: TableInfo = read(connection, "SearchWaves")
        if (!infoSearchWaves.equals(existingSearchWaves)) {
          return ValidationResult(false, """
              |SearchWaves(ru.lorrevio.client.db_module.waves.SearchWaveEntity).
              | Expected:
              |""".trimMargin() + infoSearchWaves + """
              |
              | Found:
              |""".trimMargin() + existingSearchWaves)
        }
        // Positions 1 and 2 sit on waveId and id. waveAlias and sortIndex are outside the key and
        // are reached through the indices listed next.
        val columnsWaveSearchResult: MutableMap<String, Column> = mutableMapOf("waveId" to
            Column("waveId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "waveAlias" to
            Column("waveAlias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "id" to
            Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY), "sortIndex" to
            Column("sortIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "userName" to
            Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "userAge" to
            Column("userAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "isUserOnline"
            to Column("isUserOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "isReal"
            to Column("isReal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "incognito" to
            Column("incognito", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "photo_photoId"
            to Column("photo_photoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "photo_photoUrl" to Column("photo_photoUrl", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "photo_faceXPercent" to
            Column("photo_faceXPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "photo_faceYPercent" to Column("photo_faceYPercent", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysWaveSearchResult: MutableSet<ForeignKey> = mutableSetOf()
        // The composite index gives its columns and their orders as parallel lists: waveId then
        // sortIndex, both ASC. A live index with the columns in the other order would differ.
        val indicesWaveSearchResult: MutableSet<Index> = mutableSetOf(Index("index_WaveSearchResult_waveId_sortIndex",
            false, listOf("waveId", "sortIndex"), listOf("ASC", "ASC")),
            Index("index_WaveSearchResult_waveAlias", false, listOf("waveAlias"), listOf("ASC")))
        val infoWaveSearchResult: TableInfo = TableInfo("WaveSearchResult",
            columnsWaveSearchResult, foreignKeysWaveSearchResult, indicesWaveSearchResult)
        val existingWaveSearchResult: TableInfo = read(connection, "WaveSearchResult")
        if (!infoWaveSearchResult.equals(existingWaveSearchResult)) {
          return ValidationResult(false, """
              |WaveSearchResult(ru.lorrevio.client.db_module.waves.WaveSearchResultEntity).
              | Expected:
              |""".trimMargin() + infoWaveSearchResult + """
              |
              | Found:
              |""".trimMargin() + existingWaveSearchResult)
        }
        // encryptedId is the TEXT key at position 1. The notNull flags below mirror the CREATE
        // statement column by column, including the nullable profile_ fields.
        val columnsAccountEvent: MutableMap<String, Column> = mutableMapOf("encryptedId" to
            Column("encryptedId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "hit_timestamp" to Column("hit_timestamp", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "hit_type" to Column("hit_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "came_from" to Column("came_from", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "time" to Column("time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "date_verbous" to Column("date_verbous", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "hit_type_string" to Column("hit_type_string", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "is_new_hit" to Column("is_new_hit",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "is_invisible" to
            Column("is_invisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "is_incognito" to Column("is_incognito", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "profile_userId" to Column("profile_userId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "profile_gender" to
            Column("profile_gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "profile_encryptedId" to Column("profile_encryptedId", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "profile_deleted" to Column("profile_deleted", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "profile_name" to
            Column("profile_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "profile_age" to Column("profile_age", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "profile_isOnline" to Column("profile_isOnline",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "profile_isPhotosVerified" to
            Column("profile_isPhotosVerified", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "profile_isLiked" to Column("profile_isLiked", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "profile_isVoteable" to
            Column("profile_isVoteable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "profile_hasMatch" to Column("profile_hasMatch", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "profile_locationName" to
            Column("profile_locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "profile_photoWithCenter_photoId" to Column("profile_photoWithCenter_photoId", "INTEGER",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY), "profile_photoWithCenter_photoUrl" to
            Column("profile_photoWithCenter_photoUrl", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "profile_photoWithCenter_faceXPercent" to
            Column("profile_photoWithCenter_faceXPercent", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "profile_photoWithCenter_faceYPercent" to
            Column("profile_photoWithCenter_faceYPercent", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysAccountEvent: MutableSet<ForeignKey> = mutableSetOf()
        val indicesAccountEvent: MutableSet<Index> = mutableSetOf(Index("index_AccountEvent_encryptedId",
            false, listOf("encryptedId"), listOf("ASC")))
        val infoAccountEvent: TableInfo = TableInfo("AccountEvent", columnsAccountEvent,
            foreignKeysAccountEvent, indicesAccountEvent)
        val existingAccountEvent: TableInfo = read(connection, "AccountEvent")
        if (!infoAccountEvent.equals(existingAccountEvent)) {
          return ValidationResult(false, """
              |AccountEvent(ru.lorrevio.client.db_module.event.AccountEventImpl).
              | Expected:
              |""".trimMargin() + infoAccountEvent + """
              |
              | Found:
              |""".trimMargin() + existingAccountEvent)
        }
        val columnsAccountEventType: MutableMap<String, Column> = mutableMapOf("encryptedId" to
            Column("encryptedId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "groupType" to
            Column("groupType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        // NO ACTION is expected for both actions, matching the CREATE statement. A live table with
        // a CASCADE rule on this key fails the check.
        val foreignKeysAccountEventType: MutableSet<ForeignKey> = mutableSetOf(ForeignKey("AccountEvent",
            "NO ACTION", "NO ACTION", listOf("encryptedId"), listOf("encryptedId")))
        val indicesAccountEventType: MutableSet<Index> = mutableSetOf(Index("index_AccountEventType_encryptedId",
            false, listOf("encryptedId"), listOf("ASC")), Index("index_AccountEventType_groupType",
            false, listOf("groupType"), listOf("ASC")))
        val infoAccountEventType: TableInfo = TableInfo("AccountEventType", columnsAccountEventType,
            foreignKeysAccountEventType, indicesAccountEventType)
        val existingAccountEventType: TableInfo = read(connection, "AccountEventType")
        if (!infoAccountEventType.equals(existingAccountEventType)) {
          return ValidationResult(false, """
              |AccountEventType(ru.lorrevio.client.db_module.event.AccountEventGroupImpl).
              | Expected:
              |""".trimMargin() + infoAccountEventType + """
              |
              | Found:
              |""".trimMargin() + existingAccountEventType)
        }
        // id is the only key column. All three text columns are expected with notNull true, and
        // the single expected index is on id.
        val columnsRegistrationFilters: MutableMap<String, Column> = mutableMapOf("id" to
            Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "searchGender" to
            Column("searchGender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "profileGender" to Column("profileGender", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "profileGoal" to Column("profileGoal", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRegistrationFilters: MutableSet<ForeignKey> = mutableSetOf()
        val indicesRegistrationFilters: MutableSet<Index> =
            mutableSetOf(Index("index_RegistrationFilters_id", false, listOf("id"), listOf("ASC")))
        val infoRegistrationFilters: TableInfo = TableInfo("RegistrationFilters",
            columnsRegistrationFilters, foreignKeysRegistrationFilters, indicesRegistrationFilters)
        val existingRegistrationFilters: TableInfo = read(connection, "RegistrationFilters")
        if (!infoRegistrationFilters.equals(existingRegistrationFilters)) {
          return ValidationResult(false, """
              |RegistrationFilters(ru.lorrevio.client.db_module.registration.RegistrationFilterImpl).
              | Expected:
              |""".trimMargin() + infoRegistrationFilters + """
              |
              | Found:
              |""".trimMargin() + existingRegistrationFilters)
        }
        // All 40 Account columns are listed. balance is expected as REAL; since columns compare by
        // affinity, a live type of DOUBLE would still match, while INTEGER would not.
        val columnsAccount: MutableMap<String, Column> = mutableMapOf("id" to Column("id", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY), "photos" to Column("photos", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "name" to Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "age" to Column("age", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "location" to Column("location", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "about_me" to Column("about_me", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "about_me_rejected" to Column("about_me_rejected", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "look_for" to Column("look_for", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "look_for_age_from" to
            Column("look_for_age_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "look_for_age_to" to Column("look_for_age_to", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "dating_goals" to Column("dating_goals", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY), "interests" to Column("interests", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY), "interests_count" to Column("interests_count",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "material_status" to
            Column("material_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "home_status" to Column("home_status", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "children" to Column("children", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "education" to Column("education", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "employer" to Column("employer", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "employer_rejected" to Column("employer_rejected",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "job_title" to
            Column("job_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "job_title_rejected" to Column("job_title_rejected", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "known_languages" to
            Column("known_languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "smoking" to Column("smoking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "alcohol" to Column("alcohol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "appearance" to Column("appearance", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "constitution" to Column("constitution", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY), "orientation" to Column("orientation", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "height" to Column("height", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "weight" to Column("weight", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "balance" to Column("balance", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY), "total_gifts_count" to Column("total_gifts_count",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "gift_image_url" to
            Column("gift_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "has_vip_present" to Column("has_vip_present", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "visited_countries_count" to
            Column("visited_countries_count", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "visited_countries" to
            Column("visited_countries", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "available_promos" to Column("available_promos", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "look_for_max_length" to
            Column("look_for_max_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "completenessPercentage" to Column("completenessPercentage", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "problemSubscriptiontype" to
            Column("problemSubscriptiontype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "problemSubscriptionstatus" to Column("problemSubscriptionstatus", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysAccount: MutableSet<ForeignKey> = mutableSetOf()
        val indicesAccount: MutableSet<Index> = mutableSetOf(Index("index_Account_id", false,
            listOf("id"), listOf("ASC")))
        val infoAccount: TableInfo = TableInfo("Account", columnsAccount, foreignKeysAccount,
            indicesAccount)
        val existingAccount: TableInfo = read(connection, "Account")
        if (!infoAccount.equals(existingAccount)) {
          return ValidationResult(false, """
              |Account(ru.lorrevio.client.db_module.account.entity.AccountEntity).
              | Expected:
              |""".trimMargin() + infoAccount + """
              |
              | Found:
              |""".trimMargin() + existingAccount)
        }
        // Only id and this_is_me are expected with notNull true; both verification columns have
        // notNull false.
        val columnsAccountData: MutableMap<String, Column> = mutableMapOf("id" to Column("id",
            "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "verification" to
            Column("verification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "verification_liveness" to Column("verification_liveness", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "this_is_me" to Column("this_is_me", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysAccountData: MutableSet<ForeignKey> = mutableSetOf()
        val indicesAccountData: MutableSet<Index> = mutableSetOf(Index("index_AccountData_id", false,
            listOf("id"), listOf("ASC")))
        val infoAccountData: TableInfo = TableInfo("AccountData", columnsAccountData,
            foreignKeysAccountData, indicesAccountData)
        val existingAccountData: TableInfo = read(connection, "AccountData")
        if (!infoAccountData.equals(existingAccountData)) {
          return ValidationResult(false, """
              |AccountData(ru.lorrevio.client.db_module.account.entity.AccountDataEntity).
              | Expected:
              |""".trimMargin() + infoAccountData + """
              |
              | Found:
              |""".trimMargin() + existingAccountData)
        }
        // sortIndex is listed first but has key position 0. Only id, at position 1, is the key, so
        // several rows may share one sortIndex value.
        val columnsSearch: MutableMap<String, Column> = mutableMapOf("sortIndex" to Column("sortIndex",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "id" to
            Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "userName" to
            Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "userAge" to
            Column("userAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "userGender" to Column("userGender", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "isUserOnline" to Column("isUserOnline", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY), "isNewYearFrameEnabled" to
            Column("isNewYearFrameEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "distanceText" to Column("distanceText", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "isReal" to Column("isReal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "isInFavorite" to Column("isInFavorite", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "mismatches" to Column("mismatches", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "incognito" to Column("incognito", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "placeCodeplaceCode" to
            Column("placeCodeplaceCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "photoWithCenterphotoId" to Column("photoWithCenterphotoId", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "photoWithCenterphotoUrl" to
            Column("photoWithCenterphotoUrl", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "photoWithCenterfaceXPercent" to
            Column("photoWithCenterfaceXPercent", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "photoWithCenterfaceYPercent" to
            Column("photoWithCenterfaceYPercent", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysSearch: MutableSet<ForeignKey> = mutableSetOf()
        val indicesSearch: MutableSet<Index> = mutableSetOf(Index("index_Search_sortIndex", false,
            listOf("sortIndex"), listOf("ASC")))
        val infoSearch: TableInfo = TableInfo("Search", columnsSearch, foreignKeysSearch,
            indicesSearch)
        val existingSearch: TableInfo = read(connection, "Search")
        if (!infoSearch.equals(existingSearch)) {
          return ValidationResult(false, """
              |Search(ru.lorrevio.client.db_module.search.SearchResultImpl).
              | Expected:
              |""".trimMargin() + infoSearch + """
              |
              | Found:
              |""".trimMargin() + existingSearch)
        }
        // photoId has position 0 and rowId position 1. The key is rowId, and photoId's uniqueness
        // comes only from the unique index expected below.
        val columnsEncounters: MutableMap<String, Column> = mutableMapOf("photoId" to
            Column("photoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "isFeatureLiked" to Column("isFeatureLiked", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "status" to Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "hasVote" to Column("hasVote", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "votedWithError" to Column("votedWithError", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "requestForCommunication" to
            Column("requestForCommunication", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "rowId" to Column("rowId", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY), "photoWithCenter_photoId" to
            Column("photoWithCenter_photoId", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "photoWithCenter_photoUrl" to
            Column("photoWithCenter_photoUrl", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "photoWithCenter_faceXPercent" to
            Column("photoWithCenter_faceXPercent", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "photoWithCenter_faceYPercent" to
            Column("photoWithCenter_faceYPercent", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "owner_id" to Column("owner_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "owner_name" to Column("owner_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "owner_gender" to
            Column("owner_gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "owner_age" to
            Column("owner_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "owner_locationName" to Column("owner_locationName", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "owner_locationRegion" to
            Column("owner_locationRegion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "owner_distance" to Column("owner_distance", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "owner_verifiedPhotos" to
            Column("owner_verifiedPhotos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "owner_verifiedAccount" to Column("owner_verifiedAccount", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "owner_online" to Column("owner_online", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "owner_deleted" to
            Column("owner_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "owner_isPossibleIgnore" to Column("owner_isPossibleIgnore", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "owner_isVipActive" to
            Column("owner_isVipActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "owner_interests" to Column("owner_interests", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "owner_dating" to Column("owner_dating", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "owner_teamoPoints" to
            Column("owner_teamoPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "owner_zodiacSign" to Column("owner_zodiacSign", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "owner_compatibility" to
            Column("owner_compatibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "owner_incognito" to Column("owner_incognito", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "owner_favoriteByThem" to
            Column("owner_favoriteByThem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "owner_ignoredByMe" to Column("owner_ignoredByMe", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "owner_travelAtlas" to
            Column("owner_travelAtlas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "owner_photosCount" to Column("owner_photosCount", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "owner_deletedOnly" to
            Column("owner_deletedOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "owner_banned" to Column("owner_banned", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysEncounters: MutableSet<ForeignKey> = mutableSetOf()
        val indicesEncounters: MutableSet<Index> = mutableSetOf(Index("index_Encounters_photoId", true,
            listOf("photoId"), listOf("ASC")))
        val infoEncounters: TableInfo = TableInfo("Encounters", columnsEncounters,
            foreignKeysEncounters, indicesEncounters)
        val existingEncounters: TableInfo = read(connection, "Encounters")
        if (!infoEncounters.equals(existingEncounters)) {
          return ValidationResult(false, """
              |Encounters(ru.lorrevio.client.db_module.encounters.entity.EncountersEntity).
              | Expected:
              |""".trimMargin() + infoEncounters + """
              |
              | Found:
              |""".trimMargin() + existingEncounters)
        }
        // All four EventCollector columns are TEXT, with properties the only one expected with
        // notNull false. timestamp is expected as TEXT too, so changing it to INTEGER would fail
        // validation.
        val columnsEventCollector: MutableMap<String, Column> = mutableMapOf("eventId" to
            Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "eventType" to
            Column("eventType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "timestamp" to
            Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "properties" to
            Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysEventCollector: MutableSet<ForeignKey> = mutableSetOf()
        val indicesEventCollector: MutableSet<Index> = mutableSetOf()
        val infoEventCollector: TableInfo = TableInfo("EventCollector", columnsEventCollector,
            foreignKeysEventCollector, indicesEventCollector)
        val existingEventCollector: TableInfo = read(connection, "EventCollector")
        if (!infoEventCollector.equals(existingEventCollector)) {
          return ValidationResult(false, """
              |EventCollector(ru.lorrevio.client.feature.eventcollector.data.local.EventCollectorEventDBO).
              | Expected:
              |""".trimMargin() + infoEventCollector + """
              |
              | Found:
              |""".trimMargin() + existingEventCollector)
        }
        // The key is photoWithCenter_photoId at position 1, the third entry, not the first column.
        // mainPhotoId is a plain NOT NULL column reached through its index.
        val columnsEncountersExtraPhotos: MutableMap<String, Column> =
            mutableMapOf("mainPhotoId" to Column("mainPhotoId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "anketaId" to Column("anketaId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "photoWithCenter_photoId" to
            Column("photoWithCenter_photoId", "INTEGER", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY), "photoWithCenter_photoUrl" to
            Column("photoWithCenter_photoUrl", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "photoWithCenter_faceXPercent" to
            Column("photoWithCenter_faceXPercent", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "photoWithCenter_faceYPercent" to
            Column("photoWithCenter_faceYPercent", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysEncountersExtraPhotos: MutableSet<ForeignKey> = mutableSetOf()
        val indicesEncountersExtraPhotos: MutableSet<Index> =
            mutableSetOf(Index("index_EncountersExtraPhotos_mainPhotoId", false, listOf("mainPhotoId"),
            listOf("ASC")))
        val infoEncountersExtraPhotos: TableInfo = TableInfo("EncountersExtraPhotos",
            columnsEncountersExtraPhotos, foreignKeysEncountersExtraPhotos,
            indicesEncountersExtraPhotos)
        val existingEncountersExtraPhotos: TableInfo = read(connection, "EncountersExtraPhotos")
        if (!infoEncountersExtraPhotos.equals(existingEncountersExtraPhotos)) {
          return ValidationResult(false, """
              |EncountersExtraPhotos(ru.lorrevio.client.db_module.encounters.entity.EncountersExtraPhotoDBO).
              | Expected:
              |""".trimMargin() + infoEncountersExtraPhotos + """
              |
              | Found:
              |""".trimMargin() + existingEncountersExtraPhotos)
        }
        // type is the TEXT key, and a non-unique index on it is expected as well. value and url
        // are expected with notNull false.
        val columnsSharedContact: MutableMap<String, Column> = mutableMapOf("type" to
            Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "isEmpty" to
            Column("isEmpty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "value" to
            Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "url" to
            Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysSharedContact: MutableSet<ForeignKey> = mutableSetOf()
        val indicesSharedContact: MutableSet<Index> = mutableSetOf(Index("index_SharedContact_type",
            false, listOf("type"), listOf("ASC")))
        val infoSharedContact: TableInfo = TableInfo("SharedContact", columnsSharedContact,
            foreignKeysSharedContact, indicesSharedContact)
        val existingSharedContact: TableInfo = read(connection, "SharedContact")
        if (!infoSharedContact.equals(existingSharedContact)) {
          return ValidationResult(false, """
              |SharedContact(ru.lorrevio.client.db_module.sharing.entity.SharedContactEntity).
              | Expected:
              |""".trimMargin() + infoSharedContact + """
              |
              | Found:
              |""".trimMargin() + existingSharedContact)
        }
        // The fifth argument, "0", records DEFAULT 0 for both numeric columns. A live table that
        // lacks that default differs from this layout.
        val columnsNoticeTimeout: MutableMap<String, Column> = mutableMapOf("noticeId" to
            Column("noticeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "timeoutSec" to
            Column("timeoutSec", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY),
            "lastShowTimestampMs" to Column("lastShowTimestampMs", "INTEGER", true, 0, "0",
                TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysNoticeTimeout: MutableSet<ForeignKey> = mutableSetOf()
        val indicesNoticeTimeout: MutableSet<Index> = mutableSetOf(Index("index_NoticeTimeout_noticeId",
            false, listOf("noticeId"), listOf("ASC")))
        val infoNoticeTimeout: TableInfo = TableInfo("NoticeTimeout", columnsNoticeTimeout,
            foreignKeysNoticeTimeout, indicesNoticeTimeout)
        val existingNoticeTimeout: TableInfo = read(connection, "NoticeTimeout")
        if (!infoNoticeTimeout.equals(existingNoticeTimeout)) {
          return ValidationResult(false, """
              |NoticeTimeout(ru.lorrevio.client.db_module.notice.NoticeTimeoutInfoImpl).
              | Expected:
              |""".trimMargin() + infoNoticeTimeout + """
              |
              | Found:
              |""".trimMargin() + existingNoticeTimeout)
        }
        // type is the only NOT NULL column and the key. The three limit and period columns are
        // expected with notNull false, matching the CREATE statement.
        val columnsVipPermission: MutableMap<String, Column> = mutableMapOf("type" to Column("type",
            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "limitValue" to
            Column("limitValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "periodLength" to Column("periodLength", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY), "periodUnit" to Column("periodUnit", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysVipPermission: MutableSet<ForeignKey> = mutableSetOf()
        val indicesVipPermission: MutableSet<Index> = mutableSetOf()
        val infoVipPermission: TableInfo = TableInfo("VipPermission", columnsVipPermission,
            foreignKeysVipPermission, indicesVipPermission)
        val existingVipPermission: TableInfo = read(connection, "VipPermission")
        if (!infoVipPermission.equals(existingVipPermission)) {
          return ValidationResult(false, """
              |VipPermission(ru.lorrevio.client.db_module.vip.entity.VipPermissionEntity).
              | Expected:
              |""".trimMargin() + infoVipPermission + """
              |
              | Found:
              |""".trimMargin() + existingVipPermission)
        }
        // id is the key, and active is the only other NOT NULL column. packageId and expiresAt are
        // expected as nullable TEXT.
        val columnsVipPackageMeta: MutableMap<String, Column> = mutableMapOf("id" to
            Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "active" to
            Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "packageId" to
            Column("packageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "expiresAt" to
            Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysVipPackageMeta: MutableSet<ForeignKey> = mutableSetOf()
        val indicesVipPackageMeta: MutableSet<Index> = mutableSetOf()
        val infoVipPackageMeta: TableInfo = TableInfo("VipPackageMeta", columnsVipPackageMeta,
            foreignKeysVipPackageMeta, indicesVipPackageMeta)
        val existingVipPackageMeta: TableInfo = read(connection, "VipPackageMeta")
        if (!infoVipPackageMeta.equals(existingVipPackageMeta)) {
          return ValidationResult(false, """
              |VipPackageMeta(ru.lorrevio.client.db_module.vip.entity.VipPackageMetaEntity).
              | Expected:
              |""".trimMargin() + infoVipPackageMeta + """
              |
              | Found:
              |""".trimMargin() + existingVipPackageMeta)
        }
        // id and hit_timestamp take key positions 1 and 2. Every other column is expected with
        // notNull false except is_new_hit.
        val columnsVisitor: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "hit_timestamp" to Column("hit_timestamp", "INTEGER", true, 2, null,
                TableInfo.CREATED_FROM_ENTITY),
            "hit_type" to Column("hit_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "came_from" to Column("came_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "time" to Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "date_verbous" to Column("date_verbous", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "hit_type_string" to Column("hit_type_string", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "is_new_hit" to Column("is_new_hit", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "useruserId" to Column("useruserId", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "userisInvisible" to Column("userisInvisible", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "usergender" to Column("usergender", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "usersquarePhotoUrl" to Column("usersquarePhotoUrl", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "userisOnlineString" to Column("userisOnlineString", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "userencryptedId" to Column("userencryptedId", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "userdeleted" to Column("userdeleted", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "username" to Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "userage" to Column("userage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "userisOnline" to Column("userisOnline", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "userisPhotosVerified" to Column("userisPhotosVerified", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "userlocationName" to Column("userlocationName", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY)
        )
        val foreignKeysVisitor: MutableSet<ForeignKey> = mutableSetOf()
        val indicesVisitor: MutableSet<Index> = mutableSetOf(Index("index_Visitor_id", false,
            listOf("id"), listOf("ASC")))
        val infoVisitor: TableInfo = TableInfo("Visitor", columnsVisitor, foreignKeysVisitor,
            indicesVisitor)
        val existingVisitor: TableInfo = read(connection, "Visitor")
        if (!infoVisitor.equals(existingVisitor)) {
          return ValidationResult(false, """
              |Visitor.
              | Expected:
              |""".trimMargin() + infoVisitor + """
              |
              | Found:
              |""".trimMargin() + existingVisitor)
        }
        // id has notNull true and position 0, while rowId is nullable with key position 1. The
        // unique index on id is what keeps stream ids distinct.
        val columnsStreamList: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "viewersCount" to Column("viewersCount", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "commentsCount" to Column("commentsCount", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "createdAt" to Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "backgroundUrl" to Column("backgroundUrl", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "duration" to Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "rowId" to Column("rowId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "profileAuthoranketaId" to Column("profileAuthoranketaId", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "profileAuthorgender" to Column("profileAuthorgender", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "profileAuthorage" to Column("profileAuthorage", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "profileAuthoruserName" to Column("profileAuthoruserName", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "profileAuthorisVip" to Column("profileAuthorisVip", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "profileAuthorlocationName" to Column("profileAuthorlocationName", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "profileAuthorisOnline" to Column("profileAuthorisOnline", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY),
            "profileAuthorhasVerifiedPhoto" to Column("profileAuthorhasVerifiedPhoto", "INTEGER", true,
                0, null, TableInfo.CREATED_FROM_ENTITY),
            "profileAuthorthemeId" to Column("profileAuthorthemeId", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY)
        )
        val foreignKeysStreamList: MutableSet<ForeignKey> = mutableSetOf()
        // unique is true, so a live StreamList whose id index lost its uniqueness fails
        // validation.
        val indicesStreamList: MutableSet<Index> = mutableSetOf(Index("index_StreamList_id", true,
            listOf("id"), listOf("ASC")))
        val infoStreamList: TableInfo = TableInfo("StreamList", columnsStreamList,
            foreignKeysStreamList, indicesStreamList)
        val existingStreamList: TableInfo = read(connection, "StreamList")
        if (!infoStreamList.equals(existingStreamList)) {
          return ValidationResult(false, """
              |StreamList.
              | Expected:
              |""".trimMargin() + infoStreamList + """
              |
              | Found:
              |""".trimMargin() + existingStreamList)
        }
        // Reached only when all 28 tables match their expected layout.
        return ValidationResult(true, null)
      }
    }
    // The delegate has no fields of its own. Each callback works only on the connection Room
    // passes in, plus this database for invalidation tracking.
    return _openDelegate
  }

  /**
   * Lists the 28 tables whose writes the tracker watches. The names must match those in
   * createAllTables exactly, because observers refer to tables by these names.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // No table is mapped to a shadow table, because createAllTables defines no FTS tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // No database views are declared, so no view name maps to underlying tables.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Contact2",
        "ContactMessageDraft2", "ContactListInfo2", "ContactChatInfo2", "ContactsPagingInfo",
        "ContactFilterRelation", "ContactRequest", "ContactRequestExtraPhotos", "Message", "Reaction",
        "SaleOrders", "SearchWaves", "WaveSearchResult", "AccountEvent", "AccountEventType",
        "RegistrationFilters", "Account", "AccountData", "Search", "Encounters", "EventCollector",
        "EncountersExtraPhotos", "SharedContact", "NoticeTimeout", "VipPermission", "VipPackageMeta",
        "Visitor", "StreamList")
  }

  /**
   * Deletes every row from the 28 tables but keeps the tables, their indices and
   * room_master_table.
   */
  public override fun clearAllTables() {
    // true tells performClear that the schema declares foreign keys, which three of these tables
    // do. The list matches createAllTables except that AccountEventType comes before AccountEvent,
    // putting the child table ahead of the parent it references with NO ACTION.
    super.performClear(true, "Contact2", "ContactMessageDraft2", "ContactListInfo2",
        "ContactChatInfo2", "ContactsPagingInfo", "ContactFilterRelation", "ContactRequest",
        "ContactRequestExtraPhotos", "Message", "Reaction", "SaleOrders", "SearchWaves",
        "WaveSearchResult", "AccountEventType", "AccountEvent", "RegistrationFilters", "Account",
        "AccountData", "Search", "Encounters", "EventCollector", "EncountersExtraPhotos",
        "SharedContact", "NoticeTimeout", "VipPermission", "VipPackageMeta", "Visitor", "StreamList")
  }

  /**
   * Maps DAO interfaces to the converter classes their implementations report. Room checks these
   * against the converters supplied when the database is built.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each put pairs a DAO interface with its own implementation's list. Pairing an interface with
    // another DAO's converters would make Room check the wrong classes.
    _typeConvertersMap.put(ChatDao::class, ChatDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrderDao::class, OrderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AccountEventDao::class, AccountEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RegistrationFiltersDao::class,
        RegistrationFiltersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AccountDao::class, AccountDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchResultDao::class, SearchResultDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EncountersDao::class, EncountersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SharedContactDao::class, SharedContactDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EventCollectorEventDao::class,
        EventCollectorEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NoticeTimeoutDao::class, NoticeTimeoutDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContactRequestDao::class, ContactRequestDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContactsPrivateDao::class, ContactsPrivateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContactsFiltersJoinPrivateDao::class,
        ContactsFiltersJoinPrivateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContactsDao::class, ContactsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VipPermissionDao::class, VipPermissionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchWaveDao::class, SearchWaveDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WaveSearchResultDao::class,
        WaveSearchResultDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required, so the builder is never asked to supply one.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list whatever specs are passed in. Room gets no automatic migrations from
   * this class.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor below returns the value of its lazy field. Repeated calls hand back the same DAO
   * object for the lifetime of this database.
   */
  public override fun chatDao(): ChatDao = _chatDao.value

  public override fun orderDao(): OrderDao = _orderDao.value

  public override fun accountEventDao(): AccountEventDao = _accountEventDao.value

  public override fun registrationFiltersDao(): RegistrationFiltersDao = _registrationFiltersDao.value

  public override fun accountDao(): AccountDao = _accountDao.value

  public override fun searchResultDao(): SearchResultDao = _searchResultDao.value

  public override fun encountersDao(): EncountersDao = _encountersDao.value

  public override fun sharedContactsDao(): SharedContactDao = _sharedContactDao.value

  public override fun eventCollectorDao(): EventCollectorEventDao = _eventCollectorDao.value

  public override fun noticeTimeoutDao(): NoticeTimeoutDao = _noticeTimeoutDao.value

  public override fun contactRequestDao(): ContactRequestDao = _contactRequestDao.value

  /**
   * This accessor is internal, unlike the others, so contactsPrivateDao can be called only from
   * inside the same module.
   */
  internal override fun contactsPrivateDao(): ContactsPrivateDao = _contactsPrivateDao.value

  public override fun contactFilterJoinPrivateDao(): ContactsFiltersJoinPrivateDao =
      _contactsFiltersJoinPrivateDao.value

  public override fun contactsDao(): ContactsDao = _contactsDao.value

  public override fun vipPermissionDao(): VipPermissionDao = _vipPermissionDao.value

  public override fun searchWaveDao(): SearchWaveDao = _searchWaveDao.value

  public override fun waveSearchResultDao(): WaveSearchResultDao = _waveSearchResultDao.value

  public override fun visitorDao(): VisitorDao = _visitorDao.value

  public override fun streamListDao(): StreamListDao = _streamListDao.value
}
