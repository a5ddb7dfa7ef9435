/*
 * Supplies PhotolineRepositoryImpl objects to a Dagger graph by holding one Provider per
 * dependency and resolving them only when a repository is requested. get() hands its stored
 * providers to the static provideInstance, which calls each provider's get() and passes the five
 * results by position to the repository constructor. create is the static way to wrap providers in
 * a factory, and newPhotolineRepositoryImpl skips providers altogether. Building the factory calls
 * no provider, so every dependency is resolved at the moment of each get().
 */
package ru.lorrevio.client.repository_module.photoline;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.photoline.PhotolineDbSource;
import ru.lorrevio.client.core_module.photoline.PhotolineNetworkSource;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.data.source.local.account.sp.SessionSettingsSharedPreferences;
import unnamed.AppSettings;

/**
 * Builds a PhotolineRepositoryImpl from five providers. The factory keeps no instance, so every
 * get() returns a new repository.
 */
public final class PhotolineRepositoryImpl_Factory implements Factory<PhotolineRepositoryImpl> {
  public final Provider<PhotolineDbSource> dbSourceProvider;

  public final Provider<PhotolineNetworkSource> networkSourceProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<SessionSettingsSharedPreferences> sessionSettingsProvider;

  public PhotolineRepositoryImpl_Factory(Provider<PhotolineDbSource> dbSourceProvider,
      Provider<PhotolineNetworkSource> networkSourceProvider,
      Provider<IAccountGateway> accountGatewayProvider, Provider<AppSettings> appSettingsProvider,
      Provider<SessionSettingsSharedPreferences> sessionSettingsProvider) {
    // Providers are stored without a null check, so a null provider shows up as a
    // NullPointerException on the first get(), not here.
    this.dbSourceProvider = dbSourceProvider;
    this.networkSourceProvider = networkSourceProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.sessionSettingsProvider = sessionSettingsProvider;
  }

  @Override
  public PhotolineRepositoryImpl get() {
    // Delegates to the static path, so get() and direct callers of provideInstance build the
    // repository the same way.
    return provideInstance(dbSourceProvider, networkSourceProvider, accountGatewayProvider, appSettingsProvider, sessionSettingsProvider);
  }

  public static PhotolineRepositoryImpl_Factory create(
      Provider<PhotolineDbSource> dbSourceProvider,
      Provider<PhotolineNetworkSource> networkSourceProvider,
      Provider<IAccountGateway> accountGatewayProvider, Provider<AppSettings> appSettingsProvider,
      Provider<SessionSettingsSharedPreferences> sessionSettingsProvider) {
    // Equivalent to calling the constructor; each call yields a separate factory object.
    return new PhotolineRepositoryImpl_Factory(dbSourceProvider, networkSourceProvider, accountGatewayProvider, appSettingsProvider, sessionSettingsProvider);
  }

  public static PhotolineRepositoryImpl provideInstance(
      Provider<PhotolineDbSource> dbSourceProvider,
      Provider<PhotolineNetworkSource> networkSourceProvider,
      Provider<IAccountGateway> accountGatewayProvider, Provider<AppSettings> appSettingsProvider,
      Provider<SessionSettingsSharedPreferences> sessionSettingsProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in this order: db
    // source, network source, account gateway, app settings, session settings. Because the values
    // are passed by position, this order must also match the repository constructor's parameter
    // list.
    return new PhotolineRepositoryImpl(dbSourceProvider.get(), networkSourceProvider.get(), accountGatewayProvider.get(), appSettingsProvider.get(), sessionSettingsProvider.get());
  }

  /**
   * For callers that already hold the five dependencies; no provider is consulted.
   */
  public static PhotolineRepositoryImpl newPhotolineRepositoryImpl(
      PhotolineDbSource dbSource, PhotolineNetworkSource networkSource,
      IAccountGateway accountGateway, AppSettings appSettings, SessionSettingsSharedPreferences sessionSettings) {
    return new PhotolineRepositoryImpl(dbSource, networkSource, accountGateway, appSettings, sessionSettings);
  }
}
