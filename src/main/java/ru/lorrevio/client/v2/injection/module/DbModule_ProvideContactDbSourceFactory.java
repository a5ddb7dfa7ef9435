/*
 * Supplies a ContactDbSource from a MambaRoomDatabase via DbModule.provideContactDbSource. get()
 * delegates to provideInstance, which resolves the database from databaseProvider, then to
 * proxyProvideContactDbSource, which makes the module call and null-checks it. No result is
 * stored, so repeated get() calls mean repeated module calls.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.contacts.ContactDbSource;
import ru.lorrevio.client.db_module.MambaRoomDatabase;

public final class DbModule_ProvideContactDbSourceFactory implements Factory<ContactDbSource> {
  public final DbModule dbModule;

  /**
   * Holds the Provider rather than a database, so the database is resolved only when a
   * ContactDbSource is requested.
   */
  public final Provider<MambaRoomDatabase> databaseProvider;

  public DbModule_ProvideContactDbSourceFactory(DbModule dbModule,
                                                Provider<MambaRoomDatabase> databaseProvider) {
    this.dbModule = dbModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactDbSource get() {
    return provideInstance(dbModule, databaseProvider);
  }

  public static DbModule_ProvideContactDbSourceFactory create(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    return new DbModule_ProvideContactDbSourceFactory(dbModule, databaseProvider);
  }

  public static ContactDbSource provideInstance(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    return proxyProvideContactDbSource(dbModule, databaseProvider.get());
  }

  public static ContactDbSource proxyProvideContactDbSource(DbModule instance,
      MambaRoomDatabase database) {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideContactDbSource(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
