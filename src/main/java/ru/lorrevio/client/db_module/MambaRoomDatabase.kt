/*
 * Declares the Room schema. The entity list fixes the tables, version 76 labels that schema, and
 * each abstract accessor returns the DAO for one feature area. Room checks every DAO query against
 * the listed entities at compile time. A table named in SQL, such as SaleOrders in OrderDao or
 * RegistrationFilters in RegistrationFiltersDao, must therefore be declared by one of these
 * entities.
 */
package ru.lorrevio.client.db_module

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.lorrevio.client.db_module.account.AccountDao
import ru.lorrevio.client.db_module.account.entity.AccountDataEntity
import ru.lorrevio.client.db_module.account.entity.AccountEntity
import ru.lorrevio.client.db_module.chat.ChatDao
import ru.lorrevio.client.db_module.chat.MessageImpl
import ru.lorrevio.client.db_module.chat.MessageReactionImpl
import ru.lorrevio.client.db_module.contacts.ChatInfoDBO
import ru.lorrevio.client.db_module.contacts.ContactBaseDBO
import ru.lorrevio.client.db_module.contacts.ContactFilterJoinDBO
import ru.lorrevio.client.db_module.contacts.ContactListInfoDBO
import ru.lorrevio.client.db_module.contacts.ContactListPagingInfoDBO
import ru.lorrevio.client.db_module.contacts.ContactsDao
import ru.lorrevio.client.db_module.contacts.ContactsFiltersJoinPrivateDao
import ru.lorrevio.client.db_module.contacts.ContactsPrivateDao
import ru.lorrevio.client.db_module.contacts.MessageDraftDBO
import ru.lorrevio.client.db_module.contacts.request.ContactRequestDao
import ru.lorrevio.client.db_module.contacts.request.entity.ContactRequestEntity
import ru.lorrevio.client.db_module.encounters.EncountersDao
import ru.lorrevio.client.db_module.encounters.entity.ContactRequestExtraPhotoEntity
import ru.lorrevio.client.db_module.encounters.entity.EncountersEntity
import ru.lorrevio.client.db_module.encounters.entity.EncountersExtraPhotoDBO
import ru.lorrevio.client.db_module.event.AccountEventDao
import ru.lorrevio.client.db_module.event.AccountEventGroupImpl
import ru.lorrevio.client.db_module.event.AccountEventImpl
import ru.lorrevio.client.db_module.notice.NoticeTimeoutDao
import ru.lorrevio.client.db_module.notice.NoticeTimeoutInfoImpl
import ru.lorrevio.client.db_module.registration.RegistrationFilterImpl
import ru.lorrevio.client.db_module.registration.RegistrationFiltersDao
import ru.lorrevio.client.db_module.sales.OrderDao
import ru.lorrevio.client.db_module.sales.OrderImpl
import ru.lorrevio.client.db_module.search.SearchResultDao
import ru.lorrevio.client.db_module.search.SearchResultImpl
import ru.lorrevio.client.db_module.sharing.SharedContactDao
import ru.lorrevio.client.db_module.stream.StreamImpl
import ru.lorrevio.client.db_module.stream.StreamListDao
import ru.lorrevio.client.db_module.sharing.entity.SharedContactEntity
import ru.lorrevio.client.db_module.vip.VipPermissionDao
import ru.lorrevio.client.db_module.vip.entity.VipPackageMetaEntity
import ru.lorrevio.client.db_module.vip.entity.VipPermissionEntity
import ru.lorrevio.client.db_module.visitor.VisitorDao
import ru.lorrevio.client.db_module.visitor.VisitorImpl
import ru.lorrevio.client.db_module.waves.SearchWaveDao
import ru.lorrevio.client.db_module.waves.SearchWaveEntity
import ru.lorrevio.client.db_module.waves.WaveSearchResultDao
import ru.lorrevio.client.db_module.waves.WaveSearchResultEntity
import ru.lorrevio.client.feature.eventcollector.data.local.EventCollectorEventDBO
import unnamed.EventCollectorEventDao

/**
 * The app's Room database. Room.databaseBuilder instantiates MambaRoomDatabase_Impl, which holds the
 * schema (version 76) and builds each DAO.
 */
@Database(
    entities = [
        ContactBaseDBO::class, MessageDraftDBO::class, ContactListInfoDBO::class, ChatInfoDBO::class,
        ContactListPagingInfoDBO::class, ContactFilterJoinDBO::class, ContactRequestEntity::class,
        ContactRequestExtraPhotoEntity::class, MessageImpl::class, MessageReactionImpl::class,
        OrderImpl::class, SearchWaveEntity::class, WaveSearchResultEntity::class, AccountEventImpl::class,
        AccountEventGroupImpl::class, RegistrationFilterImpl::class, AccountEntity::class,
        AccountDataEntity::class, SearchResultImpl::class, EncountersEntity::class,
        EventCollectorEventDBO::class, EncountersExtraPhotoDBO::class, SharedContactEntity::class,
        NoticeTimeoutInfoImpl::class, VipPermissionEntity::class, VipPackageMetaEntity::class,
        VisitorImpl::class, StreamImpl::class
    ],
    version = 76
)
/**
 * Adding, removing or changing an entity changes the schema. The version must then rise and a
 * migration must be supplied when the database is built, or Room refuses to open an existing
 * database of the older schema.
 */
abstract class MambaRoomDatabase : RoomDatabase() {

    /**
     * Room supplies the body of every accessor. Each takes no arguments, and the DAO it returns
     * works on the database instance it came from.
     */
    abstract fun chatDao(): ChatDao

    /**
     * None of OrderDao's methods is suspend, so each runs on the calling thread. Room rejects such
     * calls on the main thread unless the builder allowed main-thread queries.
     */
    abstract fun orderDao(): OrderDao

    abstract fun accountEventDao(): AccountEventDao

    /**
     * This DAO mixes blocking save and read calls with suspend clear and delete calls, so callers
     * need both styles.
     */
    abstract fun registrationFiltersDao(): RegistrationFiltersDao

    abstract fun accountDao(): AccountDao

    abstract fun searchResultDao(): SearchResultDao

    abstract fun encountersDao(): EncountersDao

    abstract fun sharedContactsDao(): SharedContactDao

    abstract fun eventCollectorDao(): EventCollectorEventDao

    abstract fun noticeTimeoutDao(): NoticeTimeoutDao

    abstract fun contactRequestDao(): ContactRequestDao

    /**
     * Unlike its sibling contactFilterJoinPrivateDao, this accessor is internal, so only code
     * compiled in the same module can call it.
     */
    internal abstract fun contactsPrivateDao(): ContactsPrivateDao

    abstract fun contactFilterJoinPrivateDao(): ContactsFiltersJoinPrivateDao

    abstract fun contactsDao(): ContactsDao

    abstract fun vipPermissionDao(): VipPermissionDao

    abstract fun searchWaveDao(): SearchWaveDao

    abstract fun waveSearchResultDao(): WaveSearchResultDao

    abstract fun visitorDao(): VisitorDao

    abstract fun streamListDao(): StreamListDao
}
