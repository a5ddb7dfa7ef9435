package ru.lorrevio.client.v3.mvp.settings.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

/**
 * Single dependency. The settings gateway is requested from its provider each time get() runs, and
 * a new view model is returned on every call.
 */
public final class DeveloperSettingsViewModel_Factory implements Factory<DeveloperSettingsViewModel> {
  public final Provider<IAppSettingsGateway> settingsGatewayProvider;

  public DeveloperSettingsViewModel_Factory(Provider<IAppSettingsGateway> settingsGatewayProvider) {
    this.settingsGatewayProvider = settingsGatewayProvider;
  }

  @Override
  public DeveloperSettingsViewModel get() {
    return provideInstance(settingsGatewayProvider);
  }

  public static DeveloperSettingsViewModel_Factory create(
      Provider<IAppSettingsGateway> settingsGatewayProvider) {
    return new DeveloperSettingsViewModel_Factory(settingsGatewayProvider);
  }

  public static DeveloperSettingsViewModel provideInstance(
      Provider<IAppSettingsGateway> settingsGatewayProvider) {
    return new DeveloperSettingsViewModel(settingsGatewayProvider.get());
  }

  /**
   * Use when a gateway instance is already available; no provider lookup happens.
   */
  public static DeveloperSettingsViewModel newDeveloperSettingsViewModel(
      IAppSettingsGateway settingsGateway) {
    return new DeveloperSettingsViewModel(settingsGateway);
  }
}
