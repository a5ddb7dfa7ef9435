/*
 * Supplies a FolderDbSource by resolving a MambaRoomDatabase from databaseProvider and handing it
 * to DbModule.provideFolderDbSource. The request runs get() to provideInstance to
 * proxyProvideFolderDbSource, and only the last step calls the module. Every get() repeats both
 * the provider lookup and the module call.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.contacts.FolderDbSource;
import ru.lorrevio.client.db_module.MambaRoomDatabase;

public final class DbModule_ProvideFolderDbSourceFactory implements Factory<FolderDbSource> {
  public final DbModule dbModule;

  public final Provider<MambaRoomDatabase> databaseProvider;

  /**
   * Stores references only; no database access happens here.
   */
  public DbModule_ProvideFolderDbSourceFactory(DbModule dbModule,
                                               Provider<MambaRoomDatabase> databaseProvider) {
    this.dbModule = dbModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FolderDbSource get() {
    return provideInstance(dbModule, databaseProvider);
  }

  public static DbModule_ProvideFolderDbSourceFactory create(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    return new DbModule_ProvideFolderDbSourceFactory(dbModule, databaseProvider);
  }

  public static FolderDbSource provideInstance(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    return proxyProvideFolderDbSource(dbModule, databaseProvider.get());
  }

  public static FolderDbSource proxyProvideFolderDbSource(DbModule instance,
      MambaRoomDatabase database) {
    // Null from provideFolderDbSource becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideFolderDbSource(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
