package ru.lorrevio.client.v3.mvp.account.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v3.mvp.account.view.IAccountScreen;

/**
 * Each get() yields a fresh AccountScreenPresenter. This factory caches no instance.
 */
public final class AccountScreenPresenter_Factory implements Factory<AccountScreenPresenter> {
  public final Provider<IAccountScreen> screenProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public AccountScreenPresenter_Factory(
      Provider<IAccountScreen> screenProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    this.screenProvider = screenProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
  }

  @Override
  public AccountScreenPresenter get() {
    return provideInstance(screenProvider, appSettingsGatewayProvider);
  }

  public static AccountScreenPresenter_Factory create(
      Provider<IAccountScreen> screenProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    return new AccountScreenPresenter_Factory(screenProvider, appSettingsGatewayProvider);
  }

  /**
   * Constructs directly from the given instances and bypasses the providers.
   */
  public static AccountScreenPresenter newAccountScreenPresenter(
      IAccountScreen screen, IAppSettingsGateway appSettingsGateway) {
    return new AccountScreenPresenter(screen, appSettingsGateway);
  }

  public static AccountScreenPresenter provideInstance(
      Provider<IAccountScreen> screenProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    // The screen is resolved before the settings gateway, matching the constructor parameter
    // order.
    return new AccountScreenPresenter(screenProvider.get(), appSettingsGatewayProvider.get());
  }
}
