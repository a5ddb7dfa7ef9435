/*
 * Supplies an OrderDbSource by handing the MambaRoomDatabase from databaseProvider to
 * DbModule.provideOrderDbSOurce. Control runs get() to provideInstance, which resolves the
 * database, then to proxyProvideOrderDbSOurce, which calls the module and rejects null. Nothing is
 * cached, so every get() calls the module again.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.db_module.MambaRoomDatabase;
import ru.lorrevio.client.db_module.sales.OrderDbSource;

public final class DbModule_ProvideOrderDbSOurceFactory implements Factory<OrderDbSource> {
  public final DbModule dbModule;

  /**
   * Resolved per request, not when the factory is built.
   */
  public final Provider<MambaRoomDatabase> databaseProvider;

  public DbModule_ProvideOrderDbSOurceFactory(DbModule dbModule,
                                              Provider<MambaRoomDatabase> databaseProvider) {
    this.dbModule = dbModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderDbSource get() {
    return provideInstance(dbModule, databaseProvider);
  }

  public static DbModule_ProvideOrderDbSOurceFactory create(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    return new DbModule_ProvideOrderDbSOurceFactory(dbModule, databaseProvider);
  }

  public static OrderDbSource provideInstance(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    // The database is fetched here and passed straight through to the proxy.
    return proxyProvideOrderDbSOurce(dbModule, databaseProvider.get());
  }

  public static OrderDbSource proxyProvideOrderDbSOurce(DbModule instance,
      MambaRoomDatabase database) {
    // Null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideOrderDbSOurce(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
