/*
 * Supplies a VisitorDbSource by passing the MambaRoomDatabase from databaseProvider to
 * DbModule.provideVisitorDbSource. Requests run get() to provideInstance to
 * proxyProvideVisitorDbSource. The database is resolved in the middle step and the module is
 * called in the last. The factory stores only references, so each get() calls the module anew.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.visitor.VisitorDbSource;
import ru.lorrevio.client.db_module.MambaRoomDatabase;

public final class DbModule_ProvideVisitorDbSourceFactory implements Factory<VisitorDbSource> {
  public final DbModule dbModule;

  /**
   * Not queried at construction; get() is called on it once per request.
   */
  public final Provider<MambaRoomDatabase> databaseProvider;

  public DbModule_ProvideVisitorDbSourceFactory(DbModule dbModule,
                                                Provider<MambaRoomDatabase> databaseProvider) {
    this.dbModule = dbModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VisitorDbSource get() {
    return provideInstance(dbModule, databaseProvider);
  }

  public static DbModule_ProvideVisitorDbSourceFactory create(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    return new DbModule_ProvideVisitorDbSourceFactory(dbModule, databaseProvider);
  }

  public static VisitorDbSource provideInstance(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    return proxyProvideVisitorDbSource(dbModule, databaseProvider.get());
  }

  public static VisitorDbSource proxyProvideVisitorDbSource(DbModule instance,
      MambaRoomDatabase database) {
    // Rejects a null VisitorDbSource with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideVisitorDbSource(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
