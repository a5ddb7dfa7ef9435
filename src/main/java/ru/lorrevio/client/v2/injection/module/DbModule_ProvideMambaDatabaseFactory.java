/*
 * Supplies the MambaRoomDatabase itself, built by DbModule.provideMambaDatabase from a Context
 * fetched lazily from contextProvider. This is the same type the db-source factories here take
 * through their databaseProvider. This class keeps no database, so each get() calls
 * provideMambaDatabase again.
 */
package ru.lorrevio.client.v2.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.db_module.MambaRoomDatabase;

public final class DbModule_ProvideMambaDatabaseFactory implements Factory<MambaRoomDatabase> {
  public final DbModule dbModule;

  /**
   * Queried on every request inside provideInstance.
   */
  public final Provider<Context> contextProvider;

  public DbModule_ProvideMambaDatabaseFactory(DbModule dbModule,
                                              Provider<Context> contextProvider) {
    this.dbModule = dbModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public MambaRoomDatabase get() {
    return provideInstance(dbModule, contextProvider);
  }

  public static DbModule_ProvideMambaDatabaseFactory create(DbModule dbModule,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideMambaDatabaseFactory(dbModule, contextProvider);
  }

  public static MambaRoomDatabase provideInstance(DbModule dbModule,
      Provider<Context> contextProvider) {
    return proxyProvideMambaDatabase(dbModule, contextProvider.get());
  }

  public static MambaRoomDatabase proxyProvideMambaDatabase(DbModule instance, Context context) {
    // A null database from the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideMambaDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
