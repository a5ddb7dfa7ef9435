/*
 * Supplies SocialAuthWebviewViewModel instances for dependency injection from an AuthApi provider,
 * an app settings provider and an account gateway provider. get() passes the stored providers to
 * provideInstance, which resolves each one once and builds a new view model per call. create and
 * newSocialAuthWebviewViewModel are the other entry points: the first wraps providers and the
 * second takes resolved values.
 */
package ru.lorrevio.client.v3.mvp.login.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AuthApi;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class SocialAuthWebviewViewModel_Factory implements Factory<SocialAuthWebviewViewModel> {
  public final Provider<AuthApi> authorizeRepositoryProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Holding providers rather than instances defers every lookup to get(), so building the factory
   * touches none of the dependencies.
   */
  public SocialAuthWebviewViewModel_Factory(Provider<AuthApi> authorizeRepositoryProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.authorizeRepositoryProvider = authorizeRepositoryProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public SocialAuthWebviewViewModel get() {
    return provideInstance(authorizeRepositoryProvider, appSettingsGatewayProvider, accountGatewayProvider);
  }

  public static SocialAuthWebviewViewModel provideInstance(Provider<AuthApi> authorizeRepositoryProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Resolution goes auth API, then settings, then account gateway; if one provider throws, the
    // ones after it are skipped.
    return new SocialAuthWebviewViewModel(authorizeRepositoryProvider.get(), appSettingsGatewayProvider.get(), accountGatewayProvider.get());
  }

  public static SocialAuthWebviewViewModel_Factory create(Provider<AuthApi> authorizeRepositoryProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new SocialAuthWebviewViewModel_Factory(authorizeRepositoryProvider, appSettingsGatewayProvider, accountGatewayProvider);
  }

  public static SocialAuthWebviewViewModel newSocialAuthWebviewViewModel(AuthApi authorizeRepository,
      IAppSettingsGateway appSettingsGateway,
      IAccountGateway accountGateway) {
    return new SocialAuthWebviewViewModel(authorizeRepository, appSettingsGateway, accountGateway);
  }
}
