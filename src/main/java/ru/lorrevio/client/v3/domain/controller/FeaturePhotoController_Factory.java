/*
 * Builds FeaturePhotoController for Dagger from three providers: MambaNetworkCallsManager, the
 * IAccountGateway interface and AnalyticsManager. The constructor and create() only store them;
 * get() hands all three to provideInstance, which resolves each one and passes the results to the
 * constructor in that same order, so every get() yields a new controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class FeaturePhotoController_Factory implements Factory<FeaturePhotoController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Third of the three dependencies, and the last one resolved when a controller is built.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public FeaturePhotoController_Factory(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FeaturePhotoController get() {
    return provideInstance(callsManagerProvider, accountGatewayProvider, analyticsManagerProvider);
  }

  public static FeaturePhotoController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FeaturePhotoController_Factory(callsManagerProvider, accountGatewayProvider, analyticsManagerProvider);
  }

  public static FeaturePhotoController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Java evaluates arguments left to right, so the providers are asked in the order calls
    // manager, account gateway, analytics manager; if any one throws, the earlier ones have
    // already been resolved but no controller is built.
    return new FeaturePhotoController(callsManagerProvider.get(), accountGatewayProvider.get(), analyticsManagerProvider.get());
  }

  public static FeaturePhotoController newFeaturePhotoController(MambaNetworkCallsManager callsManager,
      IAccountGateway accountRepository, AnalyticsManager analyticsManager) {
    // Takes ready instances instead of providers; the gateway argument is named accountRepository
    // but is typed to the IAccountGateway interface, like the provider field.
    return new FeaturePhotoController(callsManager, accountRepository, analyticsManager);
  }
}
