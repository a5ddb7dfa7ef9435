/*
 * Keeps Providers for Api6, the system settings controller and the shared contact database source.
 * On each get() it resolves all three once, in that order, and builds a new
 * SharedContactRepositoryImpl; nothing is cached between calls. create() is the static way to wrap
 * the Providers, and newInstance() builds from resolved values.
 */
package ru.lorrevio.client.repository_module.sharing;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import unnamed.SharedContactDbSource;

/**
 * Builds a new SharedContactRepositoryImpl on every get(), reading the Api6, settings controller and
 * database source providers at that moment.
 */
public final class SharedContactRepositoryImpl_Factory implements Factory<SharedContactRepositoryImpl> {
  private final Provider<Api6> apiProvider;

  private final Provider<SystemSettingsController> settingsControllerProvider;

  private final Provider<SharedContactDbSource> dbSourceProvider;

  public SharedContactRepositoryImpl_Factory(Provider<Api6> apiProvider,
      Provider<SystemSettingsController> settingsControllerProvider,
      Provider<SharedContactDbSource> dbSourceProvider) {
    this.apiProvider = apiProvider;
    this.settingsControllerProvider = settingsControllerProvider;
    this.dbSourceProvider = dbSourceProvider;
  }

  @Override
  public SharedContactRepositoryImpl get() {
    // Each call resolves the Providers again, so whether two repositories share one Api6 or
    // database source depends only on how those Providers are scoped.
    return newInstance(apiProvider.get(), settingsControllerProvider.get(), dbSourceProvider.get());
  }

  public static SharedContactRepositoryImpl_Factory create(Provider<Api6> apiProvider,
      Provider<SystemSettingsController> settingsControllerProvider,
      Provider<SharedContactDbSource> dbSourceProvider) {
    return new SharedContactRepositoryImpl_Factory(apiProvider, settingsControllerProvider, dbSourceProvider);
  }

  public static SharedContactRepositoryImpl newInstance(Api6 api,
      SystemSettingsController settingsController, SharedContactDbSource dbSource) {
    return new SharedContactRepositoryImpl(api, settingsController, dbSource);
  }
}
