/*
 * Supplies a PhotolineDbSource from a MambaRoomDatabase through DbModule.providePhotolineDbSource.
 * get() forwards to provideInstance, where databaseProvider.get() is called. That leads to
 * proxyProvidePhotolineDbSource, the only method that calls the module and checks its result. Each
 * request repeats the chain; no instance is held.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.photoline.PhotolineDbSource;
import ru.lorrevio.client.db_module.MambaRoomDatabase;

public final class DbModule_ProvidePhotolineDbSourceFactory implements Factory<PhotolineDbSource> {
  public final DbModule dbModule;

  /**
   * A Provider, so the database is looked up lazily on every request.
   */
  public final Provider<MambaRoomDatabase> databaseProvider;

  public DbModule_ProvidePhotolineDbSourceFactory(DbModule dbModule,
                                                  Provider<MambaRoomDatabase> databaseProvider) {
    this.dbModule = dbModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhotolineDbSource get() {
    return provideInstance(dbModule, databaseProvider);
  }

  public static DbModule_ProvidePhotolineDbSourceFactory create(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    return new DbModule_ProvidePhotolineDbSourceFactory(dbModule, databaseProvider);
  }

  public static PhotolineDbSource provideInstance(DbModule dbModule,
      Provider<MambaRoomDatabase> databaseProvider) {
    return proxyProvidePhotolineDbSource(dbModule, databaseProvider.get());
  }

  public static PhotolineDbSource proxyProvidePhotolineDbSource(DbModule instance,
      MambaRoomDatabase database) {
    // A null result throws NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        instance.providePhotolineDbSource(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
