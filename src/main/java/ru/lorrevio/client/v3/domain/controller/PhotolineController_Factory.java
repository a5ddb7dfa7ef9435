/*
 * Supplies PhotolineController instances to a Dagger graph from three providers: network calls
 * manager, account gateway and analytics manager. The constructor and create() only keep the
 * providers, so no dependency is resolved until get() runs. get() forwards them to
 * provideInstance, which reads one value from each and builds a new controller per call.
 * newPhotolineController serves callers that already hold the three objects.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class PhotolineController_Factory implements Factory<PhotolineController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Read last in provideInstance, after the manager and the gateway have been obtained.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public PhotolineController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PhotolineController get() {
    return provideInstance(networkCallsManagerProvider, accountGatewayProvider, analyticsManagerProvider);
  }

  public static PhotolineController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PhotolineController_Factory(networkCallsManagerProvider, accountGatewayProvider, analyticsManagerProvider);
  }

  public static PhotolineController newPhotolineController(
      MambaNetworkCallsManager networkCallsManager, IAccountGateway accountGateway,
      AnalyticsManager analyticsManager) {
    return new PhotolineController(networkCallsManager, accountGateway, analyticsManager);
  }

  public static PhotolineController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Java evaluates these get() calls left to right. A failure in an earlier provider leaves the
    // later ones unqueried and no controller is built.
    return new PhotolineController(networkCallsManagerProvider.get(), accountGatewayProvider.get(), analyticsManagerProvider.get());
  }
}
