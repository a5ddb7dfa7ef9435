/*
 * Supplies NoticeTimeoutDbSource to Dagger from DbModule.provideNoticeTimeoutDbSource, feeding it
 * the MambaRoomDatabase taken from a provider. Control runs from get() to provideInstance, which
 * resolves the database, then to the proxy method, which calls the module. Nothing is cached, so
 * every get() runs the whole chain again.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.db_module.MambaRoomDatabase;
import unnamed.NoticeTimeoutDbSource;

public final class DbModule_ProvideNoticeTimeoutDbSourceFactory implements Factory<NoticeTimeoutDbSource> {
  public final DbModule module;

  public final Provider<MambaRoomDatabase> mambaRoomDatabaseProvider;

  public DbModule_ProvideNoticeTimeoutDbSourceFactory(DbModule module,
      Provider<MambaRoomDatabase> mambaRoomDatabaseProvider) {
    this.module = module;
    this.mambaRoomDatabaseProvider = mambaRoomDatabaseProvider;
  }

  @Override
  public NoticeTimeoutDbSource get() {
    return provideInstance(module, mambaRoomDatabaseProvider);
  }

  public static DbModule_ProvideNoticeTimeoutDbSourceFactory create(DbModule module,
      Provider<MambaRoomDatabase> mambaRoomDatabaseProvider) {
    return new DbModule_ProvideNoticeTimeoutDbSourceFactory(module, mambaRoomDatabaseProvider);
  }

  public static NoticeTimeoutDbSource provideInstance(DbModule module,
      Provider<MambaRoomDatabase> mambaRoomDatabaseProvider) {
    return proxyProvideNoticeTimeoutDbSource(module, mambaRoomDatabaseProvider.get());
  }

  public static NoticeTimeoutDbSource proxyProvideNoticeTimeoutDbSource(DbModule instance,
      MambaRoomDatabase mambaRoomDatabase) {
    // checkNotNull makes a null from the module method fail at once with NullPointerException and
    // this message rather than injecting null.
    return Preconditions.checkNotNull(instance.provideNoticeTimeoutDbSource(mambaRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
