package ru.lorrevio.client.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.SettingsController;
import ru.lorrevio.client.v3.domain.controller.VipStatusController;

/**
 * Four providers are stored in constructor parameter order: settings, VIP status, billing
 * controller, account gateway. create(), provideInstance() and the constructor call all use this
 * same order, so adding a dependency means changing all of them together.
 */
public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  public final Provider<SettingsController> settingsControllerProvider;

  public final Provider<VipStatusController> vipStatusControllerProvider;

  public final Provider<GooglePlayBillingController> billingControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public PaymentsRepositoryImpl_Factory(
      Provider<SettingsController> settingsControllerProvider,
      Provider<VipStatusController> vipStatusControllerProvider,
      Provider<GooglePlayBillingController> billingControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.settingsControllerProvider = settingsControllerProvider;
    this.vipStatusControllerProvider = vipStatusControllerProvider;
    this.billingControllerProvider = billingControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    return provideInstance(settingsControllerProvider, vipStatusControllerProvider, billingControllerProvider, accountGatewayProvider);
  }

  public static PaymentsRepositoryImpl_Factory create(
      Provider<SettingsController> settingsControllerProvider,
      Provider<VipStatusController> vipStatusControllerProvider,
      Provider<GooglePlayBillingController> billingControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new PaymentsRepositoryImpl_Factory(settingsControllerProvider, vipStatusControllerProvider, billingControllerProvider, accountGatewayProvider);
  }

  public static PaymentsRepositoryImpl provideInstance(
      Provider<SettingsController> settingsControllerProvider,
      Provider<VipStatusController> vipStatusControllerProvider,
      Provider<GooglePlayBillingController> billingControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Providers are queried left to right on each call, so a provider that throws stops
    // construction before the later ones are asked.
    return new PaymentsRepositoryImpl(settingsControllerProvider.get(), vipStatusControllerProvider.get(), billingControllerProvider.get(), accountGatewayProvider.get());
  }

  /**
   * Takes already resolved instances for callers outside the provider graph and does no resolution
   * of its own.
   */
  public static PaymentsRepositoryImpl newPaymentsRepositoryImpl(
      SettingsController settingsController, VipStatusController vipStatusController,
      GooglePlayBillingController billingController, IAccountGateway accountGateway) {
    return new PaymentsRepositoryImpl(settingsController, vipStatusController, billingController, accountGateway);
  }
}
