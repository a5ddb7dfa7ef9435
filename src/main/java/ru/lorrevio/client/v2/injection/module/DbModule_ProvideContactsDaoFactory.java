/*
 * Supplies ContactsDao for injection: get() passes the module and the database provider to
 * provideInstance, which resolves the database and hands it to DbModule.provideContactsDao. The
 * static create and proxy methods let component code either hold a factory or call the module
 * directly with a database it already has.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.db_module.MambaRoomDatabase;

import ru.lorrevio.client.db_module.contacts.ContactsDao;

/**
 * Supplies ContactsDao from DbModule. No instance is cached, so each get() takes the DAO
 * again through the module.
 */
public final class DbModule_ProvideContactsDaoFactory implements Factory<ContactsDao> {
  public final DbModule dbModule;

  /**
   * The database comes from this provider on every get(), so whether the same MambaRoomDatabase is
   * reused depends on the provider passed in.
   */
  public final Provider<MambaRoomDatabase> databaseProvider;

  public DbModule_ProvideContactsDaoFactory(DbModule dbModule,
                                             Provider<MambaRoomDatabase> databaseProvider) {
    this.dbModule = dbModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactsDao get() {
    return provideInstance(dbModule, databaseProvider);
  }

  public static DbModule_ProvideContactsDaoFactory create(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    return new DbModule_ProvideContactsDaoFactory(dbModule, databaseProvider);
  }

  public static ContactsDao provideInstance(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    return proxyProvideContactsDao(dbModule, databaseProvider.get());
  }

  public static ContactsDao proxyProvideContactsDao(DbModule instance,
      MambaRoomDatabase database) {
    // A null from provideContactsDao throws NullPointerException and never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideContactsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
