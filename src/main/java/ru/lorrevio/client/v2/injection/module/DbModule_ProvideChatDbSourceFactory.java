/*
 * Supplies a ChatDbSource by passing the MambaRoomDatabase from databaseProvider to
 * DbModule.provideChatDbSource. The database is requested only inside provideInstance, so building
 * the factory never asks the provider for it. Each get() asks the provider again and calls the
 * module again.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.db_module.MambaRoomDatabase;

import unnamed.ChatDbSource;

public final class DbModule_ProvideChatDbSourceFactory implements Factory<ChatDbSource> {
  public final DbModule dbModule;

  /**
   * Queried through get() on each request, never at construction.
   */
  public final Provider<MambaRoomDatabase> databaseProvider;

  public DbModule_ProvideChatDbSourceFactory(DbModule dbModule,
                                             Provider<MambaRoomDatabase> databaseProvider) {
    this.dbModule = dbModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatDbSource get() {
    return provideInstance(dbModule, databaseProvider);
  }

  public static DbModule_ProvideChatDbSourceFactory create(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    return new DbModule_ProvideChatDbSourceFactory(dbModule, databaseProvider);
  }

  public static ChatDbSource provideInstance(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    return proxyProvideChatDbSource(dbModule, databaseProvider.get());
  }

  public static ChatDbSource proxyProvideChatDbSource(DbModule instance,
      MambaRoomDatabase database) {
    // A null ChatDbSource from the module makes checkNotNull throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideChatDbSource(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
