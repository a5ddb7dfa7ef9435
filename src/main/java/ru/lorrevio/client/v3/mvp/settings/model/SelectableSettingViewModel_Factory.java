/*
 * Builds SelectableSettingViewModel objects for Dagger from three providers: the app settings
 * gateway interface, the concrete AccountGateway class and the SettingsController. The factory
 * only stores the providers, and get() passes them to provideInstance, which resolves them and
 * calls the constructor. newSelectableSettingViewModel does the same with resolved objects.
 */
package ru.lorrevio.client.v3.mvp.settings.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.SettingsController;

public final class SelectableSettingViewModel_Factory implements Factory<SelectableSettingViewModel> {
  public final Provider<IAppSettingsGateway> settingsGatewayProvider;

  /**
   * Typed to the concrete AccountGateway from the data layer rather than to an interface, so the
   * binding must supply that class or a subclass.
   */
  public final Provider<AccountGateway> accountGatewayProvider;

  public final Provider<SettingsController> settingsControllerProvider;

  public SelectableSettingViewModel_Factory(Provider<IAppSettingsGateway> settingsGatewayProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<SettingsController> settingsControllerProvider) {
    this.settingsGatewayProvider = settingsGatewayProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.settingsControllerProvider = settingsControllerProvider;
  }

  @Override
  public SelectableSettingViewModel get() {
    return provideInstance(settingsGatewayProvider, accountGatewayProvider, settingsControllerProvider);
  }

  public static SelectableSettingViewModel_Factory create(
      Provider<IAppSettingsGateway> settingsGatewayProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<SettingsController> settingsControllerProvider) {
    return new SelectableSettingViewModel_Factory(settingsGatewayProvider, accountGatewayProvider, settingsControllerProvider);
  }

  public static SelectableSettingViewModel provideInstance(
      Provider<IAppSettingsGateway> settingsGatewayProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<SettingsController> settingsControllerProvider) {
    // Arguments resolve in the order gateway, account gateway, controller. Each call yields a new
    // view model even when the providers return shared objects.
    return new SelectableSettingViewModel(settingsGatewayProvider.get(), accountGatewayProvider.get(), settingsControllerProvider.get());
  }

  /**
   * Takes the three dependencies in constructor order. Nothing is checked here, so a null argument
   * passes straight into the view model.
   */
  public static SelectableSettingViewModel newSelectableSettingViewModel(
      IAppSettingsGateway settingsGateway, AccountGateway accountGateway,
      SettingsController settingsController) {
    return new SelectableSettingViewModel(settingsGateway, accountGateway, settingsController);
  }
}
