/*
 * Dagger module that builds one Room database and, from it, singleton data sources for chat,
 * contacts, folders, photoline, visitors, notice timeouts, VIP data and orders. Most sources wrap
 * a DAO taken from the database. The photoline source is built with no arguments, and the contact
 * and folder sources use the folder source held in this module. Every provider is @Singleton, so
 * the component builds each source once and hands the same object to all consumers.
 */
package ru.lorrevio.client.v2.injection.module

import ru.lorrevio.client.db_module.contacts.ContactsDao
import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.lorrevio.client.core_module.contacts.ContactDbSource
import ru.lorrevio.client.core_module.contacts.FolderDbSource
import ru.lorrevio.client.core_module.photoline.PhotolineDbSource
import ru.lorrevio.client.core_module.visitor.VisitorDbSource
import ru.lorrevio.client.db_module.MambaRoomDatabase
import ru.lorrevio.client.db_module.chat.ChatDbSourceImpl
import ru.lorrevio.client.db_module.contacts.ContactDbSourceImpl
import ru.lorrevio.client.db_module.contacts.FolderDbSourceImpl
import ru.lorrevio.client.db_module.notice.NoticeTimeoutDbSourceImpl
import ru.lorrevio.client.db_module.photoline.PhotolineDbSourceImpl
import ru.lorrevio.client.db_module.sales.OrderDbSource
import ru.lorrevio.client.db_module.sales.OrderDbSourceImpl
import ru.lorrevio.client.db_module.visitor.VisitorDbSourceImpl
import ru.lorrevio.client.db_module.vip.VipDbSourceImpl

import unnamed.ChatDbSource
import unnamed.NoticeTimeoutDbSource
import unnamed.VipDbSource

@Module
class DbModule {

    // Shared by the contact and folder sources: the contact source finds folders by type in it.
    private val folderDbSource = FolderDbSourceImpl()

    @Provides
    @Singleton
    fun provideMambaDatabase(context: Context): MambaRoomDatabase {
        // With destructive fallback, a schema version change that has no migration makes Room drop
        // and recreate the tables, and stored data is lost. Changing the file name opens a new,
        // empty database.
        return Room.databaseBuilder(context, MambaRoomDatabase::class.java, "mamba_database_06.12.2018")
            .fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideChatDbSource(mambaRoomDatabase: MambaRoomDatabase): ChatDbSource {
        return ChatDbSourceImpl(mambaRoomDatabase.chatDao())
    }

    @Provides
    @Singleton
    fun provideContactsDao(mambaRoomDatabase: MambaRoomDatabase): ContactsDao {
        // Exposes the contacts DAO itself rather than wrapping it in a data source.
        return mambaRoomDatabase.contactsDao()
    }

    @Provides
    @Singleton
    fun providePhotolineDbSource(mambaRoomDatabase: MambaRoomDatabase): PhotolineDbSource {
        return PhotolineDbSourceImpl()
    }

    /**
     * The contact and folder sources share the folders of this module.
     */
    @Provides
    @Singleton
    fun provideContactDbSource(mambaRoomDatabase: MambaRoomDatabase): ContactDbSource {
        return ContactDbSourceImpl(folderDbSource)
    }

    @Provides
    @Singleton
    fun provideFolderDbSource(mambaRoomDatabase: MambaRoomDatabase): FolderDbSource {
        // Returns the field created with the module. As long as the component uses one DbModule,
        // this binding is the same instance that ContactDbSourceImpl already holds.
        return folderDbSource
    }

    @Provides
    @Singleton
    fun provideVisitorDbSource(mambaRoomDatabase: MambaRoomDatabase): VisitorDbSource {
        return VisitorDbSourceImpl(mambaRoomDatabase.visitorDao())
    }

    @Provides
    @Singleton
    fun provideNoticeTimeoutDbSource(mambaRoomDatabase: MambaRoomDatabase): NoticeTimeoutDbSource {
        return NoticeTimeoutDbSourceImpl(mambaRoomDatabase.noticeTimeoutDao())
    }

    @Provides
    @Singleton
    fun provideVipDbSource(mambaRoomDatabase: MambaRoomDatabase): VipDbSource {
        return VipDbSourceImpl(mambaRoomDatabase.vipPermissionDao())
    }

    @Provides
    @Singleton
    fun provideOrderDbSOurce(mambaRoomDatabase: MambaRoomDatabase): OrderDbSource {
        return OrderDbSourceImpl(mambaRoomDatabase.orderDao())
    }
}
