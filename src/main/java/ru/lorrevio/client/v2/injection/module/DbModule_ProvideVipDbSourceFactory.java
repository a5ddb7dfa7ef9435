/*
 * Supplies VipDbSource the same way: get() goes through provideInstance, which takes a
 * MambaRoomDatabase from the provider, to the proxy method that calls DbModule.provideVipDbSource.
 * The factory holds only the module and the provider, so each get() asks both again.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.db_module.MambaRoomDatabase;
import unnamed.VipDbSource;

public final class DbModule_ProvideVipDbSourceFactory implements Factory<VipDbSource> {
  public final DbModule module;

  public final Provider<MambaRoomDatabase> mambaRoomDatabaseProvider;

  public DbModule_ProvideVipDbSourceFactory(DbModule module,
      Provider<MambaRoomDatabase> mambaRoomDatabaseProvider) {
    this.module = module;
    this.mambaRoomDatabaseProvider = mambaRoomDatabaseProvider;
  }

  @Override
  public VipDbSource get() {
    return provideInstance(module, mambaRoomDatabaseProvider);
  }

  /**
   * Component code can build the factory with create, or skip it and call the static proxy method
   * with a database it already holds.
   */
  public static DbModule_ProvideVipDbSourceFactory create(DbModule module,
      Provider<MambaRoomDatabase> mambaRoomDatabaseProvider) {
    return new DbModule_ProvideVipDbSourceFactory(module, mambaRoomDatabaseProvider);
  }

  public static VipDbSource provideInstance(DbModule module,
      Provider<MambaRoomDatabase> mambaRoomDatabaseProvider) {
    return proxyProvideVipDbSource(module, mambaRoomDatabaseProvider.get());
  }

  public static VipDbSource proxyProvideVipDbSource(DbModule instance,
      MambaRoomDatabase mambaRoomDatabase) {
    return Preconditions.checkNotNull(instance.provideVipDbSource(mambaRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
